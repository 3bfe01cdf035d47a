/*
 * Plain stand-in for the Open Source Physics display library (org.opensourcephysics), which no
 * registry serves. It holds only what this project calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A segment from (x,y) by (sizeX,sizeY). Its stroke is a width in world units, like its sizes. */
public class InteractiveArrow extends Element {
  public boolean enabledSecondary;
  public double stroke;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke((float) Math.max(1, stroke * panel.getScaleY())));
    g.draw(new Line2D.Double(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizeX), panel.yToPix(y + sizeY)));
  }

  public int grab(double px, double py, double tolerance) {
    if (enabledSecondary && Math.hypot(px - x - sizeX, py - y - sizeY) < tolerance) return 2;
    if (enabled && Line2D.ptSegDist(x, y, x + sizeX, y + sizeY, px, py) < tolerance) return 1;
    return 0;
  }
}
