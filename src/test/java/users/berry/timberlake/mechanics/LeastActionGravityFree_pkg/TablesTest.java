/*
 * Checks the kinematics table window and its link to the check box, and the Description window
 * opened from the plot's popup menu. It also checks how registered description pages are chosen
 * for a locale. The first two tests start the model; the page test only calls the model class's
 * static page methods.
 */
package users.berry.timberlake.mechanics.LeastActionGravityFree_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JScrollPane;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

/** The tables, the description window and its pages per locale. */
class TablesTest extends SimulationTest {
  @Test
  void kinematicsTableOpensWithVelocitiesAndClosingUnticks() throws Exception {
    start();
    // One step first, so the path is 0, 0.5, 1 and both velocities are known: (0.5 − 0) / 0.5 = 1
    // and (1 − 0.5) / 0.5 = 1.
    edt(() -> view.stepButton.doClick());
    edt(() -> view.showKinBox.doClick());
    JFrame frame = (JFrame) view.tableFrame;
    assertTrue(frame.isShowing());
    JTable table = view.kinematicsArray.table;
    assertEquals("v (m/s)", table.getColumnName(1));
    // The Object overload boxes 1.0 to a Double and compares with equals, so the cell must hold a
    // Double, not an Integer or Float.
    assertEquals(1.0, table.getValueAt(0, 1));
    assertEquals(1.0, table.getValueAt(1, 1));
    // A boxed NaN compares equal to NaN through Double.equals, so this check can pass.
    assertEquals(Double.NaN, table.getValueAt(1, 2));
    // Sends the event a title-bar close would send. The frame must hide, and both showKin and the
    // check box must untick.
    edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    assertFalse(frame.isShowing());
    assertFalse(model.showKin);
    assertFalse(view.showKinBox.isSelected());
  }

  @Test
  void descriptionEntryShowsPage() throws Exception {
    start();
    // The first entry of the plot's popup menu is taken to be Description.
    JMenuItem description = (JMenuItem) view.plottingPanel.getComponentPopupMenu().getComponent(0);
    edt(() -> description.doClick());
    JFrame window = null;
    // Keeps the last showing window other than the Trajectory Frame, which the test expects to be
    // the Description window.
    for (Window open : Window.getWindows()) {
      if (open.isShowing() && open != view.plottingFrame) window = (JFrame) open;
    }
    assertEquals(679, window.getWidth());
    assertEquals(297, window.getHeight());
    // The window's first content component is a scroll pane whose view is the editor pane that
    // loaded the page.
    JEditorPane pane = (JEditorPane) ((JScrollPane) window.getContentPane().getComponent(0)).getViewport().getView();
    assertTrue(pane.getPage().toString().endsWith("/LeastActionGravityFree/LeastActionGravityFree.html"));
  }

  @Test
  void pageInfoPrefersExactLocaleThenDefault() {
    // Registers a default and a Spanish page under key. Under other, it registers only a page for
    // a name that is not a locale, so other has no default.
    LeastActionGravityFree._addHtmlPageInfo("key", "_default_", "Default", "/default.html");
    LeastActionGravityFree._addHtmlPageInfo("key", "es", "Spanish", "/es.html");
    LeastActionGravityFree._addHtmlPageInfo("other", "not a locale", "Nothing", "/nothing.html");
    assertEquals("/es.html", LeastActionGravityFree._getHtmlPageClassInfo("key", LocaleItem.getLocaleItem("es")).getLink());
    // fr_FR has no entry of its own, so the lookup falls back to the _default_ page. A null locale
    // gives that same object.
    HtmlPageInfo fallback = LeastActionGravityFree._getHtmlPageClassInfo("key", LocaleItem.getLocaleItem("fr_FR"));
    assertEquals("/default.html", fallback.getLink());
    assertSame(fallback, LeastActionGravityFree._getHtmlPageClassInfo("key", null));
    // An unknown key gives null. So does a key with no _default_ entry when the locale is null.
    assertNull(LeastActionGravityFree._getHtmlPageClassInfo("unknown", LocaleItem.getLocaleItem("es")));
    assertNull(LeastActionGravityFree._getHtmlPageClassInfo("other", null));
  }
}
