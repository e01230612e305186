package daltevex.parser2;

/**
 * The text is not a valid expression.
 */
public class Incorrect extends Exception
{
  /**
   * Checked, so every caller of Parser.parse must handle a bad formula.
   */
  public Incorrect(String message)
  {
    super(message);
  }
}
