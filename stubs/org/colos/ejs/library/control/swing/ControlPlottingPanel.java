/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A drawing panel with axes, a title and axis titles. */
public class ControlPlottingPanel extends ControlDrawingPanel {
  protected Object createObject() { return new PlottingPanel2D(); }

  protected void apply(String property, Object value) {
    PlottingPanel2D panel = (PlottingPanel2D) object;
    if ("title".equals(property)) panel.title = text(value);
    else if ("titleX".equals(property)) panel.titleX = text(value);
    else if ("titleY".equals(property)) panel.titleY = text(value);
    else super.apply(property, value);
  }
}
