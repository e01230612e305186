package daltevex.graphLib2;

import java.awt.Graphics;

/**
 * An axis from one point to another, with a tick every step.
 */
public class LinearScale extends GraphElement
{
  private MetaTeXLinearScaleDrawer m_drawer;
  private DoublePoint m_from, m_to;
  private double m_step;
  private int m_labelEvery, m_divisions;

  public LinearScale(MetaTeXLinearScaleDrawer drawer, DoublePoint from, DoublePoint to)
  {
    m_drawer = drawer;
    m_from = from;
    m_to = to;
    // By default one step spans the whole axis, so there are ticks and labels only at its two
    // ends.
    setManualMode(Math.hypot(to.x - from.x, to.y - from.y), 1, 1);
  }

// a number every labelEvery steps, divisions minor ticks a step

  public void setManualMode(double step, int labelEvery, int divisions)
  {
    m_step = step;
    m_labelEvery = labelEvery;
    m_divisions = divisions;
  }

  public void draw(Graphics g)
  {
    m_drawer.draw(g, m_context, m_from, m_to, m_step, m_labelEvery, m_divisions);
  }
}
