/*
 * Plain stand-in for the Open Source Physics display library (org.opensourcephysics), which no
 * registry serves. It holds only what this project calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/** A filled ellipse or rectangle centred on (x,y), or hanging from it when north is set. */
public class ElementShape extends Element {
  public boolean pixelSize, rectangle, north;
  public Color secondaryColor = Color.black;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    double width = pixelSize ? sizeX : sizeX * panel.getScaleX(), height = pixelSize ? sizeY : sizeY * panel.getScaleY();
    double left = panel.xToPix(x) - width / 2, top = panel.yToPix(y) - (north ? 0 : height / 2);
    Shape shape = rectangle ? new Rectangle2D.Double(left, top, width, height) : new Ellipse2D.Double(left, top, width, height);
    g.setColor(color);
    g.fill(shape);
    g.setColor(secondaryColor);
    g.setStroke(new BasicStroke(1));
    g.draw(shape);
  }
}
