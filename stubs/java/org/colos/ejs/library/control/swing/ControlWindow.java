// Stand-in for the simulation runtime library's ControlWindow: the base of window elements. While
// windows are kept hidden none opens; a window that is replaced or whose content was taken never
// opens.
package org.colos.ejs.library.control.swing;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden = false;
  private static final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
  protected boolean visible = false;

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (!hidden) {
      for (ControlWindow window : waiting) window.open();
      waiting.clear();
    }
  }

  protected void setVisible(boolean show) {
    visible = show;
    if (!keepHidden) open();
    else if (!waiting.contains(this)) waiting.add(this);
  }

  private void open() {
    Window window = (Window) getObject();
    boolean show = visible && !control.isReplaced(name) && SwingUtilities.getWindowAncestor(getComponent()) == window;
    if (window.isVisible() != show) window.setVisible(show);
  }
}
