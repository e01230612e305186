package daltevex.objava3.graph;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import daltevex.graphLib2.CurveMarker;
import daltevex.objava3.SimWindow;

/**
 * A marker's window that saves the pixels under it before it draws and can put them back, so a
 * moving marker leaves no trail.
 */
public class SimGraphSRElement extends SimGraphElement
{
  private BufferedImage m_saved;

  public SimGraphSRElement(SimWindow parent, CurveMarker marker)
  {
    super(parent, marker);
  }

// moves the window to the marker's current place

  public void updateRefPoint( )
  {
    // The marker's square fixes the window. Call restore before this, since restore writes to the
    // current bounds.
    Rectangle r = ((CurveMarker) getGraphElement()).getBounds();
    setBounds(r.x, r.y, r.width, r.height);
  }

  public void paintAll( )
  {
    // The copy is taken before painting, so it holds the pixels without the marker.
    m_saved = copyBuffer();
    super.paintAll();
  }

  public void restore( )
  {
    // Before the first paint there is nothing to put back.
    if (m_saved != null)
    {
      Graphics g = getBufferGraphics();
      g.drawImage(m_saved, 0, 0, null);
      g.dispose();
    }
  }
}
