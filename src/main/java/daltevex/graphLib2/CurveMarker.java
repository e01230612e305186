package daltevex.graphLib2;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A marker at the curve's point for a value of its parameter.
 */
public class CurveMarker extends GraphElement
{
  private RectangleMarkerDrawer m_drawer;
  private ParamCurve m_curve;
  private double m_t;

  public CurveMarker(RectangleMarkerDrawer drawer, ParamCurve curve)
  {
    m_drawer = drawer;
    m_curve = curve;
  }

  public void setParamValue(double t)
  {
    m_t = t;
  }

// the pixels it covers

  public Rectangle getBounds( )
  {
    // This is the same point draw uses, so the bounds always match the drawn square.
    DoublePoint p = m_curve.getPoint(m_t);
    int s = m_drawer.m_size;
    // drawRect with width 2s covers 2s+1 pixels, hence the +1; for s = 3 that is 7 pixels starting
    // at x-3.
    return new Rectangle(m_context.getX(p.x) - s, m_context.getY(p.y) - s, 2 * s + 1, 2 * s + 1);
  }

  public void draw(Graphics g)
  {
    DoublePoint p = m_curve.getPoint(m_t);
    m_drawer.draw(g, m_context.getX(p.x), m_context.getY(p.y));
  }
}
