/*
 * Default label bundle: each key maps to markup text rendered by the simulation's formula blocks
 * and is looked up through Data.res.
 */
package daltevex.objava3sim.isothermicProcess;

import java.util.ListResourceBundle;

public class Resources extends ListResourceBundle
{

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys must match the getString calls exactly. A key absent both here and in the locale bundle
   * makes getString throw MissingResourceException. The array is declared as String[][], so every
   * value is a string.
   */
  static final Object[][] contents = new String[][]
  {
    { "Temperature is constant label", "\\color{white}{\\italic{ { T \\: = \\: \\plain{const} }}}" },
    { "Temperature equals", "\\color{black}{ \\italic{ T \\: =\\: }}" },
    { "Kelvins", "\\color{black}{ { \u041a }}" },
    { "Pascals postfix", "\\color{black}{ \\plain{  {  \\, kPa }}}" },
    { "Litres postfix", " \\color{black}{ \\plain{  { \\, dm^{ { {3}}} }}}" },
    { "P prefix", "\\color{black}{ \\italic{  { P \\: = \\, }}}" },
    { "V prefix", "\\color{black}{ \\italic{  { V \\: = \\, }}}" },
    { "Joules postfix", " \\color{black}{ \\plain{  { \\, J }}}" },
    { "Pressure Scale Label", "\\color{black}{  {\\italic{P}, \\: kPa }}" },
    { "Volume Scale Label", "\\color{black}{  {\\italic{V}, \\: dm^{ { {3}}} }}" },
    { "Delta Q label", "\\color{black}{  \\italic{ Q }}" },
    { "Double W label", "\\color{black}{ \\italic { A }}" },
    { "Delta U label", "\\color{black}{  \\italic{ \\plain{\\Delta} U }}" },
  };
}
