package daltevex.funcs2;

/**
 * The identity, f(x) = x.
 */
public class LinearFunc implements Func
{
  /**
   * As a ParamCurve's x(t), this makes the curve's x equal its parameter t.
   */
  public double getValue(double x)
  {
    return x;
  }
}
