/*
 * Stand-in for the applet's host (a browser with a Java plug-in, which can't be run here). It does
 * the host's part and no more: creates the applet class named in args[0], gives it the size
 * args[1] x args[2], puts it in a Frame, calls init() then start() and shows the frame; closing
 * the window calls stop() and destroy() and exits.
 * Run with Java's single-file launcher: java -cp target/classes stubs/AppletViewer.java CLASS W H
 */
import java.applet.Applet;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class AppletViewer
{
  public static void main(String[] args) throws Exception
  {
    EventQueue.invokeAndWait(() ->
    {
      try
      {
        // No AppletStub is set, so getParameter throws NullPointerException, unlike in a browser.
        Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        Dimension size = new Dimension(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
        applet.setSize(size);
        applet.setPreferredSize(size);
        Frame frame = new Frame(args[0]);
        frame.add(applet);
        applet.init();
        applet.start();
        frame.addWindowListener(new WindowAdapter()
        {
          public void windowClosing(WindowEvent e)
          {
            applet.stop();
            applet.destroy();
            System.exit(0);
          }
        });
        frame.pack();
        frame.setVisible(true);
      }
      catch (ReflectiveOperationException ex)
      {
        throw new RuntimeException(ex);
      }
    });
  }
}
