/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation asks of a view. */
public interface View {
  void reset();

  void update();

  ControlElement getElement(String name);

  ControlElement getConfigurableElement(String name);
}
