package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A small filled square, size pixels from its centre to each side.
 */
public class RectangleMarkerDrawer
{
  private Color m_border, m_fill;
  /**
   * This is package-private so CurveMarker can read it for its bounds.
   */
  int m_size;

  public RectangleMarkerDrawer(Color border, Color fill, int size)
  {
    m_border = border;
    m_fill = fill;
    m_size = size;
  }

  public void draw(Graphics g, int x, int y)
  {
    // The fill goes first so the border stays on top.
    g.setColor(m_fill);
    g.fillRect(x - m_size, y - m_size, 2 * m_size, 2 * m_size);
    g.setColor(m_border);
    g.drawRect(x - m_size, y - m_size, 2 * m_size, 2 * m_size);
  }
}
