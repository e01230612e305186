/*
 * A child covering the given window at its origin; painted after its parent, it lays two nested
 * sunken light-grey rectangles, a two-pixel border, over the contents.
 */
package daltevex.objava3.more;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.objava3.SimWindow;

/**
 * A sunken 3-D border around the window it is given.
 */
public class ReliefDecoration extends SimWindow
{
  public ReliefDecoration(SimWindow window)
  {
    super(window, new Point(0, 0), window.getSize());
  }

  public void paint(Graphics g)
  {
    g.setColor(Color.lightGray);
    g.draw3DRect(0, 0, getWidth() - 1, getHeight() - 1, false);
    g.draw3DRect(1, 1, getWidth() - 3, getHeight() - 3, false);
  }
}
