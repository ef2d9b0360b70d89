// Stand-in for the simulation runtime library's ControlShape2D: one ellipse at (x, y).
package org.colos.ejs.library.control.drawing2d;

public class ControlShape2D extends ControlShapeSet2D {
  @Override
  public Object getObject() {
    return set.elements.get(0);
  }
}
