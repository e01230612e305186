/*
 * Draws three bars from one vertical zero line: heat over its maximum, work over its maximum, and
 * heat minus work over the larger of the two maxima. The setters only store labels and values.
 * Each paint call redraws the whole background and then the bars, so an old bar never shows
 * through. Row height, zero line and half width are worked out again from the current window size
 * on every call.
 */
package daltevex.objava3.physics;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.objava3.HostPanel;
import daltevex.objava3.MetaTeX;
import daltevex.objava3.SimWindow;

/**
 * Bars of heat Q, work A and the change of internal energy Q - A, in rows from one zero line:
 * positive values grow right, negative left.
 */
public class QWUChart extends SimWindow
{
  /**
   * Indexed like m_labels and the values in paint: heat, work, then the difference.
   */
  private static final Color[] colors = {Color.red, Color.blue, Color.green.darker()};

  private int m_marginX, m_marginY, m_divisions;
  private MetaTeX[] m_labels = new MetaTeX[3];
  /**
   * Each ratio value/max is a fraction of halfWidth(); 1.0 reaches the inner right edge.
   */
  private double m_maxHeat = 1.0, m_maxWork = 1.0, m_heat, m_work;

  public QWUChart(HostPanel host, Point p, Dimension size, int marginX, int marginY, int divisions, boolean upright)
  {
    super(host, p, size);
    m_marginX = marginX;
    m_marginY = marginY;
    m_divisions = divisions;
  }

  public void setHeatLabel(String metaTeX) { m_labels[0] = new MetaTeX(metaTeX, MetaTeX.defaultFont); }
  public void setWorkLabel(String metaTeX) { m_labels[1] = new MetaTeX(metaTeX, MetaTeX.defaultFont); }
  public void setEnergyLabel(String metaTeX) { m_labels[2] = new MetaTeX(metaTeX, MetaTeX.defaultFont); }
  public void setMaxHeat(double max) { m_maxHeat = max; }
  public void setMaxWork(double max) { m_maxWork = max; }
  public void setCurrentHeat(double heat) { m_heat = heat; }
  public void setCurrentWork(double work) { m_work = work; }

  /**
   * Disposes the Graphics it obtained once the background is drawn into it.
   */
  public void prepareBackground( )
  {
    Graphics g = getBufferGraphics();
    drawBackground(g);
    g.dispose();
  }

  public void updatePicture( )
  {
    paintAll();
  }

  public void paint(Graphics g)
  {
    drawBackground(g);
    // Heat 500 of 1000 and work 300 of 600 give 0.5, 0.5 and 200/1000 = 0.2.
    double[] values = {m_heat / m_maxHeat, m_work / m_maxWork, (m_heat - m_work) / Math.max(m_maxHeat, m_maxWork)};
    int zero = zeroX(), half = halfWidth(), row = rowHeight();
    for (int i = 0; i < 3; i++)
    {
      // With half 100 and value -0.25, length is -25: the bar starts at zero-25 and is 25 wide,
      // because fillRect draws nothing for a negative width.
      int length = (int) Math.round(half * values[i]);
      g.setColor(colors[i]);
      // The 4 px offset and the row-8 height leave a 4 px gap above and below each bar inside its
      // row.
      g.fillRect(length < 0 ? zero + length : zero, m_marginY + 2 + i * row + 4, Math.abs(length), row - 8);
    }
  }

// the labels, the scale and the zero line, over the old bars

  private void drawBackground(Graphics g)
  {
    // The drawing area is inset by the margin plus 2 px on every side.
    int x = m_marginX + 2, y = m_marginY + 2, w = getWidth() - 2 * x, h = getHeight() - 2 * y;
    int zero = zeroX(), half = halfWidth(), row = rowHeight();
    g.setColor(Color.white);
    g.fillRect(x, y, w, h);
    g.setColor(Color.lightGray);
    // Integer halving: with 4 divisions the lines fall at ±half and ±half/2; with 5, i runs from
    // -2 to 2 and the outer lines stop at 4/5 of half.
    for (int i = -m_divisions / 2; i <= m_divisions / 2; i++)
      g.drawLine(zero + i * half * 2 / m_divisions, y, zero + i * half * 2 / m_divisions, y + h - 1);
    g.setColor(Color.black);
    g.drawLine(zero, y, zero, y + h - 1);
    // Each label's baseline centres its ascent in its row.
    for (int i = 0; i < 3; i++)
      if (m_labels[i] != null)
        m_labels[i].draw(g, x + 2, y + i * row + (row + m_labels[i].getAscent()) / 2 - 2);
  }

  private int rowHeight( )
  {
    // Height 200 and margin 10 give (200-20-4)/3 = 58; the remainder is dropped.
    return (getHeight() - 2 * m_marginY - 4) / 3;
  }

// the zero line: the middle of what the labels' 30 px leave

  private int zeroX( )
  {
    // Width 330 puts the zero line at 180.
    return (30 + getWidth()) / 2;
  }

  private int halfWidth( )
  {
    // Width 330 and margin 10 give 330-12-180 = 138; the same length is used to the left.
    return getWidth() - m_marginX - 2 - zeroX();
  }
}
