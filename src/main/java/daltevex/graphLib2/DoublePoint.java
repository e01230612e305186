/*
 * A mutable point in graph units, with public x and y.
 */
package daltevex.graphLib2;

public class DoublePoint
{
  public double x, y;

  public DoublePoint(double x, double y)
  {
    this.x = x;
    this.y = y;
  }
}
