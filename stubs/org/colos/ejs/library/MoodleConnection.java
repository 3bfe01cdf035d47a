/*
 * Plain stand-in for the EJS runtime's connection to a course server, which is not rebuilt here.
 * It keeps what it is given and sends nothing.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
