// Stand-in for the simulation runtime library's ControlShapeSet2D: a Set of ellipses. x, y, sizeX and
// sizeY are each an array (element i takes [i]) or a number (all take it).
package org.colos.ejs.library.control.drawing2d;

import java.util.HashMap;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlElement {
  protected final Set set = new Set();
  private final Map<String, Object> values = new HashMap<String, Object>();
  private int count = 1;

  public ControlShapeSet2D() {
    refresh();
  }

  protected ElementShape newElement() {
    return new ElementShape();
  }

  @Override
  public Object getObject() {
    return set;
  }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("numberOfElements")) count = (int) number(value);
    else values.put(property, value);
    refresh();
  }

  private static double pick(Object value, int i, double otherwise) {
    if (value instanceof double[]) return i < ((double[]) value).length ? ((double[]) value)[i] : 0;
    return value == null ? otherwise : number(value);
  }

  private void refresh() {
    while (set.elements.size() > Math.max(count, 0)) set.elements.remove(set.elements.size() - 1);
    while (set.elements.size() < count) {
      ElementShape element = newElement();
      int index = set.elements.size();
      element.dragged = () -> dragged(index, element);
      set.elements.add(element);
    }
    for (int i = 0; i < count; i++) {
      ElementShape element = set.elements.get(i);
      element.x = pick(values.get("x"), i, element.x);
      element.y = pick(values.get("y"), i, element.y);
      element.sizeX = pick(values.get("sizeX"), i, element.sizeX);
      element.sizeY = pick(values.get("sizeY"), i, element.sizeY);
      if (values.containsKey("pixelSize")) element.pixelSize = bool(values.get("pixelSize"));
      element.enabledY = "ENABLED_Y".equals(values.get("enabledPosition"));
      if (values.containsKey("lineColor")) element.lineColor = color(values.get("lineColor"));
      if (values.containsKey("fillColor")) element.fillColor = color(values.get("fillColor"));
    }
  }

  /** Dragging element i sets [i] of the array bound to y, or the number bound to it, then dragAction. */
  private void dragged(int index, ElementShape element) {
    Object y = values.get("y");
    if (y instanceof double[]) ((double[]) y)[index] = element.y;
    else y = element.y;
    values.put("y", y);
    userChange("y", y, "dragAction");
  }
}
