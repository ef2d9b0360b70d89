// Stand-in for the simulation runtime library's segment: a line from (x, y) to (x + sizeX, y + sizeY).
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class ElementSegment extends ElementShape {
  @Override
  protected void draw(Graphics2D graphics, PlottingPanel2D panel) {
    graphics.setColor(lineColor);
    graphics.draw(new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizeX), panel.yToPix(y + sizeY)));
  }

  @Override
  protected void extend(double[] range) {
    range[0] = Math.min(range[0], Math.min(y, y + sizeY));
    range[1] = Math.max(range[1], Math.max(y, y + sizeY));
  }

  @Override
  protected ElementShape hit(PlottingPanel2D panel, int px, int py) {
    return null;
  }
}
