/*
 * Windows nest under a HostPanel; paintAll draws a window, then its SimWindow children, into the
 * host's buffer through a Graphics shifted and clipped to each, and flushBuffer shows the whole
 * buffer.
 */
package daltevex.objava3;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

/**
 * A lightweight window of the simulation; it draws itself into its HostPanel's buffer.
 */
public class SimWindow extends Container
{
  private Color m_bkgColor;

  public SimWindow(Container parent, Point refpoint, Dimension size)
  {
    setBounds(refpoint.x, refpoint.y, size.width, size.height);
    parent.add(this);
  }

  public void setBkgColor(Color color)
  {
    m_bkgColor = color;
  }

  public void paint(Graphics g)
  {
    if (m_bkgColor != null)
    {
      g.setColor(m_bkgColor);
      g.fillRect(0, 0, getWidth(), getHeight());
    }
  }

  protected HostPanel getHost( )
  {
    Container c = getParent();
    // Requires a HostPanel among the ancestors; without one the walk reaches a null parent and
    // fails.
    while (!(c instanceof HostPanel))
      c = c.getParent();
    return (HostPanel) c;
  }

  private Point getHostLocation( )
  {
    Point p = new Point();
    // Sums the offsets of this window and every ancestor below the host: a window at (5,5) inside
    // one at (10,20) is at (15,25).
    for (Component c = this; !(c instanceof HostPanel); c = c.getParent())
      p.translate(c.getX(), c.getY());
    return p;
  }

// the host's buffer, translated and clipped to this window

  protected Graphics getBufferGraphics( )
  {
    Point p = getHostLocation();
    Graphics g = getHost().getBuffer().getGraphics();
    g.translate(p.x, p.y);
    g.clipRect(0, 0, getWidth(), getHeight());
    return g;
  }

// a copy of the host's buffer under this window

  protected BufferedImage copyBuffer( )
  {
    Point p = getHostLocation();
    BufferedImage copy = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB);
    // Drawing the buffer shifted by minus the location copies just the pixels under this window.
    copy.getGraphics().drawImage(getHost().getBuffer(), -p.x, -p.y, null);
    return copy;
  }

  public void paintAll( )
  {
    // Parent first, then children, so children draw over it.
    Graphics g = getBufferGraphics();
    paint(g);
    g.dispose();
    for (Component c : getComponents())
      if (c instanceof SimWindow)
        ((SimWindow) c).paintAll();
  }

  public void flushBuffer( )
  {
    getHost().flushBuffer();
  }

  public void onCreate( )
  {
    for (Component c : getComponents())
      if (c instanceof SimWindow)
        ((SimWindow) c).onCreate();
  }
}
