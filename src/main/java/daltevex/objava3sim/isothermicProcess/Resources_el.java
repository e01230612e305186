/*
 * Locale bundle for the el language, overriding most labels of the base Resources bundle.
 */
package daltevex.objava3sim.isothermicProcess;

import java.util.ListResourceBundle;

public class Resources_el extends ListResourceBundle
{

  public Object[][] getContents()
 {
   return contents;
 }

  /**
   * No Joules postfix entry is listed, so getBundle's parent chain supplies that one from the base
   * Resources bundle.
   */
  static final Object[][] contents = new String[][]
  {
    { "Temperature is constant label", "\\color{white}{\\plain{ { T \\, = \\, \u0443\u0444\u0431\u0438. }}}" },
    { "Temperature equals", "\\color{black}{ { T = }}" },
    { "Kelvins", "\\color{black}{ { K }}" },
    { "Pascals postfix", " \\, kPa }}}" },
    { "Litres postfix", " \\, dm^{ { {3}}} }}}" },
    { "P prefix", "\\color{black}{ \\plain{  { p \\, = \\, " },
    { "V prefix", "\\color{black}{ \\plain{  { V \\, = \\, " },
    { "Pressure Scale Label", "\\color{black}{ \\plain{  {p, \\, kPa }}}" },
    { "Volume Scale Label", "\\color{black}{ \\plain{  {\\upsilon, \\, dm^{ { {3}}} }}}" },
    { "Delta Q label", "\\color{black}{  { Q }}" },
    { "Double W label", "\\color{black}{  { W }}" },
    { "Delta U label", "\\color{black}{  { \\Delta U }}" },
  };
}
