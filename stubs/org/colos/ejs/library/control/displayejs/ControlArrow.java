/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow that the user drags whole when enabled, or by its tip when enabledSecondary. */
public class ControlArrow extends ControlDrawable {
  protected Object createObject() {
    final InteractiveArrow arrow = new InteractiveArrow();
    arrow.onDrag = () -> {
      write("x", arrow.x);
      write("y", arrow.y);
      write("sizex", arrow.sizeX);
      write("sizey", arrow.sizeY);
      act("dragaction");
    };
    return arrow;
  }

  protected void apply(String property, Object value) {
    InteractiveArrow arrow = (InteractiveArrow) object;
    if ("enabledSecondary".equals(property)) arrow.enabledSecondary = bool(value);
    else if ("stroke".equals(property)) arrow.stroke = number(value);
    else super.apply(property, value);
  }
}
