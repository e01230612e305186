/*
 * Shows volume, pressure, heat and work as four labelled formula blocks. Host sets a value and
 * then calls paintAll and flushBuffer to display it.
 */
package daltevex.objava3sim.isothermicProcess;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import daltevex.controls.CUtil;
import daltevex.objava3.CompositeTextBlock;
import daltevex.objava3.SimWindow;
import daltevex.objava3.more.ReliefDecoration;

class OutputBox extends SimWindow
{
  private CompositeTextBlock m_volume;
  private CompositeTextBlock m_pressure;
  private CompositeTextBlock m_heat;
  private CompositeTextBlock m_work;
  /**
   * Prefix order is volume, pressure, heat, work. The heat and work labels get an assignment sign
   * appended in the markup.
   */
  private String[] m_prefixes = new String [] {Data.res.getString("V prefix"), Data.res.getString("P prefix"),
                                               Data.res.getString("Delta Q label")+"\\:=\\,",
                                               Data.res.getString("Double W label")+"\\:=\\,"};
  /**
   * There are only three postfixes; index 2, joules, serves both heat and work.
   */
  private String[] m_postfixes = new String [] {Data.res.getString("Litres postfix"), Data.res.getString("Pascals postfix"),
                                                Data.res.getString("Joules postfix")};

  public OutputBox(Host _parent, Point _refpoint, Dimension _size)
  {
    super(_parent, _refpoint, _size);

// background color

    super.setBkgColor(Color.white);

// decoration

    new ReliefDecoration(this);

// formulas
    m_volume = new CompositeTextBlock(this, new Point(110, 23), m_prefixes[0], CUtil.fString(0.0,1), m_postfixes[0], 16);
    m_pressure = new CompositeTextBlock(this, new Point(15, 23), m_prefixes[1], CUtil.fString(0.0,0), m_postfixes[1], 16);
    m_heat = new CompositeTextBlock(this, new Point(110, 25), m_prefixes[2], CUtil.fString(0.0,0), m_postfixes[2], 8);
    m_work = new CompositeTextBlock(this, new Point(15, 25), m_prefixes[3], CUtil.fString(0.0,0), m_postfixes[2], 8);

  }

  public void setVolumeValue(double _volume)
  {
    m_volume.setString(CUtil.fString(_volume,1));
  }

  public void setPressureValue(double _pressure)
  {
   m_pressure.setString(CUtil.fString(_pressure,0));
  }


  public void setHeatValue(double _heat)
  {
    m_heat.setString(CUtil.fString(_heat,0));
  }

  public void setWorkValue(double _work)
  {
   m_work.setString(CUtil.fString(_work,0));
  }
}
