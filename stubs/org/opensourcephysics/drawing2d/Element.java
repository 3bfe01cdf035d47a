/*
 * Plain stand-in for the Open Source Physics display library (org.opensourcephysics), which no
 * registry serves. It holds only what this project calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/** Something drawn in a DrawingPanel2D, at (x,y) in world units. */
public abstract class Element {
  public double x, y, sizeX, sizeY;
  public boolean visible = true, enabled;
  public Color color = Color.black;
  /** Run after the user drags the element. */
  public Runnable onDrag;

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);

  /** 0 if the world point (px,py) misses the element, 1 if it grabs all of it, 2 if its tip. */
  public int grab(double px, double py, double tolerance) { return 0; }
}
