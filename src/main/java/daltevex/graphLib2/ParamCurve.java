/*
 * Samples both functions at evenly spaced parameter values, maps each point through the graph
 * context and hands the pixel arrays to the drawer as one polyline.
 */
package daltevex.graphLib2;

import java.awt.Graphics;

import daltevex.funcs2.Func;

/**
 * The curve (x(t), y(t)) for t from tFrom to tTo.
 */
public class ParamCurve extends GraphElement
{
  private CurveDrawerBase m_drawer;
  private Func m_xFunc, m_yFunc;
  private double m_tFrom, m_tTo, m_step;

  public ParamCurve(CurveDrawerBase drawer, Func xFunc, Func yFunc, double tFrom, double tTo)
  {
    m_drawer = drawer;
    m_xFunc = xFunc;
    m_yFunc = yFunc;
    m_tFrom = tFrom;
    m_tTo = tTo;
    // By default the range is split into 100 steps.
    m_step = (tTo - tFrom) / 100.0;
  }

  public void setFixedParamStep(double step)
  {
    m_step = step;
  }

  public void setYFunc(Func yFunc)
  {
    m_yFunc = yFunc;
  }

  public DoublePoint getPoint(double t)
  {
    return new DoublePoint(m_xFunc.getValue(t), m_yFunc.getValue(t));
  }

  public void draw(Graphics g)
  {
    int n = (int) Math.ceil((m_tTo - m_tFrom) / m_step) + 1;
    int[] xs = new int[n], ys = new int[n];
    for (int k = 0; k < n; k++)
    {
      // A step that does not divide the range is rounded up and the last sample clamped to tTo:
      // range 1 with step 0.3 gives 5 points, t = 0, 0.3, 0.6, 0.9, 1.
      DoublePoint p = getPoint(Math.min(m_tFrom + k * m_step, m_tTo));
      xs[k] = m_context.getX(p.x);
      ys[k] = m_context.getY(p.y);
    }
    m_drawer.draw(g, xs, ys, n);
  }
}
