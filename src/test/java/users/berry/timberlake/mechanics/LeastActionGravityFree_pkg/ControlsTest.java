/*
 * Drives the Trajectory Frame's step, play, reset and init buttons, the n field and the evolution
 * page on the event thread, then checks the model's path x, action s and the texts shown. Each
 * test starts from a fresh model built by start(), with n 3 and path 0, 0, 1, whose action shows
 * as 1.00.
 */
package users.berry.timberlake.mechanics.LeastActionGravityFree_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Trajectory Frame's buttons, the n field and the model pages. */
class ControlsTest extends SimulationTest {
  /**
   * Runs before each test, so every test begins from a newly built model and view rather than one
   * left by an earlier test.
   */
  @BeforeEach
  void startModel() {
    start();
  }

  /**
   * Reads the button's state from its icon's description, which ends in pause.gif while playing
   * and play.gif while paused.
   */
  private String playIcon() {
    return ((ImageIcon) view.playPauseButton.getIcon()).getDescription();
  }

  @Test
  void stepRelaxesMiddlePoint() throws Exception {
    // One step from path 0, 0, 1 moves the middle point halfway, to 0.5. The expected actions
    // match half the sum of v squared times dt, with dt 0.5: before, (0 + 4) × 0.5 / 2 = 1; after,
    // (1 + 1) × 0.5 / 2 = 0.5.
    edt(() -> view.stepButton.doClick());
    assertEquals(0.5, model.x[1], 1e-12);
    assertEquals("0.50", view.actionValue.getText());
    assertEquals("0.50", view.sminValue.getText());
  }

  @Test
  void playRelaxesUntilPaused() throws Exception {
    edt(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPlaying());
    assertTrue(playIcon().endsWith("pause.gif"));
    // Playing runs on a timer, so the test polls s for up to 50 × 20 ms, one second, before
    // checking that it reached 0.5.
    for (int i = 0; i < 50 && model.s != 0.5; i++) Thread.sleep(20);
    assertEquals(0.5, model.s, 1e-12);
    edt(() -> view.playPauseButton.doClick());
    assertTrue(model._simulation.isPaused());
    assertTrue(playIcon().endsWith("play.gif"));
  }

  @Test
  void resetRestoresInitialState() throws Exception {
    // Changes n, gravity and the path first, so that reset has something to undo.
    enter(view.nValue, "5");
    edt(() -> view.gravityCheckBox.doClick());
    edt(() -> view.stepButton.doClick());
    edt(() -> view.resetButton.doClick());
    assertEquals(3, model.n);
    assertEquals(0, model.g);
    assertTrue(!view.gravityCheckBox.isSelected() && !view.gravityControls.isVisible());
    assertEquals("1.00", view.actionValue.getText());
    // Compares only the first three entries, those of the n 3 path, whatever the array's length.
    assertArrayEquals(new double[] {0, 0, 1}, Arrays.copyOf(model.x, 3));
  }

  @Test
  void nFieldSetsPointsAndCapsAtForty() throws Exception {
    enter(view.nValue, "5");
    // Five points give dt 0.25. The expected 2.00 matches a single rising segment of speed 1 /
    // 0.25 = 4: 16 × 0.25 / 2.
    assertEquals(5, view.pointSet.elements.size());
    assertEquals(0.25, model.dt);
    assertEquals("2.00", view.actionValue.getText());
    // Values above 40 are capped and the field is rewritten to show 40. Text that is not a number
    // then leaves n at 40, and the field shows 40 again.
    enter(view.nValue, "100");
    assertEquals(40, model.n);
    assertEquals("40", view.nValue.getText());
    enter(view.nValue, "abc");
    assertEquals(40, model.n);
    assertEquals("40", view.nValue.getText());
  }

  @Test
  void nBelowTwoFallsBackToThree() throws Exception {
    enter(view.nValue, "5");
    // 1 is below two, so n falls back to 3 rather than keeping the previous 5, and the action
    // returns to the three-point 1.00.
    enter(view.nValue, "1");
    assertEquals(3, model.n);
    assertEquals("1.00", view.actionValue.getText());
  }

  @Test
  void initButtonFlattensPathBetweenEndPoints() throws Exception {
    edt(() -> view.stepButton.doClick());
    // The step puts the middle point at 0.5 first. Init then flattens it back to 0, and S_min also
    // reads 1.00 again.
    edt(() -> view.customInitButton.doClick());
    assertArrayEquals(new double[] {0, 0, 1}, Arrays.copyOf(model.x, 3));
    assertEquals("1.00", view.actionValue.getText());
    assertEquals("1.00", view.sminValue.getText());
  }

  @Test
  void disabledEvolutionPageLeavesPathStill() throws Exception {
    // With the evolution page off, a step click changes nothing: the middle point stays 0 and the
    // action stays 1.
    model._setPageEnabled("LeastActionEvol", false);
    edt(() -> view.stepButton.doClick());
    assertEquals(0, model.x[1]);
    assertEquals(1, model.s);
  }
}
