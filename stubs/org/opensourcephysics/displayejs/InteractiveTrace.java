/*
 * Plain stand-in for the Open Source Physics display library (org.opensourcephysics), which no
 * registry serves. It holds only what this project calls.
 */
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** The points that (x,y) has passed through, joined by lines when connected. */
public class InteractiveTrace extends Element {
  public boolean norepeat, connected;
  private final List<double[]> points = new ArrayList<double[]>();

  /** Adds (px,py), unless norepeat is set and it equals the last point. */
  public void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (!norepeat || last == null || last[0] != px || last[1] != py) points.add(new double[] { px, py });
  }

  public int getNumberOfPoints() { return points.size(); }

  public void clear() { points.clear(); }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setColor(color);
    g.setStroke(new BasicStroke(1));
    double[] previous = null;
    for (double[] point : points) {
      double px = panel.xToPix(point[0]), py = panel.yToPix(point[1]);
      if (connected && previous != null) g.draw(new Line2D.Double(panel.xToPix(previous[0]), panel.yToPix(previous[1]), px, py));
      else if (!connected) g.fill(new Ellipse2D.Double(px - 1.5, py - 1.5, 3, 3));
      previous = point;
    }
  }
}
