/*
 * Checks that starting the model as main does shows the Trajectory Frame with n 3, and with the
 * three-point path's action and S_min both at 1.00.
 */
package users.berry.timberlake.mechanics.LeastActionGravityFree_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class StartTest extends SimulationTest {
  @Test
  void startShowsTrajectoryFrameWithInitialPath() {
    start();
    JFrame frame = (JFrame) view.plottingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Trajectory Frame", frame.getTitle());
    assertEquals("3", view.nValue.getText());
    assertEquals("1.00", view.actionValue.getText());
    assertEquals("1.00", view.sminValue.getText());
  }
}
