/*
 * Runs an isothermal compression and expansion of gas. Timer events shrink the volume from 60 to
 * 10 litres and then grow it back, updating pressure, work, heat, the cylinder picture, the P-V
 * graph and the output box on each tick. The temperature spin-box recomputes the pressure and
 * redraws the curve R*T/V, and it is enabled only in mode 3. The remaining public methods switch
 * the status picture and reset the shared fields m_volume, m_pressure, m_timer and m_heatingFlag.
 */
package daltevex.objava3sim.isothermicProcess;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

import daltevex.funcs2.Func;
import daltevex.objava3.EventSubscriber;
import daltevex.objava3.HostContainer;
import daltevex.objava3.HostPanel;
import daltevex.objava3.RSRButtons;
import daltevex.objava3.SimConfig;
import daltevex.objava3.SimMetaTeXBlock;
import daltevex.objava3.SimTimer;
import daltevex.objava3.SpinBox;
import daltevex.objava3.more.ReliefDecoration;
import daltevex.objava3.more.SimImage;
import daltevex.objava3.physics.GasCilinder;
import daltevex.objava3.physics.QWUChart;
import daltevex.parser2.Incorrect;
import daltevex.parser2.Parser;

public class Host extends HostPanel
{

// The chart

  private QWUChart m_workChart;

// The output box

  private OutputBox m_outputBox;

//  the graph

  private GraphWindow m_graphWindow;


// the apparatus

  private GasCilinder m_apparatus;


// the picture

  private Image m_coolingImage;
  private Image m_heatingImage;
  private Image m_constImage;
  private SimImage m_image;

// the spin-box with a label

  private SpinBox m_spinBox;

// the timer

  private SimTimer m_simTimer;


// the parser

  private Parser m_parser = new Parser();


// temperature's label

  private SimMetaTeXBlock m_temperatureLabel;

// Parameters
  private double m_volume = Data.maxVolume;
  private double m_temperature = Data.initTemperature;
  private double m_pressure = Data.initPressure;
  private double m_timer = 0.0;
  /**
   * Becomes true once the tick counter passes 50, so the heating picture is set only once per run.
   * runToReset clears it.
   */
  private boolean m_heatingFlag = false; // false == cooling


  public Host(HostContainer hc)
  {
    super(hc, new Dimension(400, 339));

// fetch images

    m_coolingImage = super.getImage("img/cooling.gif",this);
    m_heatingImage = super.getImage("img/heating.gif",this);
    m_constImage = super.getImage("img/const.gif",this);


// the Q-W-U chart
    m_workChart = new QWUChart(this, new Point(3,261), new Dimension(163, 75), 2, 2, 6, false);
    new ReliefDecoration(m_workChart);
    m_workChart.setHeatLabel(Data.res.getString("Delta Q label"));
    m_workChart.setWorkLabel(Data.res.getString("Double W label"));
    m_workChart.setEnergyLabel(Data.res.getString("Delta U label"));
    // Largest work magnitude is R*Tmax = 8.31*400 = 3324 times ln(60/10) = ln 6, about 5956 J, for
    // a full compression at the highest temperature.
    m_workChart.setMaxWork(3324.0 * Math.log(6.0));
    m_workChart.setMaxHeat(3324.0 * Math.log(6.0));



// the apparatus

    m_apparatus = new GasCilinder(this, new Point(15, 17), new Dimension(130, 200));
    m_apparatus.setMaxVolume(Data.maxVolume);
    m_apparatus.setMinVolume(Data.minVolume);
    m_apparatus.setVolume(Data.maxVolume);
    m_apparatus.setRefPressure(Data.minPressure);
    // The cylinder shows the geometric mean of the pressure and the minimum, sqrt(27.7*P). At P =
    // 41.55 that is about 33.9, and at 332.4 it is about 96.
    m_apparatus.setPressure(Data.minPressure * Math.sqrt(m_pressure / Data.minPressure));
    m_apparatus.resetGas();
    m_apparatus.showPressure(true);


// the output box

    m_outputBox = new OutputBox(this, new Point(169, 261), new Dimension(228, 50));
    m_outputBox.setVolumeValue(Data.maxVolume);
    m_outputBox.setPressureValue(Data.initPressure);

// the graph

    m_graphWindow = new GraphWindow(this, new Point(162,3), new Dimension(235, 255));
      // 2493 is R*300, the curve for the initial temperature. A parse failure is ignored and
      // leaves the constructor's linear y-function in place.
      try {
      Func f = m_parser.parse("2493.0/ x");
      m_graphWindow.setFunction(f, Data.maxVolume);
      }
      catch (Incorrect ex) { ; }


// the label

    SimMetaTeXBlock temperatureEquals = new SimMetaTeXBlock(this, new Point(170,317), Data.res.getString("Temperature equals"), 9);

// the spinbox

    m_spinBox = new SpinBox(this, new Point(173 + temperatureEquals.getWidth(), 314), new Dimension(50,22), Data.initTemperature, Data.minTemperature, Data.maxTemperature, Data.stepTemperature, Data.evtTemperature, 0);

// the label for grads Kelvin

    new SimMetaTeXBlock(this, new Point(173 + temperatureEquals.getWidth() + 55, 317), Data.res.getString("Kelvins"), 9);

// buttons

    new RSRButtons(this, new Point(400 - 2 * (SimConfig.stdBtnSize.width + 3), 314), new Point(400 - (SimConfig.stdBtnSize.width + 3), 314));

// put the image

    m_image = new SimImage(this, new Point(2, 2), new Rectangle(0, 0, 157, 239), "img/const.gif");

// the temperature label

    m_temperatureLabel = new SimMetaTeXBlock(this, new Point(80, 220), Data.res.getString("Temperature is constant label"), 4);


// Subscriptions

    super.subscribe(Data.evtTemperature,onTemperature);
    super.subscribe("evtTimer", onTimeEvent);
    super.subscribe(Data.evtEnableControls, onControls);
  }

//enable / disable the spin-box

  EventSubscriber onControls = new EventSubscriber()
  {
    public void receiveEvent(Object evt)
    {
      boolean b = ((Boolean) evt).booleanValue();
      m_spinBox.setEnabled(b);
    }
  };

// the spin-box has changed its position

  EventSubscriber onTemperature = new EventSubscriber()
  {
    public void receiveEvent(Object evt)
    {
      // The spin-box publishes a Double. Pressure is recomputed at the present volume, so a
      // temperature change takes effect at whatever point of the cycle the volume is.
      m_temperature = ((Double) evt).doubleValue();

// correct all others
      m_pressure = (Data.R * m_temperature) / m_volume;
      m_apparatus.setPressure(Data.minPressure * Math.sqrt(m_pressure / Data.minPressure));
      m_apparatus.paintAll();
      m_apparatus.flushBuffer( );

      m_outputBox.setPressureValue(m_pressure);
      m_outputBox.paintAll();
      m_outputBox.flushBuffer();

      try
      {
        // Builds the text of R*T followed by "/ x" for the parser, so the drawn curve is P = R*T/V
        // while the marker stays at the current volume.
        Func f = m_parser.parse(Data.R * m_temperature + "/ x");
        m_graphWindow.setFunction(f, m_volume);
        m_graphWindow.paintAll();
        m_graphWindow.flushBuffer();
      }
        catch (Incorrect ex) { ; }

    }
  };

// process of the "timer events" from "SimTimer"

  EventSubscriber onTimeEvent = new EventSubscriber()
  {
    public void receiveEvent(Object evt)
    {

      // Ticks advance the process only in mode 1; other modes ignore timer events.
      if (m_switch.getMode() == 1)
      {

// the timer's counter

        m_timer += Data.timerStep;
        // After 100 ticks a reset is published and nothing else happens this tick. Up to tick 50
        // the volume falls by one litre per tick, from 60 to 10. After that it is -40 + tick, so
        // tick 51 gives 11 and tick 100 gives 60.
        if (m_timer > 100.0)
        {
          Host.super.publishEvent("evtReset", null); // restart
          return;
        }

// change the volume
        if (m_timer <= 50.0)
            m_volume = (Data.maxVolume - m_timer * Data.timerStep);
        else
        {
          m_volume = (-40.0 + m_timer * Data.timerStep);
          if (!m_heatingFlag)
          {
            m_heatingFlag = true;
            m_image.setImage(m_heatingImage);
            m_image.paintAll();
            m_temperatureLabel.paintAll();
            Host.this.repaint();
          }
        }

// compute the heat balance

        double work = Data.R * m_temperature * Math.log(m_volume / Data.maxVolume);
        // Work is R*T*ln(V/60), which is negative while V is below 60; at T = 300 and V = 10 it is
        // 2493*ln(1/6), about -4467 J. Heat equals work because the internal energy does not
        // change at constant temperature.
        double heat = work;

// place the data into the chart

        m_workChart.setCurrentHeat(heat);
        m_workChart.setCurrentWork(work);
        m_outputBox.setHeatValue(heat);
        m_outputBox.setWorkValue(work);
        m_workChart.updatePicture();
        m_workChart.flushBuffer();

// calculate new pressure

        m_pressure = (Data.R * m_temperature) / m_volume;

// correct all others
        m_outputBox.setVolumeValue(m_volume);
        m_outputBox.setPressureValue(m_pressure);
        m_outputBox.paintAll();
        m_outputBox.flushBuffer();

        m_apparatus.setVolume(m_volume);
        // Volume and pressure go to the cylinder without a repaint here. The graph marker is
        // restored, moved and repainted through GraphWindow.
        m_apparatus.setPressure(Data.minPressure * Math.sqrt(m_pressure / Data.minPressure));

        m_graphWindow.setArgument(m_volume);
        m_graphWindow.repaintMarker();
      }

    }
  };

  public void runToStop()
 {
  m_image.setImage(m_constImage);
  m_image.paintAll();
  m_temperatureLabel.paintAll();
  repaint();
 }

  public void runToReset()
  {
    m_timer = 0.0;
    m_volume = Data.maxVolume;
    // Pressure is recomputed with the temperature last chosen on the spin-box, not reset to the
    // initial value.
    m_pressure = (Data.R * m_temperature) / m_volume;
    m_heatingFlag = false;

    m_image.setImage(m_constImage);
    m_image.paintAll();
    m_temperatureLabel.paintAll();
    repaint();

    m_workChart.setCurrentHeat(0);
    m_workChart.setCurrentWork(0);
    m_workChart.updatePicture();
    m_workChart.flushBuffer();

    m_outputBox.setVolumeValue(m_volume);
    m_outputBox.setPressureValue(m_pressure);
    m_outputBox.setHeatValue(0.0);
    m_outputBox.setWorkValue(0.0);
    m_outputBox.paintAll();
    m_outputBox.flushBuffer();

    m_apparatus.setVolume(m_volume);
    m_apparatus.setPressure(Data.minPressure * Math.sqrt(m_pressure / Data.minPressure));
    m_apparatus.resetGas();

    m_graphWindow.setArgument(m_volume);
    m_graphWindow.paintAll();
    m_graphWindow.flushBuffer();
  }

  public void runToEnd()
 {
 }

  public void stopToRun()
  {
    // Resuming shows the heating picture if the expansion half had begun, and the cooling picture
    // otherwise.
    m_image.setImage(m_heatingFlag ? m_heatingImage : m_coolingImage);
    m_image.paintAll();
    m_temperatureLabel.paintAll();
    repaint();
  }

  public void stopToReset()
  {
    runToReset();
  }

  public void resetToRun()
  {
    // A run started from reset always begins with compression, so the cooling picture is shown.
    m_workChart.prepareBackground();
    m_image.setImage(m_coolingImage);
    m_image.paintAll();
    m_temperatureLabel.paintAll();
    super.flushBuffer();
  }

  public void endToRun()
  {
  }

  public void endToReset()
  {
    runToReset();

  }

  public void onModeChange(int newMode)
  {
    // Publishes whether the new mode is 3; onControls enables the spin-box on true and disables it
    // otherwise.
    super.publishEvent(Data.evtEnableControls, newMode == 3);
    m_apparatus.paintAll();
    m_apparatus.flushBuffer();
  }

  public int getMode()
{
return super.m_switch.getMode();
}



  public void onCreate( )
  {
    super.onCreate( );

// switch the gas's clouds on

    m_apparatus.enableGas(true);

// start the timer;

    m_simTimer = new SimTimer(super.getEventPublisher(), 75);
    m_simTimer.start();

  }

  public void destroy( )
  {
    // The null check covers destroy being called before onCreate, as well as repeated destroy
    // calls.
    if (m_simTimer != null)
    {
      m_simTimer.stop( );
      m_simTimer = null;
    }
    super.destroy( );
  }

  /**
   * Overrides repaint so that calls from the mode methods redraw every element into the buffer and
   * then flush it.
   */
  public void repaint( )
  {
    super.paintAll( );
    super.flushBuffer( );
  }

}
