// Stand-in for the simulation runtime library's ControlMenu: a JMenu holding its child items.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.colos.ejs.library.control.ControlElement;

public class ControlMenu extends ControlElement {
  private final JMenu menu = new JMenu();

  @Override
  public Object getObject() {
    return menu;
  }

  @Override
  protected void addChild(ControlElement child) {
    menu.add((JMenuItem) child.getObject());
  }
}
