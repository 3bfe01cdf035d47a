/*
 * Plain stand-in for the EJS runtime library (org.colos.ejs.library), which no registry serves.
 * It holds only what this project calls.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/** A slider bound to a double variable. Its format, a DecimalFormat pattern, titles it with the value. */
public class ControlSlider extends ControlElement {
  private static final Font TITLE_FONT = new Font(Font.DIALOG, Font.PLAIN, 11);
  private String format;

  protected Object createObject() {
    JSliderDouble slider = new JSliderDouble();
    slider.addChangeListener(e -> {
      showTitle();
      write("variable", slider.getDoubleValue());
      act("dragaction");
    });
    return slider;
  }

  private void showTitle() {
    JSliderDouble slider = (JSliderDouble) object;
    if (format != null) slider.setBorder(new TitledBorder(null, new DecimalFormat(format).format(slider.getDoubleValue()), TitledBorder.LEADING, TitledBorder.TOP, TITLE_FONT));
  }

  protected void apply(String property, Object value) {
    JSliderDouble slider = (JSliderDouble) object;
    if ("variable".equals(property)) slider.setDoubleValue(number(value));
    else if ("value".equals(property)) setInitial(number(value));
    else if ("minimum".equals(property)) slider.setMinimum(JSliderDouble.steps(number(value)));
    else if ("maximum".equals(property)) slider.setMaximum(JSliderDouble.steps(number(value)));
    else if ("orientation".equals(property)) slider.setOrientation("VERTICAL".equals(text(value)) ? JSlider.VERTICAL : JSlider.HORIZONTAL);
    else if ("format".equals(property)) format = text(value);
    else super.apply(property, value);
    showTitle();
  }
}
