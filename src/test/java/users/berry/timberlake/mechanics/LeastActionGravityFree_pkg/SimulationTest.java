package users.berry.timberlake.mechanics.LeastActionGravityFree_pkg;

import java.awt.Window;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;

/** Starts the model as main does and drives its view on the event thread, as a user would. */
abstract class SimulationTest {
  LeastActionGravityFree model;
  LeastActionGravityFreeView view;

  void start() {
    LeastActionGravityFree._common_initialization(new String[0]);
    model = new LeastActionGravityFree(new String[0]);
    view = model._view;
  }

  static void edt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  /** Types the text in the field and presses Enter. */
  static void enter(JTextField field, String text) throws Exception {
    edt(() -> {
      field.setText(text);
      field.postActionEvent();
    });
  }

  @AfterEach
  void closeWindows() throws Exception {
    if (model != null) edt(() -> model._pause());
    for (Window window : Window.getWindows()) window.dispose();
  }
}
