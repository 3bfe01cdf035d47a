/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A panel of drawables with a fixed world box. */
public class ControlDrawingPanel extends ControlElement {
  protected Object createObject() { return new DrawingPanel2D(); }

  protected void apply(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) object;
    if ("minimumX".equals(property)) panel.minimumX = number(value);
    else if ("maximumX".equals(property)) panel.maximumX = number(value);
    else if ("minimumY".equals(property)) panel.minimumY = number(value);
    else if ("maximumY".equals(property)) panel.maximumY = number(value);
    else if ("square".equals(property)) panel.square = bool(value);
    else super.apply(property, value);
  }
}
