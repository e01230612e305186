package daltevex.graphLib2;

import java.awt.Graphics;

/**
 * What a graph shows (a scale, a curve, a marker), drawn with the graph's context.
 */
public abstract class GraphElement
{
  /**
   * SimGraphContainer sets this on add; draw needs it to convert units to pixels.
   */
  protected LinearGraphContext m_context;

  public void setContext(LinearGraphContext context)
  {
    m_context = context;
  }

  public abstract void draw(Graphics g);
}
