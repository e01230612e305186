/*
 * Shared pixel size for the Run/Stop and Reset buttons.
 */
package daltevex.objava3;

import java.awt.Dimension;

public class SimConfig
{
  public static final Dimension stdBtnSize = new Dimension(55, 22);
}
