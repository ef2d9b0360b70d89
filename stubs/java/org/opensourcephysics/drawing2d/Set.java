// Stand-in for the simulation runtime library's Set: a group of elements drawn together.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class Set extends ElementShape {
  public final List<ElementShape> elements = new ArrayList<ElementShape>();

  @Override
  protected void draw(Graphics2D graphics, PlottingPanel2D panel) {
    for (ElementShape element : elements) element.draw(graphics, panel);
  }

  @Override
  protected void extend(double[] range) {
    for (ElementShape element : elements) element.extend(range);
  }

  @Override
  protected ElementShape hit(PlottingPanel2D panel, int px, int py) {
    for (int i = elements.size() - 1; i >= 0; i--) {
      if (elements.get(i).hit(panel, px, py) != null) return elements.get(i);
    }
    return null;
  }
}
