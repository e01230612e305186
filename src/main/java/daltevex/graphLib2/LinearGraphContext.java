package daltevex.graphLib2;

/**
 * Maps graph units to a window's pixels, y upward from the origin.
 */
public class LinearGraphContext
{
  private int m_originX, m_originY;
  private double m_scaleX = 1.0, m_scaleY = 1.0;

  public LinearGraphContext(int originX, int originY)
  {
    m_originX = originX;
    m_originY = originY;
  }

// pixels per unit

  public void scale(double scaleX, double scaleY)
  {
    m_scaleX = scaleX;
    m_scaleY = scaleY;
  }

  public int getX(double x)
  {
    return (int) Math.round(m_originX + m_scaleX * x);
  }

  public int getY(double y)
  {
    // The minus is there because screen y grows downward; origin 100, scale 20 and y = 2 give
    // pixel 60.
    return (int) Math.round(m_originY - m_scaleY * y);
  }
}
