/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library;

import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.ControlFrame;

/** The base of a simulation's applet: it holds the model, and shows a window of its view inside. */
public abstract class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  public abstract void _reset();

  public abstract void _initialize();

  /** The Frame that holds the applet, or null. */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Shows the content of the model's window of this name inside the applet. */
  public void captureWindow(Model model, String windowName) {
    ((ControlFrame) model._getView().getElement(windowName)).capture(this);
    validate();
  }
}
