/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace that adds the point (x,y) on every update. */
public class ControlTrace extends ControlDrawable {
  protected Object createObject() { return new InteractiveTrace(); }

  protected void refresh() {
    super.refresh();
    InteractiveTrace trace = (InteractiveTrace) object;
    trace.addPoint(trace.x, trace.y);
  }

  protected void reset() { ((InteractiveTrace) object).clear(); }

  protected void apply(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) object;
    if ("norepeat".equals(property)) trace.norepeat = bool(value);
    else if ("connected".equals(property)) trace.connected = bool(value);
    else super.apply(property, value);
  }
}
