// Stand-in for the simulation runtime library's ControlButton: a JButton with image, tooltip and
// action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> userChange(null, null, "action"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("image")) button.setIcon(icon(value.toString()));
    else super.set(property, value);
  }
}
