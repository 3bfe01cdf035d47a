/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.Simulation;

/**
 * The base of a generated view: a table of named variables, the elements bound to them, and the
 * targets whose methods the elements call. The generated view moves values between the table and
 * the model in propagateValues(), blockVariable() and read().
 */
public abstract class EjsControl {
  private final Simulation simulation;
  private final Frame owner;
  private final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /**
   * @param simulation the simulation, the target of methods called without a target's name
   * @param replacedWindow the window that an applet captures, or null
   * @param owner the frame that owns the dialogs, or null for the simulation's main window
   */
  public EjsControl(Simulation simulation, String replacedWindow, Frame owner) {
    // This stub ignores replacedWindow, unlike the EJS library, which captures the named window
    // for an applet; here a caller moves a window's content with ControlFrame.capture().
    this.simulation = simulation;
    this.owner = owner;
  }

  public abstract void propagateValues();

  public abstract void blockVariable(String name);

  public abstract void read(String name);

  public void setValue(String name, Object value) { variables.put(name, value); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public String getString(String name) { return (String) variables.get(name); }

  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  public Object getObject(String name) { return variables.get(name); }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void addListener(String name) { listeners.add(name); }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { userCodebase = codebase; }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.object = element.createObject();
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public ControlElement getConfigurableElement(String name) { return getElement(name); }

  /** The elements keep no state that an initialization must rebuild. */
  public void initialize() { }

  /** Model to table, then table and expressions to every element, then a repaint. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
    for (ControlElement element : elements.values()) {
      if (element.object instanceof Component) ((Component) element.object).repaint();
    }
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** The right-click menu of every window's content, which opens the description pages. */
  public void addElementsMenuEntries() {
    JPopupMenu menu = new JPopupMenu();
    JMenuItem description = new JMenuItem("Description");
    description.addActionListener(e -> simulation.showDescription());
    menu.add(description);
    for (ControlElement element : elements.values()) {
      Object object = element.object instanceof RootPaneContainer ? ((RootPaneContainer) element.object).getContentPane() : element.object;
      if (object instanceof JComponent) ((JComponent) object).setComponentPopupMenu(menu);
    }
  }

  /** The frame that owns the dialogs. */
  public Frame getOwner() {
    return owner != null ? owner : (Frame) getElement(simulation.getMainWindow()).getObject();
  }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  static boolean isExpression(String value) {
    return value.length() > 1 && value.startsWith("%") && value.endsWith("%");
  }

  /** A variable's value, or for %...% a variable's value or the result of a call. */
  Object evaluate(String value) {
    if (!isExpression(value)) return variables.get(value);
    String expression = value.substring(1, value.length() - 1);
    return expression.endsWith(")") ? invoke(expression) : variables.get(expression);
  }

  /** Calls "target.method()", or "method()" on the simulation. */
  Object invoke(String call) {
    int dot = call.indexOf('.');
    Object target = dot < 0 ? simulation : targets.get(call.substring(0, dot));
    try {
      return target.getClass().getMethod(call.substring(dot + 1, call.indexOf('('))).invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot run " + call, exc);
    }
  }

  /** A control changed a variable: a listened one goes to the model before it runs again. */
  void variableChanged(String name, Object value) {
    variables.put(name, value);
    if (updateSimulation && listeners.contains(name)) {
      blockVariable(name);
      read(name);
    }
  }
}
