/*
 * Draws the first n pixel points of a curve as one polyline in a fixed colour.
 */
package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Graphics;

public class CurveDrawerBase
{
  private Color m_color;

  public CurveDrawerBase(Color color)
  {
    m_color = color;
  }

  public void draw(Graphics g, int[] xs, int[] ys, int n)
  {
    g.setColor(m_color);
    g.drawPolyline(xs, ys, n);
  }
}
