// Stand-in for the simulation runtime library's ControlCheckBoxMenuItem: a check item bound to a
// boolean.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

public class ControlCheckBoxMenuItem extends ControlCheckBox {
  public ControlCheckBoxMenuItem() {
    super(new JCheckBoxMenuItem());
  }
}
