// Stand-in for the simulation runtime library's EjsControl: the base of a generated view. It keeps
// the table of values, the named elements and the targets that actions call.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {
  private static int defaultScreen = 0;
  private final Simulation simulation;
  private final String replacedWindow;
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, Value> values = new HashMap<String, Value>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** The window element named replacedWindow never opens: the program that embeds the model takes its content. */
  public EjsControl(Simulation simulation, String replacedWindow, Frame parentFrame) {
    this.simulation = simulation;
    this.replacedWindow = replacedWindow;
  }

  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  /** The origin of the default screen, where windows are placed (0,0 when there is no such screen). */
  public static Point screenOrigin() {
    try {
      return GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()[defaultScreen]
          .getDefaultConfiguration().getBounds().getLocation();
    } catch (Exception exc) {
      return new Point();
    }
  }

  public boolean isReplaced(String name) {
    return name.equals(replacedWindow);
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  /** Calls "target.method()", or "method()" on the _simulation target, and gives its result. */
  public Object call(String action) {
    if (action == null) return null;
    String text = action.trim();
    int dot = text.indexOf('.'), paren = text.indexOf('(');
    Object target = targets.get(dot < 0 ? "_simulation" : text.substring(0, dot));
    try {
      return target.getClass().getMethod(text.substring(dot + 1, paren).trim()).invoke(target);
    } catch (InvocationTargetException exc) {
      throw exc.getCause() instanceof RuntimeException ? (RuntimeException) exc.getCause() : new RuntimeException(exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot call " + action, exc);
    }
  }

  public void initialize() {
    values.clear();
  }

  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  public void setUserCodebase(URL url) {
    userCodebase = url;
  }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.takeBoundValues();
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Component) ((Component) element.getObject()).repaint();
    }
  }

  public void reset() {
    update();
  }

  /** Gives the elements' components a popup menu whose "Description" opens the description window. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getComponent() instanceof JComponent)) continue;
      JPopupMenu popup = new JPopupMenu();
      JMenuItem description = new JMenuItem("Description");
      description.addActionListener(e -> simulation.showDescription());
      popup.add(description);
      ((JComponent) element.getComponent()).setComponentPopupMenu(popup);
    }
  }

  public void addListener(String variable) {
    listeners.add(variable);
  }

  /** A user change: the value into the table, and into the model when the variable is listened. */
  void userSet(String variable, Object value) {
    setValue(variable, value);
    if (updateSimulation && listeners.contains(variable)) read(variable);
  }

  public Value getValue(String name) {
    return values.get(name);
  }

  public int getInt(String name) {
    return ((Number) getValue(name).getObject()).intValue();
  }

  public double getDouble(String name) {
    return ((Number) getValue(name).getObject()).doubleValue();
  }

  public boolean getBoolean(String name) {
    return (Boolean) getValue(name).getObject();
  }

  public void setValue(String name, boolean value) {
    setValue(name, (Object) value);
  }

  public void setValue(String name, int value) {
    setValue(name, (Object) value);
  }

  public void setValue(String name, double value) {
    setValue(name, (Object) value);
  }

  public void setValue(String name, Object value) {
    values.put(name, new Value(value));
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public ControlElement getConfigurableElement(String name) {
    return getElement(name);
  }

  /** The element's visual component: a window's content pane, else the element's object. */
  public Component getComponent(String name) {
    return getElement(name).getComponent();
  }

  public abstract void propagateValues();

  public abstract void read(String variable);

  public abstract void blockVariable(String variable);
}
