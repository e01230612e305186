package daltevex.objava3;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 * A MetaTeX label sized to its text. Alignment flags: 4 centres the text on the point, 16 puts
 * its bottom on the point; otherwise the point is its left end and its top.
 */
public class SimMetaTeXBlock extends SimWindow
{
  private Point m_point;
  private int m_alignment;
  private MetaTeX m_text;

  public SimMetaTeXBlock(Container parent, Point p, String metaTeX, int alignment)
  {
    // The size starts empty; setText sets the real bounds.
    super(parent, p, new Dimension());
    m_point = p;
    m_alignment = alignment;
    setText(metaTeX);
  }

  protected void setText(String metaTeX)
  {
    m_text = new MetaTeX(metaTeX, MetaTeX.defaultFont);
    int w = m_text.getWidth(), h = m_text.getHeight();
    // With alignment 4|16, point (100,50), w 40 and h 20, the bounds start at (80,30).
    setBounds((m_alignment & 4) != 0 ? m_point.x - w / 2 : m_point.x, (m_alignment & 16) != 0 ? m_point.y - h : m_point.y, w, h);
  }

  public void paint(Graphics g)
  {
    // Drawing at the ascent keeps raised superscripts inside the block.
    m_text.draw(g, 0, m_text.getAscent());
  }
}
