// Stand-in for the simulation runtime library's LauncherApplet: the base of a model's applet.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  /** The Frame the applet sits in, or null. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /** Moves that window's content and menu bar into the applet; the window itself never opens. */
  public void captureWindow(Model model, String windowName) {
    EjsControl view = (EjsControl) model._getView();
    JFrame window = (JFrame) view.getElement(windowName).getObject();
    setJMenuBar(window.getJMenuBar());
    setContentPane((Container) view.getComponent(windowName));
  }

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }
}
