// Stand-in for the simulation runtime library's JSliderDouble: a JSlider over doubles from minimum
// to maximum.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private static final int TICKS = 1000;
  public double minimum = 0, maximum = 1;

  public JSliderDouble() {
    super(0, TICKS, 0);
  }

  public void setDoubleValue(double newValue) {
    setValue((int) Math.round((newValue - minimum) / (maximum - minimum) * TICKS));
  }

  public double getDoubleValue() {
    return minimum + (maximum - minimum) * getValue() / TICKS;
  }
}
