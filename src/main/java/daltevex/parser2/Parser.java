/*
 * Parses by recursive descent: sum calls product, product calls factor, and factor calls sum again
 * inside parentheses. Each level returns a Func built from lambdas over the Funcs below it. All
 * levels share the cursor m_pos, which parse resets. Loops make + - * / left-associative, and
 * unary minus binds tighter than *.
 */
package daltevex.parser2;

import daltevex.funcs2.Func;
import daltevex.funcs2.LinearFunc;

/**
 * Reads an expression of x: numbers, x, + - * /, unary minus, parentheses and blanks.
 */
public class Parser
{
  private String m_text;
  private int m_pos;

  public Func parse(String text) throws Incorrect
  {
    m_text = text;
    m_pos = 0;
    Func f = sum();
    // Leftover text fails, such as the second x in "x x".
    if (next() != 0)
      throw new Incorrect("Unexpected '" + next() + "' in " + text);
    return f;
  }

// the next character that is not a blank, 0 at the end

  private char next( )
  {
    // Only spaces are skipped; a tab counts as a character.
    while (m_pos < m_text.length() && m_text.charAt(m_pos) == ' ')
      m_pos++;
    return m_pos < m_text.length() ? m_text.charAt(m_pos) : 0;
  }

  private Func sum( ) throws Incorrect
  {
    Func f = product();
    for (char op = next(); op == '+' || op == '-'; op = next())
    {
      m_pos++;
      // Copies into new locals, because the lambdas need effectively final variables while f
      // changes in the loop.
      Func a = f, b = product();
      f = op == '+' ? x -> a.getValue(x) + b.getValue(x) : x -> a.getValue(x) - b.getValue(x);
    }
    return f;
  }

  private Func product( ) throws Incorrect
  {
    Func f = factor();
    for (char op = next(); op == '*' || op == '/'; op = next())
    {
      m_pos++;
      Func a = f, b = factor();
      f = op == '*' ? x -> a.getValue(x) * b.getValue(x) : x -> a.getValue(x) / b.getValue(x);
    }
    return f;
  }

  private Func factor( ) throws Incorrect
  {
    char c = next();
    // Steps past the character before its kind is known; the number branch steps back below.
    m_pos++;
    if (c == '-')
    {
      Func a = factor();
      return x -> -a.getValue(x);
    }
    if (c == 'x')
      return new LinearFunc();
    if (c == '(')
    {
      Func a = sum();
      if (next() != ')')
        throw new Incorrect("Missing ')' in " + m_text);
      m_pos++;
      return a;
    }
    // At the end of the text the substring is empty, so "" or "2493.0/" fails in parseDouble and
    // is reported as no number.
    int start = --m_pos;
    // Takes only digits and dots, so "1..2" is read whole and rejected by parseDouble.
    while (m_pos < m_text.length() && (Character.isDigit(m_text.charAt(m_pos)) || m_text.charAt(m_pos) == '.'))
      m_pos++;
    try
    {
      double value = Double.parseDouble(m_text.substring(start, m_pos));
      return x -> value;
    }
    catch (NumberFormatException ex)
    {
      throw new Incorrect("No number at " + start + " in " + m_text);
    }
  }
}
