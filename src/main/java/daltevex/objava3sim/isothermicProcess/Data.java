/*
 * Shared constants for the isothermal gas simulation: the gas constant, the volume, temperature
 * and pressure bounds, the event names, and the resource bundle that supplies every displayed
 * label.
 */
package daltevex.objava3sim.isothermicProcess;

import java.util.ResourceBundle;

class Data
{
  static final double timerStep = 1.0;

// constants

  static final double R = 8.31;
  static final double maxVolume = 60.0;        // litres
  static final double minVolume = 10.0;        // litres
  static final double minTemperature = 200.0;  // Kelvins
  static final double initTemperature = 300.0; // Kelvins
  static final double maxTemperature = 400.0;  // Kelvins
  static final double stepTemperature = 1.0;   // Kelvins
  /**
   * Pressure bounds follow P = R*T/V, with volume in litres giving kPa: 8.31*400/10 = 332.4,
   * 8.31*300/60 = 41.55, and 8.31*200/60 = 27.7.
   */
  static final double maxPressure = 332.4;     // kPa
  static final double initPressure = 41.55;    // kPa
  static final double minPressure = 27.7;      // kPa

// events' names

  static final String evtEnableControls = "Enable Controls";
  static final String evtTemperature = "Temperature Changed";
  static final ResourceBundle res = ResourceBundle.getBundle("daltevex.objava3sim.isothermicProcess.Resources");
}
