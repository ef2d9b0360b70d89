// Stand-in for the simulation runtime library's ControlFrame: a JFrame.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        closing();
      }
    });
  }

  /** With exit true, closing ends the simulation and the program (not in launcher mode). */
  private void closing() {
    if ("true".equals(properties.get("exit"))) {
      control.call("onExit()");
      if (!OSPRuntime.isLauncherMode()) System.exit(0);
      frame.dispose();
      return;
    }
    setVisible(false);
    userChange("visible", false, null);
  }

  @Override
  public Object getObject() {
    return frame;
  }

  @Override
  public Component getComponent() {
    return frame.getContentPane();
  }

  @Override
  protected void set(String property, Object value) {
    String[] pair = value.toString().split(",");
    if (property.equals("title")) frame.setTitle(value.toString());
    else if (property.equals("size")) frame.setSize(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
    else if (property.equals("location")) {
      Point origin = EjsControl.screenOrigin();
      frame.setLocation(origin.x + Integer.parseInt(pair[0].trim()), origin.y + Integer.parseInt(pair[1].trim()));
    } else if (property.equals("visible")) setVisible(bool(value));
    else super.set(property, value);
  }

  @Override
  protected void addChild(ControlElement child) {
    if (child.getObject() instanceof JMenuBar) frame.setJMenuBar((JMenuBar) child.getObject());
    else super.addChild(child);
  }
}
