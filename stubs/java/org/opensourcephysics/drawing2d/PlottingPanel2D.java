// Stand-in for the simulation runtime library's PlottingPanel2D: draws a frame with tick values and
// axis titles, then its elements; the user may drag vertically the elements that allow it.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 55, RIGHT = 15, TOP = 15, BOTTOM = 45;
  /** x always spans minimumX..maximumX; y spans its elements plus yMarginPercentage when autoscaleY. */
  public boolean autoscaleY = false;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, yMarginPercentage = 0;
  public String titleX = "", titleY = "";
  public final List<ElementShape> elements = new ArrayList<ElementShape>();
  private ElementShape dragged;

  public PlottingPanel2D() {
    setBackground(Color.white);
    MouseAdapter mouse = new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) {
        dragged = null;
        for (int i = elements.size() - 1; i >= 0 && dragged == null && SwingUtilities.isLeftMouseButton(event); i--) {
          dragged = elements.get(i).hit(PlottingPanel2D.this, event.getX(), event.getY());
        }
      }

      @Override
      public void mouseDragged(MouseEvent event) {
        if (dragged == null) return;
        // Only y follows the mouse in this stub; the library's elements can also be dragged along
        // x when their position is enabled in that direction.
        dragged.y = pixToY(event.getY());
        if (dragged.dragged != null) dragged.dragged.run();
        repaint();
      }

      @Override
      public void mouseReleased(MouseEvent event) {
        dragged = null;
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  private double[] yRange() {
    double[] range = {Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY};
    for (ElementShape element : elements) element.extend(range);
    if (!autoscaleY || range[0] > range[1]) return new double[] {minimumY, maximumY};
    double margin = range[1] > range[0] ? (range[1] - range[0]) * yMarginPercentage / 100 : 0.5;
    return new double[] {range[0] - margin, range[1] + margin};
  }

  public double xToPix(double x) {
    return LEFT + (x - minimumX) / (maximumX - minimumX) * (getWidth() - LEFT - RIGHT);
  }

  public double yToPix(double y) {
    double[] range = yRange();
    return getHeight() - BOTTOM - (y - range[0]) / (range[1] - range[0]) * (getHeight() - TOP - BOTTOM);
  }

  public double pixToY(int py) {
    double[] range = yRange();
    return range[0] + (getHeight() - BOTTOM - py) / (double) (getHeight() - TOP - BOTTOM) * (range[1] - range[0]);
  }

  private static List<Double> ticks(double low, double high) {
    double step = Math.pow(10, Math.floor(Math.log10((high - low) / 4)));
    if ((high - low) / step > 10) step *= 2;
    if ((high - low) / step > 10) step *= 2.5;
    List<Double> ticks = new ArrayList<Double>();
    for (double tick = Math.ceil(low / step) * step; tick <= high; tick += step) ticks.add(Math.abs(tick) < step / 2 ? 0 : tick);
    return ticks;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D graphics = (Graphics2D) g.create();
    graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM, bottom = TOP + height;
    DecimalFormat format = new DecimalFormat("0.##");
    graphics.setColor(Color.black);
    graphics.drawRect(LEFT, TOP, width, height);
    for (double tick : ticks(minimumX, maximumX)) {
      int px = (int) xToPix(tick);
      graphics.drawLine(px, bottom, px, bottom - 4);
      graphics.drawString(format.format(tick), px - 8, bottom + 15);
    }
    double[] range = yRange();
    for (double tick : ticks(range[0], range[1])) {
      int py = (int) yToPix(tick);
      graphics.drawLine(LEFT, py, LEFT + 4, py);
      graphics.drawString(format.format(tick), LEFT - 35, py + 5);
    }
    graphics.drawString(titleX, LEFT + (width - graphics.getFontMetrics().stringWidth(titleX)) / 2, bottom + 35);
    Graphics2D vertical = (Graphics2D) graphics.create();
    vertical.rotate(-Math.PI / 2);
    vertical.drawString(titleY, -(TOP + (height + vertical.getFontMetrics().stringWidth(titleY)) / 2), 15);
    graphics.clipRect(LEFT, TOP, width, height);
    for (ElementShape element : elements) element.draw(graphics, this);
  }
}
