// Stand-in for the simulation runtime library's ControlSlider: a JSliderDouble bound to a double,
// running dragaction while the user drags it.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (!showing) userChange("variable", slider.getDoubleValue(), "dragaction");
    });
  }

  @Override
  public Object getObject() {
    return slider;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable")) slider.setDoubleValue(number(value));
    else if (property.equals("minimum")) slider.minimum = number(value);
    else if (property.equals("maximum")) slider.maximum = number(value);
    else super.set(property, value);
  }
}
