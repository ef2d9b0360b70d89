// Stand-in for the simulation runtime library's base of view elements. A property value is a
// literal, a %target.method()% expression evaluated at each update, or, for the properties that
// take variables, a variable's name, bound both ways.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlElement {
  private static final List<String> VARIABLE_PROPERTIES = Arrays.asList("variable", "x", "y", "sizeX", "sizeY",
      "numberOfElements", "visible", "data", "columnNames");
  protected EjsControl control;
  protected String name;
  /** Every property as set, keyed in lower case. */
  protected final Map<String, String> properties = new HashMap<String, String>();
  /** Property to variable name or %expression%. */
  private final Map<String, String> bound = new LinkedHashMap<String, String>();
  /** True while the element shows a value, so that no listener takes it for a user change. */
  protected boolean showing = false;

  public ControlElement setProperty(String property, String value) {
    properties.put(property.toLowerCase(), value);
    if (property.equals("parent")) {
      control.getElement(value).addChild(this);
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")
        || VARIABLE_PROPERTIES.contains(property) && value.matches("[A-Za-z_]\\w*") && !value.matches("true|false")) {
      bound.put(property, value);
      take(property, value);
    } else {
      bound.remove(property);
      show(property, value);
    }
    return this;
  }

  public abstract Object getObject();

  /** The visual component: the object, a window's content pane, or null for a drawing element. */
  public Component getComponent() {
    return getObject() instanceof Component ? (Component) getObject() : null;
  }

  /** Applies one property's value: a literal as a String, a bound value as it is. */
  protected void set(String property, Object value) {
    Object object = getObject();
    if (property.equals("tooltip")) ((JComponent) object).setToolTipText(value.toString());
    else if (property.equals("visible")) ((Component) object).setVisible(bool(value));
    else if (property.equals("background")) ((Component) object).setBackground(color(value));
    else if (property.equals("text") && object instanceof JLabel) ((JLabel) object).setText(value.toString());
    else if (property.equals("text") && object instanceof AbstractButton) ((AbstractButton) object).setText(value.toString());
  }

  /** Adds a child element: its component goes in this one's, at the child's position. */
  protected void addChild(ControlElement child) {
    String position = child.properties.get("position");
    ((Container) getComponent()).add((Component) child.getObject(),
        position == null ? null : position.substring(0, 1).toUpperCase() + position.substring(1));
  }

  private void show(String property, Object value) {
    showing = true;
    try {
      set(property, value);
    } finally {
      showing = false;
    }
  }

  private void take(String property, String reference) {
    Object value = reference.startsWith("%") ? control.call(reference.substring(1, reference.length() - 1))
        : control.getValue(reference) == null ? null : control.getValue(reference).getObject();
    if (value != null) show(property, value);
  }

  void takeBoundValues() {
    for (Map.Entry<String, String> entry : bound.entrySet()) take(entry.getKey(), entry.getValue());
  }

  /**
   * After a user change: the new value into the variable bound to that property, then the element's
   * action property (names compare without case), then the second action.
   */
  protected void userChange(String property, Object value, String action) {
    String variable = bound.get(property);
    if (variable != null && !variable.startsWith("%")) control.userSet(variable, value);
    if (action != null) control.call(properties.get(action.toLowerCase()));
    control.call(properties.get("_ejs_secondaction_"));
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString());
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static Color color(Object value) {
    try {
      return (Color) Color.class.getField(value.toString()).get(null);
    } catch (ReflectiveOperationException exc) {
      return Color.black;
    }
  }

  protected static Icon icon(String path) {
    URL url = ResourceLoader.find(path);
    return url == null ? null : new ImageIcon(url);
  }
}
