/*
 * Plain stand-in for the Open Source Physics display library (org.opensourcephysics), which no
 * registry serves. It holds only what this project calls.
 */
package org.opensourcephysics.display;

/** Settings of the runtime. This stand-in has no translator or export tool to load. */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;
}
