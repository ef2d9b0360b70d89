// Stand-in for the simulation runtime library's ControlArrayPanel: an EjsArrayPanel of a bound
// double[][].
package org.colos.ejs.library.control.swing;

import javax.swing.JTable;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.EjsArrayPanel;

public class ControlArrayPanel extends ControlElement {
  private final EjsArrayPanel panel = new EjsArrayPanel();

  @Override
  public Object getObject() {
    return panel;
  }

  /** data, transposed, columnNames, autoResizeMode ALL; static is accepted. */
  @Override
  protected void set(String property, Object value) {
    if (property.equals("data")) panel.data = (double[][]) value;
    else if (property.equals("transposed")) panel.transposed = bool(value);
    else if (property.equals("columnNames")) panel.columnNames = (String[]) value;
    else if (property.equals("autoResizeMode") && value.equals("ALL")) panel.table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    else if (!property.equals("static")) super.set(property, value);
    panel.refresh();
  }
}
