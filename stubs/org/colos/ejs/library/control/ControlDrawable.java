/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** An element drawn in a drawing panel, its parent. */
public abstract class ControlDrawable extends ControlElement {
  protected void addTo(ControlElement parent) {
    ((DrawingPanel2D) parent.getObject()).addDrawable((Element) object);
  }

  protected void apply(String property, Object value) {
    Element element = (Element) object;
    String name = property.toLowerCase();
    if ("x".equals(name)) element.x = number(value);
    else if ("y".equals(name)) element.y = number(value);
    else if ("sizex".equals(name)) element.sizeX = number(value);
    else if ("sizey".equals(name)) element.sizeY = number(value);
    else if ("visible".equals(name)) element.visible = bool(value);
    else if ("enabled".equals(name)) element.enabled = bool(value);
    else if ("color".equals(name)) element.color = color(value);
    else super.apply(property, value);
  }
}
