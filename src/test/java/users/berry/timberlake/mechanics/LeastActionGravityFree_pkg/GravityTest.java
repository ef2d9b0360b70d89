/*
 * Checks gravity on the path. Ticking the check box sets g and shows its controls, repeated steps
 * relax a five-point path to a parabola, and the slider writes g. A mouse drag of the last point
 * on the plot moves the end point and restarts both the action and S_min.
 */
package users.berry.timberlake.mechanics.LeastActionGravityFree_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The Gravity check box, the g slider and dragging points. */
class GravityTest extends SimulationTest {
  @BeforeEach
  void startModel() {
    start();
  }

  @Test
  void gravityRelaxesPathToParabolaAndUntickHidesControls() throws Exception {
    // Five points give times t = 0, 0.25, 0.5, 0.75 and 1 for the inner checks below.
    enter(view.nValue, "5");
    edt(() -> view.gravityCheckBox.doClick());
    assertEquals(9.8, model.g);
    assertTrue(view.gravityControls.isVisible());
    assertEquals("9.80", view.gValue.getText());
    // doClick(0) holds each press for no time instead of Swing's default, so the 200 steps run
    // quickly. They must converge to within 1e-9.
    for (int i = 0; i < 200; i++) edt(() -> view.stepButton.doClick(0));
    for (int i = 1; i < 4; i++) {
      double t = i * 0.25;
      // The expected height is the straight line t plus g / 2 × t(1 − t), with g 9.8. At t = 0.5
      // that is 0.5 + 4.9 × 0.25 = 1.725.
      assertEquals(t + 4.9 * t * (1 - t), model.x[i], 1e-9);
    }
    // Unticking sets g back to 0 and hides the g controls again.
    edt(() -> view.gravityCheckBox.doClick());
    assertEquals(0, model.g);
    assertFalse(view.gravityControls.isVisible());
  }

  @Test
  void sliderSetsG() throws Exception {
    edt(() -> view.gravityCheckBox.doClick());
    // The slider's integer position 500 must reach the model as the slider's own double value,
    // about 25.
    edt(() -> view.gSlider.setValue(500));
    assertEquals(view.gSlider.getDoubleValue(), model.g);
    assertEquals(25, model.g, 0.01);
  }

  @Test
  void draggingLastPointMovesEndAndAction() throws Exception {
    PlottingPanel2D panel = view.plottingPanel;
    // Pixel positions of world point (1, 1), the last point of path 0, 0, 1, and of (1, 2), where
    // it is dragged to; only the target is rounded.
    int x = (int) panel.xToPix(1), from = (int) panel.yToPix(1), to = (int) Math.round(panel.yToPix(2));
    edt(() -> {
      // Press, drag and release are dispatched together on the event thread as one button-1
      // gesture.
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x, from, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x, to, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, x, to, 1, false, MouseEvent.BUTTON1));
    });
    // Pixel rounding lets the end land near 2 but not exactly on it, hence the 0.02 tolerance. The
    // last path point must then equal xf exactly.
    assertEquals(2, model.xf, 0.02);
    assertEquals(model.xf, model.x[2]);
    // Path 0, 0, xf: the action is xf squared and the last segment reaches the moved point at once.
    assertEquals(model.xf, model.length[1]);
    assertEquals(model.xf * model.xf, model.s, 1e-12);
    // The drag action restarts S_min at the path that reaches the moved point.
    assertEquals(model.s, model.smin, 1e-12);
  }
}
