/*
 * Runs the model as an applet inside a host frame and as a pane in a caller's frame. It checks
 * where the plot goes, what stopping the applet does, when a Moodle connection is made, and that
 * the pane's buttons drive the model. runApplet fills in the model and view fields that the
 * inherited helpers use, reading them out of the applet by reflection.
 */
package users.berry.timberlake.mechanics.LeastActionGravityFree_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.junit.jupiter.api.Test;

/** The applet in a host frame, its Moodle connection, and the model pane. */
@SuppressWarnings("removal")
class EmbeddingTest extends SimulationTest {
  /**
   * The six applet parameters that a Moodle connection needs; the tests set each to "1".
   */
  private static final String[] MOODLE = {"moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username"};

  /**
   * Gives the applet a stub that serves the map's parameters, uses the current folder as code and
   * document base, and has no applet context. The applet goes into a frame before init, so it has
   * a Frame ancestor while it builds its view.
   */
  private LeastActionGravityFreeApplet runApplet(Map<String, String> parameters) throws Exception {
    LeastActionGravityFreeApplet applet = new LeastActionGravityFreeApplet();
    URL codeBase = new URL("file:./");
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame host = new JFrame();
    host.add(applet);
    applet.init();
    // _model is a protected field of LauncherApplet in another package, so it is read by
    // reflection.
    model = (LeastActionGravityFree) inherited(LauncherApplet.class, "_model", applet);
    view = model._view;
    return applet;
  }

  /** A protected field that the runtime declares. */
  private static Object inherited(Class<?> declaring, String name, Object owner) throws Exception {
    // getDeclaredField looks only at the class named, not its superclasses, so the caller passes
    // the declaring class. setAccessible lifts the protected access check.
    java.lang.reflect.Field field = declaring.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(owner);
  }

  @Test
  void appletHoldsPlotAndStopFreesModel() throws Exception {
    // The plot panel must end up inside the applet, while the Trajectory Frame that would
    // otherwise hold it stays closed.
    LeastActionGravityFreeApplet applet = runApplet(Map.of("locale", "es"));
    assertTrue(SwingUtilities.isDescendingFrom(view.plottingPanel, applet));
    assertFalse(((JFrame) view.plottingFrame).isShowing());
    // Stopping must both free the model, seen as x turning null, and leave the simulation paused.
    applet.stop();
    assertNull(model.x);
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void moodleConnectionNeedsAllSixParameters() throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    for (String name : MOODLE) parameters.put(name, "1");
    // With all six parameters present, the simulation keeps a connection in its moodle field.
    runApplet(parameters);
    assertNotNull(inherited(Simulation.class, "moodle", model._simulation));
    // Dropping one of them, here username, must leave moodle null. runApplet builds a fresh applet
    // and model, so this check reads the new simulation.
    parameters.remove("username");
    runApplet(parameters);
    assertNull(inherited(Simulation.class, "moodle", model._simulation));
  }

  /** The component of that type in the pane that has that tooltip. */
  private static <T extends JComponent> T withTooltip(Container container, Class<T> type, String tooltip) {
    // Searches depth first in component order, testing each child before its descendants. It
    // returns the first match, or null when none is found.
    for (Component child : container.getComponents()) {
      if (type.isInstance(child) && tooltip.equals(((JComponent) child).getToolTipText())) return type.cast(child);
      T found = child instanceof Container ? withTooltip((Container) child, type, tooltip) : null;
      if (found != null) return found;
    }
    return null;
  }

  @Test
  void modelPaneGoesInCallersFrameAndItsButtonsWork() throws Exception {
    JFrame admin = new JFrame();
    // The pane gets the caller's frame and no arguments, and must work without the Trajectory
    // Frame ever showing.
    JComponent pane = LeastActionGravityFree.getModelPane(new String[0], admin);
    admin.add(pane);
    admin.setVisible(true);
    // No open window may be a showing Trajectory Frame.
    for (Window window : Window.getWindows()) {
      assertFalse(window.isShowing() && "Trajectory Frame".equals(((JFrame) window).getTitle()));
    }
    // Finds the step button and the action field by their tooltips. One step gives 0.50, as it
    // does in the Trajectory Frame.
    edt(() -> withTooltip(pane, JButton.class, "Advance by one iteration.").doClick());
    assertEquals("0.50", withTooltip(pane, JTextField.class, "Value of action along current path.").getText());
  }
}
