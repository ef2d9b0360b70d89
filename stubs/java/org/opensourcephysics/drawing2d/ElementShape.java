// Stand-in for the simulation runtime library's ElementShape: one ellipse centred at (x, y).
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

public class ElementShape {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  /** Sizes in pixels rather than in the panel's units. */
  public boolean pixelSize = false;
  /** Whether the user may drag it vertically. */
  public boolean enabledY = false;
  public Color lineColor = Color.black, fillColor = Color.blue;
  /** Run after the user drags it. */
  public Runnable dragged;

  protected Ellipse2D shape(PlottingPanel2D panel) {
    double width = pixelSize ? sizeX : Math.abs(panel.xToPix(sizeX) - panel.xToPix(0));
    double height = pixelSize ? sizeY : Math.abs(panel.yToPix(sizeY) - panel.yToPix(0));
    return new Ellipse2D.Double(panel.xToPix(x) - width / 2, panel.yToPix(y) - height / 2, width, height);
  }

  protected void draw(Graphics2D graphics, PlottingPanel2D panel) {
    Ellipse2D shape = shape(panel);
    graphics.setColor(fillColor);
    graphics.fill(shape);
    graphics.setColor(lineColor);
    graphics.draw(shape);
  }

  /** Widens range {low, high} to the heights that it covers. */
  protected void extend(double[] range) {
    range[0] = Math.min(range[0], y);
    range[1] = Math.max(range[1], y);
  }

  /** The element under the pixel that the user may drag, or null. */
  protected ElementShape hit(PlottingPanel2D panel, int px, int py) {
    return enabledY && shape(panel).getBounds2D().contains(px, py) ? this : null;
  }
}
