/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider of double values, in steps of 1/STEPS. */
public class JSliderDouble extends JSlider {
  static final int STEPS = 1000;

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return getValue() / (double) STEPS; }

  public void setDoubleValue(double value) { setValue(steps(value)); }

  /** The whole number of steps that stands for a double value. */
  static int steps(double value) { return (int) Math.round(value * STEPS); }
}
