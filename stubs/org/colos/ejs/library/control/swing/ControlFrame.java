/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.ControlElement;

/** A window of the view: a JFrame, whose content pane holds its children. */
public class ControlFrame extends ControlElement {
  private boolean captured;

  protected Object createObject() { return new JFrame(); }

  protected Container getContainer() { return ((RootPaneContainer) object).getContentPane(); }

  /** Moves the window's content into the given container, and keeps the window hidden. */
  public void capture(RootPaneContainer into) {
    captured = true;
    into.setContentPane(getContainer());
    ((RootPaneContainer) object).setContentPane(new JPanel());
    ((Window) object).setVisible(false);
  }

  protected void apply(String property, Object value) {
    Window window = (Window) object;
    if ("title".equals(property)) {
      if (window instanceof Frame) ((Frame) window).setTitle(text(value)); else ((Dialog) window).setTitle(text(value));
    }
    else if ("size".equals(property)) window.setSize(pair(value)[0], pair(value)[1]);
    else if ("location".equals(property)) window.setLocation(pair(value)[0], pair(value)[1]);
    else if ("visible".equals(property)) window.setVisible(bool(value) && !captured);
    else if ("exit".equals(property)) ((JFrame) window).setDefaultCloseOperation(bool(value) ? JFrame.EXIT_ON_CLOSE : JFrame.DISPOSE_ON_CLOSE);
    else super.apply(property, value);
  }
}
