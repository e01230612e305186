package daltevex.controls;

import java.util.Locale;

public class CUtil
{
  /**
   * The value rounded to that many decimals, as text.
   */
  public static String fString(double value, int digits)
  {
    // Locale.ROOT keeps a dot as the decimal separator in every locale.
    return String.format(Locale.ROOT, "%." + digits + "f", value);
  }
}
