/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library;

import java.awt.Dimension;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/** Runs a model and keeps its view up to date: the model steps on a Swing timer while playing. */
public abstract class Simulation {
  protected VideoUtilClass videoUtil;
  /** The course-server connection, when the applet was given one. */
  public MoodleConnection eMersion;
  private Model model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(50, e -> step());
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final JTabbedPane descriptionPages = new JTabbedPane();
  private JFrame description;

  /** The names of the view's windows. */
  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  /** Whether a reset starts the simulation playing. */
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  private void step() {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    view.update();
  }

  /** The model back to its initial values, then the view, the model's initialization and an update. */
  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    model._initializeModel();
    view.update();
    if (autoplay) play();
  }

  public void updateAfterModelAction() { view.update(); }

  /** No translations ship with this stand-in, so every key shows its default. */
  public String translateString(String key, String defaultValue) { return defaultValue; }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean updateDescription) {
    localeItem = item;
    setViewLocale();
  }

  /** Sets the view's texts and sizes for the locale. Subclasses set theirs, then call this one. */
  protected void setViewLocale() { view.update(); }

  /** Adds the HTML page registered under this name, when visible, to the description window. */
  public void addDescriptionPage(String name, int width, int height, boolean visible) {
    String[] page = Model.htmlPages.get(name);
    URL url = page == null ? null : ResourceLoader.getResource(page[1]);
    if (!visible || url == null) return;
    try {
      descriptionPages.addTab(page[0], new JScrollPane(new JEditorPane(url)));
    } catch (IOException exc) {
      throw new IllegalStateException("Cannot read " + url, exc);
    }
    descriptionPages.setPreferredSize(new Dimension(width, height));
  }

  /** Builds the description window, which the view's right-click menu opens. */
  public void recreateDescriptionPanel() {
    if (description != null) description.dispose();
    description = new JFrame("Description");
    description.add(descriptionPages);
    description.pack();
  }

  public void showDescription() { description.setVisible(true); }

  /** Stops the run and closes the view's windows. */
  public void onExit() {
    pause();
    for (String name : getWindowsList()) ((Window) view.getElement(name).getObject()).dispose();
    if (description != null) description.dispose();
  }

  /** The applet the model runs in, or null outside one. */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
