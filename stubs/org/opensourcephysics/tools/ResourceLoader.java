/*
 * Plain stand-in for the Open Source Physics display library (org.opensourcephysics), which no
 * registry serves. It holds only what this project calls.
 */
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources on the classpath under the registered search paths. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  /** A path inside the applet's own archive. */
  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  public static void addSearchPath(String path) { searchPaths.add(path); }

  /** The first resource named name under a search path, or null. */
  public static URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      String resource = path.startsWith("/") ? path.substring(1) + name : path + name;
      // Classpath only; the real getResource returns a Resource and also reads files.
      URL url = ResourceLoader.class.getClassLoader().getResource(resource);
      if (url != null) return url;
    }
    return null;
  }
}
