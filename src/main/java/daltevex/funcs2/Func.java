package daltevex.funcs2;

/**
 * A function of one variable.
 */
public interface Func
{
  /**
   * A ParamCurve calls this for each sampled t and for its marker.
   */
  double getValue(double x);
}
