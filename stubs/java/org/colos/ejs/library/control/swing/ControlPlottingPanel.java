// Stand-in for the simulation runtime library's ControlPlottingPanel: a PlottingPanel2D holding the
// drawing elements.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  @Override
  public Object getObject() {
    return panel;
  }

  @Override
  protected void set(String property, Object value) {
    // This stub accepts autoscaleX but ignores it, so x always spans minimumX to maximumX; the
    // library's plotting panel can fit x to its data.
    if (property.equals("autoscaleY")) panel.autoscaleY = bool(value);
    else if (property.equals("minimumX")) panel.minimumX = number(value);
    else if (property.equals("maximumX")) panel.maximumX = number(value);
    else if (property.equals("minimumY")) panel.minimumY = number(value);
    else if (property.equals("maximumY")) panel.maximumY = number(value);
    else if (property.equals("yMarginPercentage")) panel.yMarginPercentage = number(value);
    else if (property.equals("titleX")) panel.titleX = value.toString();
    else if (property.equals("titleY")) panel.titleY = value.toString();
    else if (!property.equals("autoscaleX")) super.set(property, value);
  }

  @Override
  protected void addChild(ControlElement child) {
    panel.elements.add((ElementShape) child.getObject());
  }
}
