/*
 * Draws a pressure-versus-volume chart. The constructor builds a graph container with a volume
 * scale, a pressure scale, a parametric curve over 10 to 60 litres, and a marker that rides that
 * curve. Host swaps the curve's y-function through setFunction when the temperature changes. On
 * each tick it moves the marker through setArgument followed by repaintMarker. paint adds a gray
 * grid computed from the same origin and scale fields the graph context uses.
 */
package daltevex.objava3sim.isothermicProcess;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

import daltevex.funcs2.Func;
import daltevex.funcs2.LinearFunc;
import daltevex.graphLib2.CurveDrawerBase;
import daltevex.graphLib2.CurveMarker;
import daltevex.graphLib2.DoublePoint;
import daltevex.graphLib2.LinearGraphContext;
import daltevex.graphLib2.LinearScale;
import daltevex.graphLib2.MetaTeXLinearScaleDrawer;
import daltevex.graphLib2.ParamCurve;
import daltevex.graphLib2.RectangleMarkerDrawer;
import daltevex.objava3.SimWindow;
import daltevex.objava3.graph.SimGraphContainer;
import daltevex.objava3.graph.SimGraphElement;
import daltevex.objava3.graph.SimGraphSRElement;
import daltevex.objava3.more.ReliefDecoration;

class GraphWindow extends SimWindow
{

// Graph's settings

  private Point graphRefPoint = new Point(28,22);
  private double xScale = 3.0;
  private double yScale = 0.6;

// Controls

  private SimGraphContainer m_container;
  private SimGraphSRElement m_marker;
  private SimGraphElement   m_curve;


  public GraphWindow(Host _parent, Point _refpoint, Dimension _size)
  {
    super(_parent, _refpoint, _size);

// background color

    super.setBkgColor(Color.white);

// decoration

    new ReliefDecoration(this);

// Pre-construction
    LinearGraphContext context = new LinearGraphContext(graphRefPoint.x, super.getSize().height - graphRefPoint.y);
    context.scale(xScale, yScale);
    m_container = new SimGraphContainer(context, this);

// the scale for the Volume

    MetaTeXLinearScaleDrawer volumeScaleDrw = new MetaTeXLinearScaleDrawer(Color.black, Data.res.getString("Volume Scale Label"));
    volumeScaleDrw.showZero(false);
    volumeScaleDrw.setFont(new Font("Arial", Font.PLAIN, 10));
    volumeScaleDrw.setAlignment(-1);
    volumeScaleDrw.invertLabel();
    LinearScale volumeScale = new LinearScale(volumeScaleDrw, new DoublePoint(0,0), new DoublePoint(Data.maxVolume, 0));
    volumeScale.setManualMode(Data.minVolume, 1, 5);

// the scale for Pressure

    MetaTeXLinearScaleDrawer pressureScaleDrw = new MetaTeXLinearScaleDrawer(Color.black, Data.res.getString("Pressure Scale Label"));
    pressureScaleDrw.setFont(new Font("Arial", Font.PLAIN, 10));
    LinearScale pressureScale = new LinearScale(pressureScaleDrw, new DoublePoint(0,0), new DoublePoint(0, 350.0));
    pressureScale.setManualMode(100.0, 1, 10);

// insert scales into the graph container

    SimGraphElement simVolumeScale = new SimGraphElement(this, volumeScale);
    SimGraphElement simPressureScale = new SimGraphElement(this, pressureScale);
    m_container.addScale(simVolumeScale);
    m_container.addScale(simPressureScale);

// curve therein

    CurveDrawerBase curveDrawer = new CurveDrawerBase(Color.blue);
    // The parameter runs over the volume range, and only the y-function is later replaced by
    // setFunction.
    ParamCurve funGraph = new ParamCurve(curveDrawer, new LinearFunc( ), new LinearFunc(), Data.minVolume, Data.maxVolume);
    // A step of about a third of a litre samples roughly 150 points across the 50-litre range.
    funGraph.setFixedParamStep(0.3333);
    m_curve = new SimGraphElement(this, funGraph);
    m_container.addElement(m_curve);


// the marker

    CurveMarker marker = new CurveMarker(new RectangleMarkerDrawer(Color.black, Color.red, 2), funGraph);
    m_marker = new SimGraphSRElement(this, marker);
    m_container.addElement(m_marker);



  }

  public void setFunction(Func _func, double _argument)
  {
    ((ParamCurve)m_curve.getGraphElement()).setYFunc(_func);
    ((CurveMarker)m_marker.getGraphElement()).setParamValue(_argument);
    m_marker.updateRefPoint();
  }

  /**
   * The marker element is restored before its parameter changes, unlike in setFunction, where Host
   * repaints the whole window afterwards. The caller must still call repaintMarker to show the new
   * position.
   */
  public void setArgument(double _argument)
  {
    m_marker.restore();
    ((CurveMarker)m_marker.getGraphElement()).setParamValue(_argument);
    m_marker.updateRefPoint();
  }

  public void repaintMarker( )
  {
    m_marker.paintAll();
    super.flushBuffer();
  }

  public void onCreate( )
  {
    super.onCreate();
    m_container.resort();
    super.paintAll();
    super.flushBuffer();
  }

  public void paint(Graphics g)
  {
    super.paint(g);

// draw the "grid"

    g.setColor(Color.gray);
    // Vertical grid lines fall every 10 litres, running from the origin row up to the 350 kPa
    // height; for i = 60, x = 28 + 3*60 = 208.
    for (int i = 10; i <= 60; i += 10)
      g.drawLine((int)Math.round(graphRefPoint.x + xScale * i), super.getSize().height - graphRefPoint.y,
                 (int)Math.round(graphRefPoint.x + xScale * i), (int)Math.round(super.getSize().height - graphRefPoint.y - yScale * 350.0));

    // Horizontal lines every 50 kPa span the full 60-litre width. The 350 here must stay in step
    // with the pressure scale's end point.
    for (int i = 50; i <= 350; i += 50)
      g.drawLine(graphRefPoint.x, (int)Math.round(super.getSize().height - graphRefPoint.y - yScale * i),
                 (int)Math.round(graphRefPoint.x + xScale * Data.maxVolume), (int)Math.round(super.getSize().height - graphRefPoint.y - yScale * i));

  }

}
