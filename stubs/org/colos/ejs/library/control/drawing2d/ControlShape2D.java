/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.drawing2d.ElementShape;

/** An ellipse, or a RECTANGLE, centred on (x,y) or, with elementposition NORTH, hanging from it. */
public class ControlShape2D extends ControlDrawable {
  protected Object createObject() { return new ElementShape(); }

  protected void apply(String property, Object value) {
    ElementShape shape = (ElementShape) object;
    if ("pixelSize".equals(property)) shape.pixelSize = bool(value);
    else if ("style".equals(property)) shape.rectangle = "RECTANGLE".equals(text(value));
    else if ("elementposition".equals(property)) shape.north = "NORTH".equals(text(value));
    else if ("secondaryColor".equals(property)) shape.secondaryColor = color(value);
    else super.apply(property, value);
  }
}
