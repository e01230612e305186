/*
 * Windows added to this panel paint into its buffer: paintAll clears the buffer and lets each
 * direct SimWindow child repaint, and flushBuffer copies it to the screen. It also relays named
 * events through one EventPublisher and offers empty hooks the mode switch calls on each change.
 */
package daltevex.objava3;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;

/**
 * The simulation's panel: every SimWindow in it paints into one off-screen buffer, which is then
 * copied to the screen.
 */
public class HostPanel extends Panel
{
  private BufferedImage m_buffer;
  private EventPublisher m_publisher = new EventPublisher();

// the Run/Stop/Reset switch

  protected RSRButtons m_switch;

  public HostPanel(HostContainer hc, Dimension size)
  {
    setLayout(null);
    setBackground(Color.lightGray);
    setSize(size);
    // Created once here at the constructor's size.
    m_buffer = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
    hc.add(this);
  }

  BufferedImage getBuffer( )
  {
    return m_buffer;
  }

  public Image getImage(String name, Component observer)
  {
    // Waits on a MediaTracker until the image has loaded, so callers get a ready image.
    Image image = Toolkit.getDefaultToolkit().getImage(getClass().getResource(name));
    MediaTracker tracker = new MediaTracker(observer);
    tracker.addImage(image, 0);
    try { tracker.waitForID(0); }
    catch (InterruptedException ex) { ; }
    return image;
  }

// events

  public EventPublisher getEventPublisher( )
  {
    return m_publisher;
  }

  public void subscribe(String evtName, EventSubscriber subscriber)
  {
    m_publisher.subscribe(evtName, subscriber);
  }

  public void publishEvent(String evtName, Object evt)
  {
    m_publisher.publishEvent(evtName, evt);
  }

// painting

  public void paintAll( )
  {
    // Clears to the background so stale pixels of moved windows vanish.
    Graphics g = m_buffer.getGraphics();
    g.setColor(getBackground());
    g.fillRect(0, 0, m_buffer.getWidth(), m_buffer.getHeight());
    g.dispose();
    for (Component c : getComponents())
      if (c instanceof SimWindow)
        ((SimWindow) c).paintAll();
  }

  public void flushBuffer( )
  {
    // Does nothing while the panel is not on screen.
    Graphics g = isShowing() ? getGraphics() : null;
    if (g != null)
    {
      paint(g);
      g.dispose();
    }
  }

  public void paint(Graphics g)
  {
    g.drawImage(m_buffer, 0, 0, null);
  }

  /**
   * Paints without AWT's default background clear, since the buffer covers the whole panel.
   */
  public void update(Graphics g)
  {
    paint(g);
  }

  public void onCreate( )
  {
    for (Component c : getComponents())
      if (c instanceof SimWindow)
        ((SimWindow) c).onCreate();
    // Children are created before the first paint and flush, so their state is ready when drawn.
    paintAll();
    flushBuffer();
  }

  public void destroy( )
  {
  }

// hooks of the mode switch

  public void runToStop( ) { }
  public void runToReset( ) { }
  public void runToEnd( ) { }
  public void stopToRun( ) { }
  public void stopToReset( ) { }
  public void resetToRun( ) { }
  public void endToRun( ) { }
  public void endToReset( ) { }
  public void onModeChange(int newMode) { }
}
