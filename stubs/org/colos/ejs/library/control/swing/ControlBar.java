/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A bar showing a double variable. Its format is the text on the bar. */
public class ControlBar extends ControlElement {
  protected Object createObject() { return new JProgressBarDouble(); }

  protected void apply(String property, Object value) {
    JProgressBarDouble bar = (JProgressBarDouble) object;
    if ("variable".equals(property)) bar.setDoubleValue(number(value));
    else if ("minimum".equals(property)) bar.setMinimum(JSliderDouble.steps(number(value)));
    else if ("maximum".equals(property)) bar.setMaximum(JSliderDouble.steps(number(value)));
    else if ("format".equals(property)) bar.setString(text(value));
    else super.apply(property, value);
  }
}
