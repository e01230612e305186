/*
 * init builds the subclass's host panel and runs its onCreate; destroy is passed on to the host.
 */
package daltevex.objava3;

import java.applet.Applet;

public abstract class SimApplet extends Applet implements HostContainer
{
  private HostPanel m_host;

  public abstract HostPanel createHost( );

  public void init( )
  {
    setLayout(null);
    m_host = createHost();
    m_host.onCreate();
  }

  public void destroy( )
  {
    m_host.destroy();
  }
}
