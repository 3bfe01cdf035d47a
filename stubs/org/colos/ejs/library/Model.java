/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library;

import java.util.HashMap;
import java.util.Map;

/** The base of a model: its variables and the code that the simulation runs. */
public abstract class Model {
  /** The registered HTML pages: name to title and path. */
  static final Map<String,String[]> htmlPages = new HashMap<String,String[]>();
  private final LauncherApplet applet;

  protected Model(LauncherApplet applet) { this.applet = applet; }

  /**
   * Registers the HTML page that a description page of this name shows.
   * @param relativePath found through ResourceLoader's search paths
   */
  public static void _addHtmlPageInfo(String pageName, String localeItem, String title, String relativePath) {
    htmlPages.put(pageName, new String[] { title, relativePath });
  }

  public abstract Simulation _getSimulation();

  public abstract View _getView();

  /** Sets every variable to its initial value. */
  public abstract void _resetModel();

  /** Computes what follows from the variables. */
  public abstract void _initializeModel();

  /** Advances the model by one step. */
  public abstract void _stepModel();

  public Simulation getSimulation() { return _getSimulation(); }

  public LauncherApplet _getApplet() { return applet; }

  public boolean _isApplet() { return applet != null; }
}
