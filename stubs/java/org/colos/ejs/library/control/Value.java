// Stand-in for the simulation runtime library's value holder of the view's table of values.
package org.colos.ejs.library.control;

public class Value {
  private final Object object;

  Value(Object object) {
    this.object = object;
  }

  public Object getObject() {
    return object;
  }
}
