/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected Object createObject() {
    JButton button = new JButton();
    button.addActionListener(e -> act("action"));
    return button;
  }

  protected void apply(String property, Object value) {
    if ("text".equals(property)) ((JButton) object).setText(text(value)); else super.apply(property, value);
  }
}
