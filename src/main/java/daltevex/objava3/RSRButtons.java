/*
 * Adds a Run/Stop toggle and a Reset button to the host; each mode change relabels the toggle,
 * calls the transition's host hook, then onModeChange.
 */
package daltevex.objava3;

import java.awt.Button;
import java.awt.Point;

/**
 * The Run/Stop/Reset switch. Modes: 1 run, 2 stop, 3 reset (at start), 4 end.
 */
public class RSRButtons
{
  private HostPanel m_host;
  private Button m_runStop = new Button("Run");
  private int m_mode = 3;

  public RSRButtons(HostPanel host, Point runStop, Point reset)
  {
    m_host = host;
    host.m_switch = this;
    Button resetBtn = new Button("Reset");
    m_runStop.setBounds(runStop.x, runStop.y, SimConfig.stdBtnSize.width, SimConfig.stdBtnSize.height);
    resetBtn.setBounds(reset.x, reset.y, SimConfig.stdBtnSize.width, SimConfig.stdBtnSize.height);
    host.add(m_runStop);
    host.add(resetBtn);
    // The toggle only switches between run and stop, so from reset or end a click goes to run.
    m_runStop.addActionListener(e -> setMode(m_mode == 1 ? 2 : 1));
    resetBtn.addActionListener(e -> host.publishEvent("evtReset", null));
    // Reset goes through the host's evtReset event, so other subscribers hear it too; already at
    // reset, nothing happens.
    host.subscribe("evtReset", evt -> { if (m_mode != 3) setMode(3); });
  }

  public int getMode( )
  {
    return m_mode;
  }

  private void setMode(int mode)
  {
    int old = m_mode;
    m_mode = mode;
    m_runStop.setLabel(mode == 1 ? "Stop" : "Run");
    // Old and new mode form one two-digit code, stop to run being 21; any other pair calls no
    // hook.
    switch (old * 10 + mode)
    {
      case 12: m_host.runToStop(); break;
      case 13: m_host.runToReset(); break;
      case 14: m_host.runToEnd(); break;
      case 21: m_host.stopToRun(); break;
      case 23: m_host.stopToReset(); break;
      case 31: m_host.resetToRun(); break;
      case 41: m_host.endToRun(); break;
      case 43: m_host.endToReset(); break;
    }
    m_host.onModeChange(mode);
  }
}
