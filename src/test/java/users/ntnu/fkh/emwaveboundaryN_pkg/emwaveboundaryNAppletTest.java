/*
 * Launches the applet in a window through AppletViewer, which takes the applet class from the
 * first argument and its parameters from the name=value pairs after it, and checks when the
 * simulation gets a MoodleConnection.
 */
package users.ntnu.fkh.emwaveboundaryN_pkg;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.junit.Test;

import appletviewer.AppletViewer;

public class emwaveboundaryNAppletTest {
  private static final String[] ARGS = { "users.ntnu.fkh.emwaveboundaryN_pkg.emwaveboundaryNApplet",
      "moodle_upload_file=upload", "ejsapp_id=1", "user_id=2", "context_id=3", "language=en", "username=student" };

  private static LauncherApplet start(String... args) throws Exception {
    return (LauncherApplet) AppletViewer.start(args);
  }

  /**
   * dispose does not fire windowClosing, so the frame's exit-on-close setting does not end the
   * test's JVM.
   */
  private static void close(LauncherApplet applet) {
    applet.stop();
    SwingUtilities.getWindowAncestor(applet).dispose();
  }

  @Test
  public void moodleConnectionOnlyWithAllSixParameters() throws Exception {
    LauncherApplet applet = start(ARGS);
    assertTrue(applet._simulation.eMersion instanceof MoodleConnection);
    close(applet);
    // A length of 6 keeps the class name and the first five parameters and drops username, so
    // eMersion must stay null.
    applet = start(Arrays.copyOf(ARGS, 6));
    assertNull(applet._simulation.eMersion);
    close(applet);
  }
}
