/*
 * Applet entry point; createHost returns a new Host panel attached to this applet.
 */
package daltevex.objava3sim.isothermicProcess;

import daltevex.objava3.HostPanel;
import daltevex.objava3.SimApplet;

public class HostApplet extends SimApplet
{

  public HostPanel createHost( )
  {
    return new Host(this);
  }
}
