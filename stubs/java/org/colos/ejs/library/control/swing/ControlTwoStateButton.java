// Stand-in for the simulation runtime library's ControlTwoStateButton: a JButton whose boolean
// variable chooses the image shown and the action that a click runs.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state = true;

  public ControlTwoStateButton() {
    button.addActionListener(e -> userChange(null, null, state ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() {
    return button;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable") && state == bool(value)) return;
    if (property.equals("variable")) state = bool(value);
    else if (!property.startsWith("image")) {
      super.set(property, value);
      return;
    }
    String image = properties.get(state ? "imageon" : "imageoff");
    if (image != null) button.setIcon(icon(image));
  }
}
