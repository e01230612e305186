/*
 * Builds HostApplet on the event thread, keeps its first component as the Host and its timer, then
 * destroys the applet. Each test drives the host by calling Button and TextField listeners
 * directly and by publishing "evtTimer" events as ticks. It reads private fields by reflection to
 * check the output box, the images and the mode. All GUI work runs inside edt.
 */
package daltevex.objava3sim.isothermicProcess;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.TextField;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Before;
import org.junit.Test;

import daltevex.graphLib2.ParamCurve;
import daltevex.objava3.SimTimer;
import daltevex.objava3.graph.SimGraphElement;
import daltevex.parser2.Incorrect;
import daltevex.parser2.Parser;

/**
 * The program's jobs, through HostApplet as it joins itself; the timer is stopped and the tests
 * publish the ticks.
 */
public class HostTest
{
  private Host m_host;
  private SimTimer m_timer;

  @Before
  public void start( ) throws Throwable
  {
    edt(() ->
    {
      HostApplet applet = new HostApplet();
      applet.init();
      m_host = (Host) applet.getComponent(0);
      m_timer = (SimTimer) get(m_host, "m_simTimer");
      applet.destroy();
    });
  }

  private static void edt(Runnable r) throws Throwable
  {
    // Rethrows the cause, so a failing assertion inside the lambda reaches JUnit as itself.
    try { EventQueue.invokeAndWait(r); }
    catch (InvocationTargetException ex) { throw ex.getCause(); }
  }

  /**
   * Follows a chain of field names, looking each one up from the value's runtime class upward
   * through its superclasses; a name found in no class ends in a NullPointerException once
   * getSuperclass returns null.
   */
  private static Object get(Object o, String... path)
  {
    for (String name : path)
      for (Class<?> c = o.getClass(); ; c = c.getSuperclass())
        try
        {
          Field f = c.getDeclaredField(name);
          f.setAccessible(true);
          o = f.get(o);
          break;
        }
        catch (ReflectiveOperationException ex) { ; }
    return o;
  }

// the value part of a formula in the output box

  private String shown(String formula)
  {
    // formula names a field of the output box, and that field holds the block.
    Object block = get(m_host, "m_outputBox", formula);
    String text = (String) get(block, "m_text", "m_text");
    // Cuts off the prefix and postfix by length: a 10-character text with a 4-character prefix and
    // a 2-character postfix keeps characters 4 to 7.
    return text.substring(((String) get(block, "m_prefix")).length(), text.length() - ((String) get(block, "m_postfix")).length());
  }

  private void assertShown(String v, String p, String a, String q)
  {
    assertEquals(v, shown("m_volume"));
    assertEquals(p, shown("m_pressure"));
    assertEquals(a, shown("m_work"));
    assertEquals(q, shown("m_heat"));
  }

  private <T> T find(Class<T> type, String label)
  {
    // Searches only the host's direct children; a non-null label casts to Button, so it works only
    // with type Button.
    for (Component c : m_host.getComponents())
      if (type.isInstance(c) && (label == null || label.equals(((Button) c).getLabel())))
        return type.cast(c);
    return null;
  }

  private void click(String label)
  {
    // Calls the listeners with a null event, skipping the event queue.
    for (ActionListener l : find(Button.class, label).getActionListeners())
      l.actionPerformed(null);
  }

  private void type(String text)
  {
    TextField field = find(TextField.class, null);
    field.setText(text);
    // Fires only the first listener, as pressing Enter in the field would.
    field.getActionListeners()[0].actionPerformed(null);
  }

  private void ticks(int n)
  {
    for (int i = 0; i < n; i++)
      m_host.publishEvent("evtTimer", null);
  }

  @Test
  public void startsInReset( ) throws Throwable
  {
    edt(() ->
    {
      assertEquals(3, m_host.getMode());
      assertShown("60.0", "42", "0", "0");
      assertEquals("300", find(TextField.class, null).getText());
    });
  }

  @Test
  public void timerDrivesTheRun( ) throws Throwable
  {
    // The real timer runs here; the loop waits at most 40 × 50 ms for the volume to leave 60.0.
    edt(() -> { m_timer.start(); click("Run"); });
    for (int i = 0; i < 40 && (Double) get(m_host, "m_volume") == 60.0; i++)
      Thread.sleep(50);
    edt(() -> m_timer.stop());
    assertTrue((Double) get(m_host, "m_volume") < 60.0);
  }

  @Test
  public void runsACycle( ) throws Throwable
  {
    edt(() ->
    {
      click("Run");
      // One tick moves the volume by 1, so 30 ticks take it from 60.0 to 30.0; work and heat are
      // shown equal.
      ticks(30);
      assertShown("30.0", "83", "-1728", "-1728");
      // the marker leaves no trail where it started
      assertNotEquals(0xffff0000, ((BufferedImage) get(m_host, "m_buffer")).getRGB(370, 211));
      // The image switches after 50 ticks and again after 51.
      ticks(20);
      assertSame(get(m_host, "m_coolingImage"), get(m_host, "m_image", "m_image"));
      ticks(1);
      assertSame(get(m_host, "m_heatingImage"), get(m_host, "m_image", "m_image"));
      // After 100 ticks the values are back at their start and the mode is 1; one more tick
      // returns it to mode 3.
      ticks(49);
      assertShown("60.0", "42", "0", "0");
      assertEquals(1, m_host.getMode());
      ticks(1);
      assertEquals(3, m_host.getMode());
    });
  }

  @Test
  public void stopsAndResumes( ) throws Throwable
  {
    edt(() ->
    {
      click("Run");
      ticks(10);
      click("Stop");
      // While stopped, ticks leave the volume at 50.0, and the next tick after Run takes it to
      // 49.0.
      ticks(5);
      assertEquals("50.0", shown("m_volume"));
      assertSame(get(m_host, "m_constImage"), get(m_host, "m_image", "m_image"));
      click("Run");
      ticks(1);
      assertEquals("49.0", shown("m_volume"));
    });
  }

  @Test
  public void resetsFromRunAndStop( ) throws Throwable
  {
    edt(() ->
    {
      // Resets once from the running state and once from the stopped state.
      for (String last : new String[] {"Run", "Stop"})
      {
        click("Run");
        ticks(10);
        if (last.equals("Stop"))
          click("Stop");
        click("Reset");
        assertEquals(3, m_host.getMode());
        assertShown("60.0", "42", "0", "0");
      }
    });
  }

  @Test
  public void changesTemperature( ) throws Throwable
  {
    edt(() ->
    {
      TextField field = find(TextField.class, null);
      // The ▲ button raises the field by 1.
      click("\u25b2");
      assertEquals("301", field.getText());
      type("400");
      assertEquals("55", shown("m_pressure"));
      ParamCurve curve = (ParamCurve) ((SimGraphElement) get(m_host, "m_graphWindow", "m_curve")).getGraphElement();
      // At 400 the curve at volume 30 is 3324/30, so volume times pressure stays 3324 along it.
      assertEquals(3324.0 / 30.0, curve.getPoint(30.0).y, 1e-9);
      // 500 leaves the field at 400; after 150 and then "warm", the field reads 200.
      type("500");
      assertEquals("400", field.getText());
      type("150");
      assertEquals("28", shown("m_pressure"));
      type("warm");
      assertEquals("200", field.getText());
      click("Run");
      // The field stays disabled while the process runs.
      assertFalse(field.isEnabled());
    });
  }

  @Test
  public void everyLanguageHasEveryKey( )
  {
    ResourceBundle base = ResourceBundle.getBundle("daltevex.objava3sim.isothermicProcess.Resources", Locale.ROOT);
    for (String language : new String[] {"ru", "el"})
    {
      // Each language bundle must resolve to that language itself rather than falling back to the
      // root; getString throws MissingResourceException on a missing key.
      ResourceBundle bundle = ResourceBundle.getBundle(base.getBaseBundleName(), new Locale(language));
      assertEquals(language, bundle.getLocale().getLanguage());
      for (String key : base.keySet())
        assertNotNull(bundle.getString(key));
    }
  }

  @Test
  public void parserRules( ) throws Incorrect
  {
    Parser parser = new Parser();
    assertEquals(1662.0000000000002 / 7.0, parser.parse("1662.0000000000002/ x").getValue(7.0), 1e-12);
    // At x = 3: -x is -3, 2 * -3 / 2 is -3, and 1 - (-3) is 4.
    assertEquals(4.0, parser.parse("1 - 2 * -x / (4 - 2)").getValue(3.0), 1e-12);
    // Fails on: no number, no number after "/", missing ")", trailing text, a malformed number,
    // and an unknown operator.
    for (String wrong : new String[] {"", "2493.0/", "(x", "x x", "1..2", "2 % x"})
      try
      {
        parser.parse(wrong);
        fail(wrong);
      }
      catch (Incorrect ex) { ; }
  }
}
