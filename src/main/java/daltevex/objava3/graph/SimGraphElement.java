package daltevex.objava3.graph;

import java.awt.Graphics;
import java.awt.Point;

import daltevex.graphLib2.GraphElement;
import daltevex.objava3.SimWindow;

/**
 * A window over the whole graph window that draws one element of the graph.
 */
public class SimGraphElement extends SimWindow
{
  private GraphElement m_element;

  public SimGraphElement(SimWindow parent, GraphElement element)
  {
    // The size is the parent's at construction; later resizes are not followed.
    super(parent, new Point(0, 0), parent.getSize());
    m_element = element;
  }

  public GraphElement getGraphElement( )
  {
    return m_element;
  }

  public void paint(Graphics g)
  {
    // the element draws in the graph window's pixels
    g.translate(-getX(), -getY());
    m_element.draw(g);
  }
}
