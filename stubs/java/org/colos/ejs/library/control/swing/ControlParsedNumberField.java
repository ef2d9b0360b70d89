// Stand-in for the simulation runtime library's ControlParsedNumberField: a JTextField showing a
// number. While the user types, its variable is blocked and the field not overwritten; Enter sets
// the variable from the number, and text that is no number is dropped.
package org.colos.ejs.library.control.swing;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private Object value;
  private boolean editing = false;

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      @Override
      public void keyTyped(KeyEvent event) {
        if (event.getKeyChar() == '\n' || !properties.containsKey("variable")) return;
        editing = true;
        control.blockVariable(properties.get("variable"));
      }
    });
    field.addActionListener(e -> enter());
  }

  private void enter() {
    editing = false;
    String text = field.getText().trim();
    ParsePosition position = new ParsePosition(0);
    // Only a plain number in US notation is accepted in this stub; the library's parsed number
    // field also evaluates arithmetic expressions such as 2*pi.
    Number number = format.parse(text, position);
    boolean valid = number != null && position.getIndex() == text.length();
    if (!valid) set("variable", value);
    userChange("variable", valid ? number : value, valid ? "action" : null);
  }

  @Override
  public Object getObject() {
    return field;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable")) {
      this.value = value;
      if (!editing) field.setText(format.format(value));
    } else if (property.equals("format")) {
      format = new DecimalFormat(value.toString(), DecimalFormatSymbols.getInstance(Locale.US));
      if (this.value != null && !editing) field.setText(format.format(this.value));
    } else if (property.equals("editable")) field.setEditable(bool(value));
    else if (property.equals("columns")) field.setColumns(Integer.parseInt(value.toString()));
    else super.set(property, value);
  }
}
