// Stand-in for the simulation runtime library's ControlPanel: a JPanel.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  @Override
  public Object getObject() {
    return panel;
  }

  /** layout border, HBOX or GRID:rows,cols,hgap,vgap; border width and borderType LINE, LOWERED_ETCHED, ROUNDED_LINE. */
  @Override
  protected void set(String property, Object value) {
    String text = value.toString();
    // Any layout other than HBOX or GRID falls back to a border layout in this stub, while the
    // library also builds others, such as flow and vertical box layouts.
    if (property.equals("layout") && text.equals("HBOX")) panel.setLayout(new BoxLayout(panel, BoxLayout.X_AXIS));
    else if (property.equals("layout") && text.startsWith("GRID:")) {
      String[] grid = text.substring(5).split(",");
      panel.setLayout(new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]),
          Integer.parseInt(grid[3])));
    } else if (property.equals("layout")) panel.setLayout(new BorderLayout());
    else if (property.equals("border") || property.equals("borderType")) {
      int width = Integer.parseInt(properties.getOrDefault("border", "1"));
      String type = properties.getOrDefault("bordertype", "");
      panel.setBorder(type.equals("LOWERED_ETCHED") ? BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)
          : new LineBorder(Color.black, width, type.equals("ROUNDED_LINE")));
    } else {
      super.set(property, value);
      if (property.equals("visible")) panel.revalidate();
    }
  }
}
