/*
 * While the gas is enabled, each evtTimer tick moves every dot a small random step, then repaints
 * this window into the host buffer and flushes. Volume sets the gas column's height as its share
 * of the maximum, and dots spread over that column, so less volume packs them tighter.
 */
package daltevex.objava3.physics;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.util.Random;

import daltevex.objava3.HostPanel;
import daltevex.objava3.SimWindow;

/**
 * A vertical cylinder with a piston. The gas is a cloud of dots in the gas column, and the
 * pressure an arrow on the piston.
 */
public class GasCilinder extends SimWindow
{
  private static final int dots = 150;
  private static final int pistonHeight = 8;

  private double m_maxVolume = 1.0, m_minVolume, m_volume = 1.0;
  private double m_refPressure = 1.0, m_pressure = 1.0;
  private boolean m_showPressure, m_gasEnabled;
  private Random m_random = new Random();
  // each dot's place, as fractions of the gas column's width and height
  private double[] m_dotX = new double[dots], m_dotY = new double[dots];

  public GasCilinder(HostPanel host, Point p, Dimension size)
  {
    super(host, p, size);
    setBkgColor(Color.white);
    host.subscribe("evtTimer", evt ->
    {
      if (m_gasEnabled)
      {
        for (int i = 0; i < dots; i++)
        {
          // Each step is at most 0.03 either way, so one reflection brings the dot back into 0..1.
          m_dotX[i] = reflect(m_dotX[i] + 0.06 * (m_random.nextDouble() - 0.5));
          m_dotY[i] = reflect(m_dotY[i] + 0.06 * (m_random.nextDouble() - 0.5));
        }
        paintAll();
        flushBuffer();
      }
    });
  }

  private static double reflect(double f)
  {
    // Mirrors a value that overshot an edge: 1.02 becomes 0.98 and -0.01 becomes 0.01.
    return f < 0.0 ? -f : f > 1.0 ? 2.0 - f : f;
  }

  public void setMaxVolume(double volume) { m_maxVolume = volume; }
  public void setMinVolume(double volume) { m_minVolume = volume; }
  public void setRefPressure(double pressure) { m_refPressure = pressure; }
  public void setPressure(double pressure) { m_pressure = pressure; }
  public void showPressure(boolean show) { m_showPressure = show; }
  public void enableGas(boolean enable) { m_gasEnabled = enable; }

  public void setVolume(double volume)
  {
    // Kept between min and max volume; min is 0 until set.
    m_volume = Math.max(m_minVolume, Math.min(m_maxVolume, volume));
  }

  public void resetGas( )
  {
    for (int i = 0; i < dots; i++)
    {
      m_dotX[i] = m_random.nextDouble();
      m_dotY[i] = m_random.nextDouble();
    }
  }

  public void paint(Graphics g)
  {
    super.paint(g);
    int w = getWidth(), h = getHeight();
    // the walls; maxVolume fills the height under the longest arrow and the piston
    int left = w / 4, right = w - w / 4, bottom = h - 6, full = h * 2 / 3;
    // With h 150, bottom is 144 and full 100, so volume 0.5 of max 1 puts the column's top at 94.
    int top = bottom - (int) Math.round(full * m_volume / m_maxVolume);
    g.setColor(Color.black);
    // Side walls reach above the full column by the piston's height plus 2, so the piston fits
    // inside them at maximum volume.
    g.drawLine(left - 1, bottom - full - pistonHeight - 2, left - 1, bottom + 1);
    g.drawLine(right, bottom - full - pistonHeight - 2, right, bottom + 1);
    g.drawLine(left - 1, bottom + 1, right, bottom + 1);
    g.setColor(Color.darkGray);
    // Dot y runs upward, 1 at the piston and 0 at the bottom; the 2-pixel dots stay inside the
    // walls.
    for (int i = 0; i < dots; i++)
      g.fillRect(left + (int) (m_dotX[i] * (right - left - 2)), top + (int) ((1.0 - m_dotY[i]) * (bottom - top - 1)), 2, 2);
    g.setColor(Color.gray);
    g.fill3DRect(left, top - pistonHeight, right - left, pistonHeight, true);
    if (m_showPressure)
    {
      // the arrow's length grows with pressure / refPressure
      int x = w / 2, tip = top - pistonHeight - 1, length = (int) Math.round(14.0 * m_pressure / m_refPressure);
      g.setColor(Color.red);
      // With pressure equal to refPressure the arrow is 14 pixels: an 8-pixel shaft over a 7-pixel
      // head whose point is one pixel above the piston.
      g.fillRect(x - 2, tip - length, 5, length - 6);
      g.fillPolygon(new int[] {x - 6, x + 7, x}, new int[] {tip - 7, tip - 7, tip}, 3);
    }
  }
}
