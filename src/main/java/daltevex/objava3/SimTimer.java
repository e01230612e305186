package daltevex.objava3;

import javax.swing.Timer;

/**
 * Publishes "evtTimer" each period on the AWT event thread, so ticks and clicks never run at once.
 */
public class SimTimer
{
  private Timer m_timer;

  public SimTimer(EventPublisher publisher, int millis)
  {
    // The timer repeats every millis until stop; the first tick comes after one period.
    m_timer = new Timer(millis, e -> publisher.publishEvent("evtTimer", null));
  }

  public void start( )
  {
    m_timer.start();
  }

  public void stop( )
  {
    m_timer.stop();
  }
}
