/*
 * Loads a picture resource through the host, waiting until it is ready, and sizes the window to
 * the source rectangle.
 */
package daltevex.objava3.more;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import daltevex.objava3.HostPanel;
import daltevex.objava3.SimWindow;

/**
 * Shows the src part of a picture.
 */
public class SimImage extends SimWindow
{
  private Rectangle m_src;
  private Image m_image;

  public SimImage(HostPanel host, Point p, Rectangle src, String imageName)
  {
    super(host, p, new Dimension(src.width, src.height));
    m_src = src;
    m_image = host.getImage(imageName, this);
  }

  public void setImage(Image image)
  {
    m_image = image;
  }

  public void paint(Graphics g)
  {
    // Copies the src rectangle of the image to the window at the same size, without scaling.
    g.drawImage(m_image, 0, 0, m_src.width, m_src.height, m_src.x, m_src.y, m_src.x + m_src.width, m_src.y + m_src.height, this);
  }
}
