/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;

/**
 * One element of a view: a Swing component or a drawable. Each property is a variable's name,
 * bound both ways, a %expression% evaluated on every update, or a constant.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected Object object;
  private String position;
  private final Map<String,String> links = new LinkedHashMap<String,String>();
  private final Map<String,String> actions = new HashMap<String,String>();
  private boolean refreshing;

  /** Makes the Swing component or drawable, once the element belongs to its control. */
  protected abstract Object createObject();

  public Object getObject() { return object; }

  public ControlElement setProperty(String property, String value) {
    if (property.endsWith("action") || property.endsWith("Action_")) {
      actions.put(property, value);
      return this;
    }
    refreshing = true;
    try {
      if (EjsControl.isExpression(value) || "variable".equals(property) || control.hasVariable(value)) {
        links.put(property, value);
        show(property, value);
      } else {
        links.remove(property);
        apply(property, value);
      }
    } finally {
      refreshing = false;
    }
    return this;
  }

  /** Shows the bound values and expressions again. */
  protected void refresh() {
    refreshing = true;
    try {
      for (Map.Entry<String,String> link : links.entrySet()) show(link.getKey(), link.getValue());
    } finally {
      refreshing = false;
    }
  }

  /** Applies the current value of a variable or expression, once it has one. */
  private void show(String property, String link) {
    Object current = control.evaluate(link);
    if (current != null) apply(property, current);
  }

  /** Clears what the element collected while the simulation ran. */
  protected void reset() { }

  /** A user's change: the variable bound to the property takes the value. */
  protected void write(String property, Object value) {
    String variable = links.get(property);
    if (!refreshing && variable != null && !EjsControl.isExpression(variable)) control.variableChanged(variable, value);
  }

  /** After a user's change: the element's own action, if any, then its second action. */
  protected void act(String action) {
    if (refreshing) return;
    if (actions.containsKey(action)) control.invoke(actions.get(action));
    if (actions.containsKey("_ejs_SecondAction_")) control.invoke(actions.get("_ejs_SecondAction_"));
  }

  /** An initial value: shown, and given to the bound variable without telling the model. */
  protected void setInitial(Object value) {
    String variable = links.get("variable");
    if (variable != null) control.setValue(variable, value);
    apply("variable", value);
  }

  /** The container that children are added to. */
  protected Container getContainer() { return (Container) object; }

  protected void addTo(ControlElement parent) {
    Container container = parent.getContainer();
    container.add((Component) object, position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container.revalidate();
  }

  /** Applies one value. Properties that this stand-in has no use for are ignored. */
  protected void apply(String property, Object value) {
    if ("position".equals(property)) position = text(value);
    else if ("parent".equals(property)) addTo(control.getElement(text(value)));
    else if ("layout".equals(property)) getContainer().setLayout(layout(text(value)));
    else if ("visible".equals(property)) ((Component) object).setVisible(bool(value));
    else if ("enabled".equals(property)) ((Component) object).setEnabled(bool(value));
    else if ("background".equals(property)) getContainer().setBackground(color(value));
    else if ("size".equals(property)) {
      int[] size = pair(value);
      Dimension preferred = ((Component) object).getPreferredSize();
      ((Component) object).setPreferredSize(new Dimension(size[0] > 0 ? size[0] : preferred.width, size[1] > 0 ? size[1] : preferred.height));
    }
  }

  /** "border", "border:h,v", "grid:r,c,h,v" or "hbox" */
  private LayoutManager layout(String value) {
    String[] part = value.split("[:,]");
    if ("border".equals(part[0])) return part.length > 2 ? new BorderLayout(Integer.parseInt(part[1]), Integer.parseInt(part[2])) : new BorderLayout();
    if ("grid".equals(part[0])) return new GridLayout(Integer.parseInt(part[1]), Integer.parseInt(part[2]), Integer.parseInt(part[3]), Integer.parseInt(part[4]));
    if ("hbox".equals(part[0])) return new BoxLayout(getContainer(), BoxLayout.X_AXIS);
    return new FlowLayout();
  }

  /** A constant's text, without the quotes that mark a string. */
  protected static String text(Object value) {
    String text = String.valueOf(value);
    return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(text(value));
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(text(value));
  }

  /** Two whole numbers, as in "629,346". */
  protected static int[] pair(Object value) {
    String[] part = text(value).split(",");
    return new int[] { Integer.parseInt(part[0].trim()), Integer.parseInt(part[1].trim()) };
  }

  /** A Color, a colour's name or "r,g,b[,a]". */
  protected static Color color(Object value) {
    if (value instanceof Color) return (Color) value;
    String[] part = text(value).split(",");
    if (part.length < 3) {
      try {
        return (Color) Color.class.getField(part[0].trim()).get(null);
      } catch (ReflectiveOperationException exc) {
        throw new IllegalArgumentException("Unknown colour: " + value, exc);
      }
    }
    int[] rgba = new int[] { 0, 0, 0, 255 };
    for (int i = 0; i < part.length; i++) rgba[i] = Integer.parseInt(part[i].trim());
    return new Color(rgba[0], rgba[1], rgba[2], rgba[3]);
  }
}
