/*
 * Parses the markup once, in the constructor, into runs of text each with its font, colour, x
 * offset and rise, summing the width and raising the ascent to fit superscripts; drawing replays
 * the runs. Each brace group recurses into parse, inheriting colour, style and superscript flag.
 */
package daltevex.objava3;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * A plain stand-in for the author's MetaTeX typesetter, which is not rebuilt: it measures and draws
 * the labels' markup with AWT text. It knows \color{name}{...}, \italic{...}, \plain{...}, the
 * spaces \, and \:, the superscript ^{...}, the Greek Delta and upsilon, and braces for groups; blanks
 * are ignored.
 */
public class MetaTeX
{
  public static final Font defaultFont = new Font("Serif", Font.PLAIN, 14);
  /**
   * A 1x1 image's graphics used only to read font metrics, so text is measured before any window
   * exists.
   */
  private static final Graphics s_measure = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics();

  private static class Run
  {
    String text;
    Font font;
    Color color;
    int x, rise;
  }

  private String m_text;
  private Font m_font;
  private List<Run> m_runs = new ArrayList<>();
  private int m_width, m_ascent, m_descent;

  public MetaTeX(String text, Font font)
  {
    m_text = text;
    m_font = font;
    FontMetrics fm = s_measure.getFontMetrics(font);
    m_ascent = fm.getAscent();
    m_descent = fm.getDescent();
    for (int i = 0; i < text.length(); )
      i = parse(i, Color.black, font.getStyle(), false);
  }

  public int getWidth( ) { return m_width; }
  public int getAscent( ) { return m_ascent; }
  public int getHeight( ) { return m_ascent + m_descent; }

  public void draw(Graphics g, int x, int baseline)
  {
    // Runs are drawn in parse order from the given left edge; the Graphics keeps the last run's
    // font and colour afterwards.
    for (Run r : m_runs)
    {
      g.setFont(r.font);
      g.setColor(r.color);
      g.drawString(r.text, x + r.x, baseline - r.rise);
    }
  }

// reads up to the closing brace of the group that starts at i

  private int parse(int i, Color color, int style, boolean sup)
  {
    while (i < m_text.length())
    {
      char c = m_text.charAt(i++);
      if (c == '}')
        return i;
      if (c == '{')
        i = parse(i, color, style, sup);
      else if (c == '^')
        i = group(i, color, style, true);
      else if (c == '\\' && i < m_text.length())
      {
        int j = i;
        while (j < m_text.length() && Character.isLetter(m_text.charAt(j)))
          j++;
        // A command is a run of letters or, if none follow the backslash, the one character after
        // it, such as , or :; an unknown command is drawn as its own name.
        String cmd = m_text.substring(i, Math.max(j, i + 1));
        i += cmd.length();
        // Spaces only advance the width: at the 14-point default \, adds 2 pixels and \: adds 3.
        if (cmd.equals(","))
          m_width += m_font.getSize() / 6;
        else if (cmd.equals(":"))
          m_width += m_font.getSize() * 2 / 9;
        else if (cmd.equals("Delta"))
          add("\u0394", color, style, sup);
        else if (cmd.equals("upsilon"))
          add("\u03c5", color, style, sup);
        else if (cmd.equals("italic"))
          i = group(i, color, Font.ITALIC, sup);
        else if (cmd.equals("plain"))
          i = group(i, color, Font.PLAIN, sup);
        else if (cmd.equals("color"))
        {
          // The colour name is read up to its closing brace and the following group is parsed in
          // that colour: \color{red}{x} draws x in red.
          int open = m_text.indexOf('{', i), close = m_text.indexOf('}', open);
          i = group(close + 1, colorOf(m_text.substring(open + 1, close).trim()), style, sup);
        }
        else
          add(cmd, color, style, sup);
      }
      else if (c != ' ')
        add(String.valueOf(c), color, style, sup);
    }
    return i;
  }

// a group in braces, or else the one character at i

  private int group(int i, Color color, int style, boolean sup)
  {
    while (i < m_text.length() && m_text.charAt(i) == ' ')
      i++;
    // A braced group is parsed up to its closing brace; otherwise only one character is taken, so
    // a^23 raises only the 2.
    if (i < m_text.length() && m_text.charAt(i) == '{')
      return parse(i + 1, color, style, sup);
    if (i < m_text.length())
      add(m_text.substring(i, i + 1), color, style, sup);
    return i + 1;
  }

  private void add(String text, Color color, int style, boolean sup)
  {
    Run r = new Run();
    r.text = text;
    // Superscripts use 70% of the base size and sit 2/5 of it higher: at the 14-point default, 9.8
    // points raised 5 pixels.
    r.font = m_font.deriveFont(style, sup ? m_font.getSize2D() * 0.7f : m_font.getSize2D());
    r.color = color;
    r.x = m_width;
    r.rise = sup ? m_font.getSize() * 2 / 5 : 0;
    FontMetrics fm = s_measure.getFontMetrics(r.font);
    m_width += fm.stringWidth(text);
    // The ascent grows to fit raised runs, so getHeight leaves room for superscripts.
    m_ascent = Math.max(m_ascent, fm.getAscent() + r.rise);
    m_runs.add(r);
  }

  private static Color colorOf(String name)
  {
    // Looks up a public static Color field by name, such as red or BLUE; any unknown name gives
    // black.
    try { return (Color) Color.class.getField(name).get(null); }
    catch (Exception ex) { return Color.black; }
  }
}
