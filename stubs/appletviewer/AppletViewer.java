/*
 * Plain stand-in for a web page's applet host, which Java 17 no longer has. It shows one applet in
 * a window: java appletviewer.AppletViewer <applet class> [name=value ...]
 */
package appletviewer;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class AppletViewer implements AppletStub {
  private final Map<String,String> parameters = new HashMap<String,String>();
  private final URL codebase;

  private AppletViewer(Applet applet, String[] args) {
    for (int i = 1; i < args.length; i++) {
      String[] pair = args[i].split("=", 2);
      parameters.put(pair[0], pair[1]);
    }
    codebase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
  }

  public static void main(String[] args) throws Exception {
    start(args);
  }

  /** Shows the applet named by args[0], with the name=value parameters that follow, and starts it. */
  public static Applet start(String... args) throws Exception {
    final Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    applet.setStub(new AppletViewer(applet, args));
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) { applet.stop(); }
    });
    frame.add(applet);
    frame.setSize(640, 400);
    applet.init();
    applet.start();
    frame.setVisible(true);
    return applet;
  }

  public boolean isActive() { return true; }

  public URL getDocumentBase() { return codebase; }

  public URL getCodeBase() { return codebase; }

  public String getParameter(String name) { return parameters.get(name); }

  /** No browser stands behind this host. */
  public AppletContext getAppletContext() { return null; }

  public void appletResize(int width, int height) { }
}
