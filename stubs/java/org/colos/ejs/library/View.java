// Stand-in for the simulation runtime library's View interface.
package org.colos.ejs.library;

import java.awt.Component;

public interface View {
  Component getComponent(String name);

  void update();

  void reset();
}
