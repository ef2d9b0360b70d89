// Stand-in for the simulation runtime library's ControlCheckBox: a JCheckBox bound to a boolean,
// running actionon or actionoff when the user ticks or unticks it.
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final AbstractButton box;

  public ControlCheckBox() {
    this(new JCheckBox());
  }

  protected ControlCheckBox(AbstractButton box) {
    this.box = box;
    box.addActionListener(e -> userChange("variable", box.isSelected(), box.isSelected() ? "actionon" : "actionoff"));
  }

  @Override
  public Object getObject() {
    return box;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable")) box.setSelected(bool(value));
    else super.set(property, value);
  }
}
