/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

/** A bar of double values, in steps of 1/JSliderDouble.STEPS, with a text on it. */
public class JProgressBarDouble extends JProgressBar {
  public JProgressBarDouble() { setStringPainted(true); }

  public double getDoubleValue() { return getValue() / (double) JSliderDouble.STEPS; }

  public void setDoubleValue(double value) { setValue(JSliderDouble.steps(value)); }
}
