package daltevex.objava3.graph;

import java.util.ArrayList;
import java.util.List;

import daltevex.graphLib2.LinearGraphContext;
import daltevex.objava3.SimWindow;

/**
 * The scales and elements of one graph window, drawn with one context.
 */
public class SimGraphContainer
{
  private LinearGraphContext m_context;
  private SimWindow m_window;
  private List<SimGraphElement> m_scales = new ArrayList<>();
  private List<SimGraphElement> m_elements = new ArrayList<>();

  public SimGraphContainer(LinearGraphContext context, SimWindow window)
  {
    m_context = context;
    m_window = window;
  }

  public void addScale(SimGraphElement scale)
  {
    // Giving the context on add makes the element draw with this graph's scale.
    scale.getGraphElement().setContext(m_context);
    m_scales.add(scale);
  }

  public void addElement(SimGraphElement element)
  {
    element.getGraphElement().setContext(m_context);
    m_elements.add(element);
  }

// the window paints the scales first, then the curves and markers

  public void resort( )
  {
    // Adding a child that is already present moves it to the end, so this fixes the order whatever
    // the creation order was.
    for (SimGraphElement e : m_scales)
      m_window.add(e);
    for (SimGraphElement e : m_elements)
      m_window.add(e);
  }
}
