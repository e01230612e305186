/*
 * Converts the axis ends to pixels, then steps along the drawn line by graph-unit distances scaled
 * to pixels, so ticks and labels follow an axis at any angle; label text is placed along the side
 * normal.
 */
package daltevex.graphLib2;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import daltevex.controls.CUtil;
import daltevex.objava3.MetaTeX;

/**
 * Draws a LinearScale: the axis, its ticks and numbers on one side (left of the axis's direction,
 * or the other side with alignment -1), and its MetaTeX title past the axis's end, or with
 * invertLabel() where the number of the axis's start would stand.
 */
public class MetaTeXLinearScaleDrawer
{
  private Color m_color;
  private MetaTeX m_title;
  private Font m_font = new Font("SansSerif", Font.PLAIN, 10);
  private boolean m_showZero = true;
  private boolean m_inverted;
  private int m_alignment = 1;

  public MetaTeXLinearScaleDrawer(Color color, String metaTeXTitle)
  {
    m_color = color;
    m_title = new MetaTeX(metaTeXTitle, MetaTeX.defaultFont.deriveFont(12f));
  }

  public void showZero(boolean show) { m_showZero = show; }
  public void setFont(Font font) { m_font = font; }
  public void setAlignment(int alignment) { m_alignment = alignment; }
  public void invertLabel( ) { m_inverted = true; }

  void draw(Graphics g, LinearGraphContext c, DoublePoint from, DoublePoint to, double step, int labelEvery, int divisions)
  {
    int x1 = c.getX(from.x), y1 = c.getY(from.y), x2 = c.getX(to.x), y2 = c.getY(to.y);
    double length = Math.hypot(to.x - from.x, to.y - from.y), pixels = Math.hypot(x2 - x1, y2 - y1);
    // direction and side, in pixels
    double dx = (x2 - x1) / pixels, dy = (y2 - y1) / pixels, nx = dy * m_alignment, ny = -dx * m_alignment;
    // The start point's position along the axis direction, so labels count from the origin: an
    // axis from (-1,0) to (3,0) starts at -4/4 = -1.
    double start = (from.x * (to.x - from.x) + from.y * (to.y - from.y)) / length;
    // Decimals the step needs: a step of 1 gives 0, 0.5 gives 1, 0.05 gives 2; the epsilon keeps
    // 0.1 at 1.
    int digits = Math.max(0, (int) Math.ceil(-Math.log10(step) - 1e-9));
    g.setColor(m_color);
    g.setFont(m_font);
    FontMetrics fm = g.getFontMetrics();
    g.drawLine(x1, y1, x2, y2);
    // Minor intervals along the axis: length 4, step 1 and 2 divisions give 8, so 9 ticks
    // including both ends.
    int count = (int) Math.round(length / step * divisions);
    for (int k = 0; k <= count; k++)
    {
      double t = k * step / divisions;
      double x = x1 + dx * t * pixels / length, y = y1 + dy * t * pixels / length;
      int tick = k % divisions == 0 ? 4 : 2;
      g.drawLine((int) Math.round(x), (int) Math.round(y), (int) Math.round(x + nx * tick), (int) Math.round(y + ny * tick));
      // A label whose value is exactly zero is skipped only after showZero(false).
      if (k % (divisions * labelEvery) == 0 && (m_showZero || start + t != 0.0))
      {
        String s = CUtil.fString(start + t, digits);
        int w = fm.stringWidth(s), ascent = fm.getAscent();
        // Normal (1,0) starts the text 6 pixels right of the tick, (-1,0) ends it 6 pixels left,
        // and (0,1) centres it hanging below.
        g.drawString(s, (int) Math.round(x + nx * 6 - w * (1 - nx) / 2), (int) Math.round(y + ny * 6 + ascent * (1 + ny) / 2 - 1));
      }
    }
    int w = m_title.getWidth(), ascent = m_title.getAscent();
    if (m_inverted)
      m_title.draw(g, (int) Math.round(x1 + nx * 6 - w * (1 - nx) / 2), (int) Math.round(y1 + ny * 6 + ascent * (1 + ny) / 2));
    else
      m_title.draw(g, (int) Math.round(x2 + dx * 6 - w * (1 - dx) / 2), (int) Math.round(y2 + dy * 6 + ascent * (1 + dy) / 2));
  }
}
