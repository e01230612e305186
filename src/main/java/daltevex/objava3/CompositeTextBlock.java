package daltevex.objava3;

import java.awt.Point;

/**
 * One MetaTeX text prefix + value + postfix, whose value part can be replaced.
 */
public class CompositeTextBlock extends SimMetaTeXBlock
{
  private String m_prefix;
  private String m_postfix;

  public CompositeTextBlock(SimWindow parent, Point p, String prefix, String value, String postfix, int alignment)
  {
    super(parent, p, prefix + value + postfix, alignment);
    m_prefix = prefix;
    m_postfix = postfix;
  }

  /**
   * The prefix and postfix are kept. The whole text is parsed again as MetaTeX, and the block is
   * resized.
   */
  public void setString(String value)
  {
    setText(m_prefix + value + m_postfix);
  }
}
