/*
 * Plain stand-in for the Open Source Physics display library (org.opensourcephysics), which no
 * registry serves. It holds only what this project calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

/** A drawing panel with a framed box of fixed axes, tick labels, a title and axis titles. */
public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "", titleY = "";

  public PlottingPanel2D() {
    left = 55;
    top = 25;
    right = 15;
    bottom = 40;
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int x0 = (int) xToPix(minimumX), x1 = (int) xToPix(maximumX), y0 = (int) yToPix(minimumY), y1 = (int) yToPix(maximumY);
    FontMetrics metrics = g.getFontMetrics();
    DecimalFormat format = new DecimalFormat("0.#");
    g.setColor(Color.black);
    g.drawRect(x0, y1, x1 - x0, y0 - y1);
    for (int i = 0; i <= 5; i++) {
      double vx = minimumX + i * (maximumX - minimumX) / 5, vy = minimumY + i * (maximumY - minimumY) / 5;
      String labelX = format.format(vx), labelY = format.format(vy);
      int px = (int) xToPix(vx), py = (int) yToPix(vy);
      g.drawLine(px, y0, px, y0 - 4);
      g.drawString(labelX, px - metrics.stringWidth(labelX) / 2, y0 + metrics.getAscent() + 2);
      g.drawLine(x0, py, x0 + 4, py);
      g.drawString(labelY, x0 - metrics.stringWidth(labelY) - 3, py + metrics.getAscent() / 2);
    }
    g.drawString(title, (x0 + x1 - metrics.stringWidth(title)) / 2, top - 8);
    g.drawString(titleX, (x0 + x1 - metrics.stringWidth(titleX)) / 2, getHeight() - 6);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.rotate(-Math.PI / 2);
    g2.drawString(titleY, -(y0 + y1 + metrics.stringWidth(titleY)) / 2, metrics.getAscent());
    g2.dispose();
  }
}
