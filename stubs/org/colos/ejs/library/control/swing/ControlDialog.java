/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/** A dialog owned by the view's owner frame. Closing it sets its visible variable to false. */
public class ControlDialog extends ControlFrame {
  protected Object createObject() {
    JDialog dialog = new JDialog(control.getOwner());
    dialog.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        write("visible", false);
        act(null);
      }
    });
    return dialog;
  }
}
