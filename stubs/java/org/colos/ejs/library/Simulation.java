// Stand-in for the simulation runtime library's Simulation: runs the model (reset, initialize,
// step, a Swing-timer play loop) and keeps its description window.
package org.colos.ejs.library;

import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected VideoUtil videoUtil;
  protected MoodleConnection moodle;

  private static String pathToLibrary;
  private boolean underEjs;
  private URL codebase;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay = false, ended = false;
  private final Timer timer = new Timer(50, e -> playStep());
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private String descriptionTitle;
  private int descriptionWidth, descriptionHeight;
  private JFrame descriptionWindow;

  public static void setPathToLibrary(String path) {
    pathToLibrary = path;
  }

  public void setUnderEjs(boolean under) {
    underEjs = under;
  }

  public void setCodebase(URL url) {
    codebase = url;
  }

  public void setModel(Model model) {
    this.model = model;
  }

  public Model getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
  }

  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  /** Play right after reset. */
  public void setAutoplay(boolean play) {
    autoplay = play;
  }

  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    model._updateModel();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  public void step() {
    if (ended) return;
    model._stepModel();
    model._updateModel();
    view.update();
  }

  private void playStep() {
    for (int i = 0; i < stepsPerDisplay && !ended; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void play() {
    if (!ended) timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  /** Called by every view element after a user action. */
  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  /** Stops for good: no step runs after it. */
  public void setEnded() {
    ended = true;
    pause();
  }

  public void onExit() {
    pause();
    model._freeMemory();
  }

  /** The stand-in has no arguments of its own: the model reads its own. */
  public void processArguments(String[] args) {
  }

  public void addDescriptionPage(String title, int width, int height, boolean shown) {
    descriptionTitle = title;
    descriptionWidth = width;
    descriptionHeight = height;
  }

  /** (Re)builds the Description window showing the page for the current locale. */
  public void recreateDescriptionPanel() {
    if (descriptionWindow != null) descriptionWindow.dispose();
    descriptionWindow = new JFrame(descriptionTitle);
    descriptionWindow.setSize(descriptionWidth, descriptionHeight);
    JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    HtmlPageInfo info = model._getHtmlPageInfo(descriptionTitle, localeItem);
    try {
      if (info != null) pane.setPage(ResourceLoader.find(info.getLink()));
    } catch (Exception exc) {
      pane.setText("Page not found: " + info.getLink());
    }
    descriptionWindow.add(new JScrollPane(pane));
  }

  /** Opens the Description window; the view's popup menu calls it. */
  public void showDescription() {
    descriptionWindow.setVisible(true);
  }

  public void setLocaleItem(LocaleItem item, boolean showAll) {
    localeItem = item;
    setViewLocale();
    recreateDescriptionPanel();
  }

  public LocaleItem getLocaleItem() {
    return localeItem;
  }

  protected void setViewLocale() {
  }

  /** The model's applet, or null outside one. */
  public LauncherApplet initMoodle() {
    return model._getApplet();
  }
}
