/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

import org.colos.ejs.library.control.ControlElement;

/** A check box bound to a boolean variable. */
public class ControlCheckBox extends ControlElement {
  private final JToggleButton button;

  public ControlCheckBox() { this(new JCheckBox()); }

  protected ControlCheckBox(JToggleButton button) { this.button = button; }

  protected Object createObject() {
    button.addActionListener(e -> {
      if (button instanceof JRadioButton) button.setSelected(true); // a click selects a radio button
      write("variable", button.isSelected());
      act("action");
    });
    return button;
  }

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) button.setSelected(bool(value));
    else if ("selected".equals(property)) setInitial(bool(value));
    else if ("text".equals(property)) button.setText(text(value));
    else super.apply(property, value);
  }
}
