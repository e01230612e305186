/*
 * A text field and two half-height arrow buttons on the host; arrow clicks and Enter in the field
 * all end in setValue, which clamps, reformats and publishes only real changes.
 */
package daltevex.objava3;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.TextField;

import daltevex.controls.CUtil;

/**
 * A number field with up/down buttons; each change of value publishes evtName with a Double.
 */
public class SpinBox
{
  private HostPanel m_host;
  private TextField m_field;
  private Button m_up = new Button("\u25b2");
  private Button m_down = new Button("\u25bc");
  private double m_value, m_min, m_max;
  private String m_evtName;
  private int m_digits;

  public SpinBox(HostPanel host, Point p, Dimension size, double value, double min, double max, double step, String evtName, int digits)
  {
    m_host = host;
    m_value = value;
    m_min = min;
    m_max = max;
    m_evtName = evtName;
    m_digits = digits;
    m_field = new TextField(CUtil.fString(value, digits));
    // Buttons are two thirds as wide as the box is high: 22 high gives 14 wide.
    int btnWidth = size.height * 2 / 3;
    m_field.setBounds(p.x, p.y, size.width - btnWidth, size.height);
    m_up.setBounds(p.x + size.width - btnWidth, p.y, btnWidth, size.height / 2);
    // The lower button takes the remainder so an odd height is covered: 21 gives 10 and 11.
    m_down.setBounds(p.x + size.width - btnWidth, p.y + size.height / 2, btnWidth, size.height - size.height / 2);
    m_up.setFont(new Font("Dialog", Font.PLAIN, 7));
    m_down.setFont(m_up.getFont());
    host.add(m_field);
    host.add(m_up);
    host.add(m_down);
    m_up.addActionListener(e -> setValue(m_value + step));
    m_down.addActionListener(e -> setValue(m_value - step));
    m_field.addActionListener(e ->
    {
      // Text that is not a number puts the current value back in the field.
      try { setValue(Double.parseDouble(m_field.getText().trim())); }
      catch (NumberFormatException ex) { setValue(m_value); }
    });
  }

  private void setValue(double value)
  {
    // Clamped to [min, max]; the field is rewritten even without a change, but the event fires
    // only when the value differs.
    value = Math.max(m_min, Math.min(m_max, value));
    m_field.setText(CUtil.fString(value, m_digits));
    if (value != m_value)
    {
      m_value = value;
      m_host.publishEvent(m_evtName, Double.valueOf(value));
    }
  }

  public void setEnabled(boolean enabled)
  {
    m_field.setEnabled(enabled);
    m_up.setEnabled(enabled);
    m_down.setEnabled(enabled);
  }
}
