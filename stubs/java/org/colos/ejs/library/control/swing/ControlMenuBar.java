// Stand-in for the simulation runtime library's ControlMenuBar: the menu bar of its parent frame.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenuBar extends ControlElement {
  private final JMenuBar menuBar = new JMenuBar();

  @Override
  public Object getObject() {
    return menuBar;
  }
}
