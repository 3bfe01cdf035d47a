/*
 * Builds and drives the Swing interface for a model of rays and wave markers: a main frame holding
 * a square drawing panel, index and width sliders, radio buttons, bars and buttons, plus a
 * separate dialog with two angle plots. The constructor links the view and the model, builds every
 * element on the event thread, and registers each model variable by name. Values flow both ways by
 * name: propagateValues copies model fields into the view's variables, and read(String) copies one
 * named view variable back into its model field. A per-variable flag, cleared by blockVariable,
 * stops propagateValues from overwriting that variable until read(String) or reset() sets it
 * again. reset() restores the constant element properties and every flag before handing over to
 * the superclass reset.
 */
package users.ntnu.fkh.emwaveboundaryN_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JProgressBarDouble;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Serves as the control object for one model. It owns the element tree built in createControl and
 * maps each variable name to a public model field. It implements the View methods read,
 * propagateValues, blockVariable and reset that keep those names and fields in step.
 */
class emwaveboundaryNView extends EjsControl implements View {
  /**
   * Assigned once in the constructor. It is used for isPlaying and isPaused in propagateValues and
   * for every translateString lookup of titles, formats and sizes.
   */
  private emwaveboundaryNSimulation _simulation = null;
  /**
   * The model whose public fields read(String) writes and propagateValues reads. It is obtained by
   * casting the simulation's model, so a model of any other class makes the constructor fail with
   * a ClassCastException.
   */
  private emwaveboundaryN _model = null;
  
  /**
   * Main window, kept only as a Component because createControl casts the frame element's object
   * to Component. reset() reaches the frame again through the element name "Frame" rather than
   * through this field.
   */
  public Component Frame;
  public JPanel Panel;
  public JPanel Panel4;
  public JPanel Panel8;
  public JPanel Panel9;
  /**
   * Radio button whose element name and bound variable are both "swave". Its selection state is
   * tied to the boolean model field swave, and its action runs _model._method_for_swave_action().
   */
  public JRadioButton swave;
  /**
   * Bar showing model Is on a fixed scale from 0.0 to 1.0, so a value of 0.5 fills half the bar.
   * Its text format comes from the translation key View.Is.format, falling back to the label
   * variable l_reflectedIs. Ip below is built the same way from Ip and l_reflectedIp.
   */
  public JProgressBarDouble Is;
  public JPanel Panel10;
  public JRadioButton pwave;
  public JProgressBarDouble Ip;
  public JPanel Panel7;
  public JPanel Panel1;
  public JButton reset;
  public JButton initialize;
  public JButton playpause;
  public JButton cleaView;
  public JPanel Panel5;
  public JCheckBox Intensity;
  public JCheckBox showg;
  /**
   * The slider field and element are named width, but the slider is bound to the model variable
   * scale. The element name "width" is what reset() and the translation keys use, so renaming one
   * without the others breaks those lookups.
   */
  public JSliderDouble width;
  public JPanel Panel2;
  /**
   * Drawing panel whose axis limits are read from model xmin, xmax, ymin and ymax, with
   * autoscaling off and a square aspect. Changing those four fields therefore rescales everything
   * drawn in it, and the aspect stays square even when the limits do not form a square.
   */
  public DrawingPanel2D DrawingPanel;
  public InteractiveParticle base;
  public InteractiveArrow ray2;
  public InteractiveArrow ray1;
  public InteractiveArrow r12;
  /**
   * pen is the only element of the drawing panel created with enabled set to true. Every other
   * particle and arrow there is set false, so pen is the one drawn object the user can drag. Drags
   * run _model._method_for_pen_dragaction().
   */
  public InteractiveArrow pen;
  public InteractiveParticle head;
  public InteractiveArrow wave2;
  public InteractiveArrow wave1;
  public InteractiveParticle swave2;
  public InteractiveParticle swave1;
  public InteractiveArrow normal;
  public JPanel Panel3;
  /**
   * Both index sliders take their range from model nmin and nmax, so changing either bound
   * re-ranges both. Only n1 gets an initial value, 1.0, in createControl and again in reset().
   */
  public JSliderDouble n1;
  public JSliderDouble n2;
  /**
   * Separate window for the plots. Its visibility is bound to the name "showg", the same variable
   * name the showg checkbox uses, so ticking the box shows the dialog.
   */
  public JDialog Dialog;
  public JPanel Panel6;
  /**
   * First plot panel; swaveg further down has the same fixed axes, from 0 to 90 on x and 0 to 100
   * on y, with autoscaling off. Points outside those bounds are not brought into view by
   * rescaling.
   */
  public PlottingPanel2D pwaveg;
  public ElementShape shape;
  public InteractiveTrace Trace;
  public PlottingPanel2D swaveg;
  public InteractiveTrace Trace2;
  public ElementShape shape2;
  /**
   * There is one flag per registered variable, and all start true. A false flag makes
   * propagateValues skip pushing the model value for that name. blockVariable is the only code
   * that sets a flag false; read(String) for that name or reset() sets it true again.
   */
  private boolean __range_canBeChanged__ = true, __xmin_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true, __size0_canBeChanged__ = true, __label_canBeChanged__ = true, __pi2_canBeChanged__ = true;
  private boolean __c2a_canBeChanged__ = true, __l_play_canBeChanged__ = true, __l_pause_canBeChanged__ = true, __l_reset_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true, __l_width_canBeChanged__ = true, __l_reflectedIs_canBeChanged__ = true, __l_reflectedIp_canBeChanged__ = true;
  private boolean __l_clear_canBeChanged__ = true, __l_realIntensity_canBeChanged__ = true, __l_showplot_canBeChanged__ = true, __l_n1_canBeChanged__ = true;
  private boolean __l_n2_canBeChanged__ = true, __l_swave_canBeChanged__ = true, __l_pwave_canBeChanged__ = true, __l_degree_canBeChanged__ = true;
  private boolean __l_reflectedpwave_canBeChanged__ = true, __l_reflectedswave_canBeChanged__ = true, __l_reflectedratio_canBeChanged__ = true, __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true, __dx_canBeChanged__ = true, __dy_canBeChanged__ = true, __len_canBeChanged__ = true;
  private boolean __x0_canBeChanged__ = true, __y0_canBeChanged__ = true, __dx1_canBeChanged__ = true, __dy1_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true, __y1_canBeChanged__ = true, __dx2_canBeChanged__ = true, __dy2_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true, __y2_canBeChanged__ = true, __dx3_canBeChanged__ = true, __dy3_canBeChanged__ = true;
  private boolean __n1_canBeChanged__ = true, __n2_canBeChanged__ = true, __c1_canBeChanged__ = true, __c2_canBeChanged__ = true;
  private boolean __nmin_canBeChanged__ = true, __nmax_canBeChanged__ = true, __Ip_canBeChanged__ = true, __Is_canBeChanged__ = true;
  private boolean __scale_canBeChanged__ = true, __wx1_canBeChanged__ = true, __wy1_canBeChanged__ = true, __wdx1_canBeChanged__ = true;
  private boolean __wdy1_canBeChanged__ = true, __wvx1_canBeChanged__ = true, __wvy1_canBeChanged__ = true, __wx2_canBeChanged__ = true;
  private boolean __wy2_canBeChanged__ = true, __wdx2_canBeChanged__ = true, __wdy2_canBeChanged__ = true, __wvx2_canBeChanged__ = true;
  private boolean __wvy2_canBeChanged__ = true, __showNormal_canBeChanged__ = true, __view1_canBeChanged__ = true, __view2_canBeChanged__ = true;
  private boolean __pwave_canBeChanged__ = true, __swave_canBeChanged__ = true, __viewg_canBeChanged__ = true, __clr1_canBeChanged__ = true;
  private boolean __clr12_canBeChanged__ = true, __clr2_canBeChanged__ = true, __R_canBeChanged__ = true, __vscale_canBeChanged__ = true;
  
  /**
   * Sets up the view in a fixed order: link the model, reset and initialize it, build the
   * controls, push the initial values, and only then attach listeners. Each variable name passed
   * to addListener has a matching branch in read(String).
   */
  public emwaveboundaryNView(emwaveboundaryNSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The model must already exist in the simulation, because every later step dereferences
    // _model.
    this._model = (emwaveboundaryN) _simulation.getModel();
    // The model gets its back reference before _resetModel and initialize run, so any model code
    // in those calls that reads _view finds this instance instead of null.
    _model._view = this;
    // Registers the simulation and the model under the names _simulation and _model. Action
    // strings such as "_model._method_for_reset_action()" in createControl are written against
    // these names.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    
    // The model's variables are reset before any element exists. The first update() below
    // therefore works from reset values rather than defaults left over from an earlier run.
    _model._resetModel();
    initialize();
    // Updates of the simulation are switched off here and switched back on only after the controls
    // are built and refreshed. This brackets the whole construction phase.
    setUpdateSimulation(false);
    // System.getProperty returns null when jnlp.codebase is unset, and new URL(null) then throws
    // MalformedURLException. That exception is swallowed, so outside such a launch the user
    // codebase simply stays unset.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}
    update();
    // createControl must run on the Swing event thread. It runs directly when already there;
    // otherwise invokeAndWait blocks until it finishes. Either failure is only printed, and
    // construction goes on to the next step.
    if(SwingUtilities.isEventDispatchThread()) createControl(); else {
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } 
      catch (InvocationTargetException e) { e.printStackTrace();} 
      catch (InterruptedException e) { e.printStackTrace(); }
    }
    // Runs after createControl, because the menu entries are added for elements that must already
    // exist.
    addElementsMenuEntries();
    // The second update() runs with all elements present, so their bound properties receive the
    // current model values before simulation updates are turned back on.
    update();
    setUpdateSimulation(true);
    // Listeners are attached last, after the initial values have been pushed. The list holds the
    // same 79 names that read(String), propagateValues and blockVariable handle.
    addListener("range");
    addListener("xmin");
    addListener("xmax");
    addListener("ymin");
    addListener("ymax");
    addListener("t");
    addListener("dt");
    addListener("size");
    addListener("size2");
    addListener("size0");
    addListener("label");
    addListener("pi2");
    addListener("c2a");
    addListener("l_play");
    addListener("l_pause");
    addListener("l_reset");
    addListener("l_init");
    addListener("l_width");
    addListener("l_reflectedIs");
    addListener("l_reflectedIp");
    addListener("l_clear");
    addListener("l_realIntensity");
    addListener("l_showplot");
    addListener("l_n1");
    addListener("l_n2");
    addListener("l_swave");
    addListener("l_pwave");
    addListener("l_degree");
    addListener("l_reflectedpwave");
    addListener("l_reflectedswave");
    addListener("l_reflectedratio");
    addListener("x");
    addListener("y");
    addListener("dx");
    addListener("dy");
    addListener("len");
    addListener("x0");
    addListener("y0");
    addListener("dx1");
    addListener("dy1");
    addListener("x1");
    addListener("y1");
    addListener("dx2");
    addListener("dy2");
    addListener("x2");
    addListener("y2");
    addListener("dx3");
    addListener("dy3");
    addListener("n1");
    addListener("n2");
    addListener("c1");
    addListener("c2");
    addListener("nmin");
    addListener("nmax");
    addListener("Ip");
    addListener("Is");
    addListener("scale");
    addListener("wx1");
    addListener("wy1");
    addListener("wdx1");
    addListener("wdy1");
    addListener("wvx1");
    addListener("wvy1");
    addListener("wx2");
    addListener("wy2");
    addListener("wdx2");
    addListener("wdy2");
    addListener("wvx2");
    addListener("wvy2");
    addListener("showNormal");
    addListener("view1");
    addListener("view2");
    addListener("pwave");
    addListener("swave");
    addListener("viewg");
    addListener("clr1");
    addListener("clr12");
    addListener("clr2");
    addListener("R");
    addListener("vscale");
  }
  
  /**
   * The bulk form does nothing. All copying from view to model happens per name in read(String).
   */
  public void read() { }
  
  /**
   * Copies the view's current value for one variable into the matching model field, then sets that
   * variable's flag true so the next propagateValues pushes it again. Example: after
   * blockVariable("n1"), a read("n1") stores the slider value in _model.n1 and sets
   * __n1_canBeChanged__ back to true. Every test is a plain if, not an else-if, so every string
   * compare runs on each call. An unknown or null name matches nothing, because
   * "range".equals(null) is false.
   */
  public void read(String _vname) {
    // Numeric variables are fetched with getDouble, text labels with getString, flags with
    // getBoolean, and the three colour variables with getObject. Each getter must agree with the
    // model field's type.
    if("range".equals(_vname)) { _model.range = getDouble("range"); __range_canBeChanged__ = true; }
    if("xmin".equals(_vname)) { _model.xmin = getDouble("xmin"); __xmin_canBeChanged__ = true; }
    if("xmax".equals(_vname)) { _model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true; }
    if("ymin".equals(_vname)) { _model.ymin = getDouble("ymin"); __ymin_canBeChanged__ = true; }
    if("ymax".equals(_vname)) { _model.ymax = getDouble("ymax"); __ymax_canBeChanged__ = true; }
    if("t".equals(_vname)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
    if("dt".equals(_vname)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
    if("size".equals(_vname)) { _model.size = getDouble("size"); __size_canBeChanged__ = true; }
    if("size2".equals(_vname)) { _model.size2 = getDouble("size2"); __size2_canBeChanged__ = true; }
    if("size0".equals(_vname)) { _model.size0 = getDouble("size0"); __size0_canBeChanged__ = true; }
    // The l_ prefixed variables are text. createControl refers to them through translation
    // defaults such as "%l_swave%" for button text, bar formats and plot titles.
    if("label".equals(_vname)) { _model.label = getString("label"); __label_canBeChanged__ = true; }
    if("pi2".equals(_vname)) { _model.pi2 = getDouble("pi2"); __pi2_canBeChanged__ = true; }
    if("c2a".equals(_vname)) { _model.c2a = getDouble("c2a"); __c2a_canBeChanged__ = true; }
    if("l_play".equals(_vname)) { _model.l_play = getString("l_play"); __l_play_canBeChanged__ = true; }
    if("l_pause".equals(_vname)) { _model.l_pause = getString("l_pause"); __l_pause_canBeChanged__ = true; }
    if("l_reset".equals(_vname)) { _model.l_reset = getString("l_reset"); __l_reset_canBeChanged__ = true; }
    if("l_init".equals(_vname)) { _model.l_init = getString("l_init"); __l_init_canBeChanged__ = true; }
    if("l_width".equals(_vname)) { _model.l_width = getString("l_width"); __l_width_canBeChanged__ = true; }
    if("l_reflectedIs".equals(_vname)) { _model.l_reflectedIs = getString("l_reflectedIs"); __l_reflectedIs_canBeChanged__ = true; }
    if("l_reflectedIp".equals(_vname)) { _model.l_reflectedIp = getString("l_reflectedIp"); __l_reflectedIp_canBeChanged__ = true; }
    if("l_clear".equals(_vname)) { _model.l_clear = getString("l_clear"); __l_clear_canBeChanged__ = true; }
    if("l_realIntensity".equals(_vname)) { _model.l_realIntensity = getString("l_realIntensity"); __l_realIntensity_canBeChanged__ = true; }
    if("l_showplot".equals(_vname)) { _model.l_showplot = getString("l_showplot"); __l_showplot_canBeChanged__ = true; }
    if("l_n1".equals(_vname)) { _model.l_n1 = getString("l_n1"); __l_n1_canBeChanged__ = true; }
    if("l_n2".equals(_vname)) { _model.l_n2 = getString("l_n2"); __l_n2_canBeChanged__ = true; }
    if("l_swave".equals(_vname)) { _model.l_swave = getString("l_swave"); __l_swave_canBeChanged__ = true; }
    if("l_pwave".equals(_vname)) { _model.l_pwave = getString("l_pwave"); __l_pwave_canBeChanged__ = true; }
    if("l_degree".equals(_vname)) { _model.l_degree = getString("l_degree"); __l_degree_canBeChanged__ = true; }
    if("l_reflectedpwave".equals(_vname)) { _model.l_reflectedpwave = getString("l_reflectedpwave"); __l_reflectedpwave_canBeChanged__ = true; }
    if("l_reflectedswave".equals(_vname)) { _model.l_reflectedswave = getString("l_reflectedswave"); __l_reflectedswave_canBeChanged__ = true; }
    if("l_reflectedratio".equals(_vname)) { _model.l_reflectedratio = getString("l_reflectedratio"); __l_reflectedratio_canBeChanged__ = true; }
    if("x".equals(_vname)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
    if("y".equals(_vname)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }
    if("dx".equals(_vname)) { _model.dx = getDouble("dx"); __dx_canBeChanged__ = true; }
    if("dy".equals(_vname)) { _model.dy = getDouble("dy"); __dy_canBeChanged__ = true; }
    if("len".equals(_vname)) { _model.len = getDouble("len"); __len_canBeChanged__ = true; }
    if("x0".equals(_vname)) { _model.x0 = getDouble("x0"); __x0_canBeChanged__ = true; }
    if("y0".equals(_vname)) { _model.y0 = getDouble("y0"); __y0_canBeChanged__ = true; }
    if("dx1".equals(_vname)) { _model.dx1 = getDouble("dx1"); __dx1_canBeChanged__ = true; }
    if("dy1".equals(_vname)) { _model.dy1 = getDouble("dy1"); __dy1_canBeChanged__ = true; }
    if("x1".equals(_vname)) { _model.x1 = getDouble("x1"); __x1_canBeChanged__ = true; }
    if("y1".equals(_vname)) { _model.y1 = getDouble("y1"); __y1_canBeChanged__ = true; }
    if("dx2".equals(_vname)) { _model.dx2 = getDouble("dx2"); __dx2_canBeChanged__ = true; }
    if("dy2".equals(_vname)) { _model.dy2 = getDouble("dy2"); __dy2_canBeChanged__ = true; }
    if("x2".equals(_vname)) { _model.x2 = getDouble("x2"); __x2_canBeChanged__ = true; }
    if("y2".equals(_vname)) { _model.y2 = getDouble("y2"); __y2_canBeChanged__ = true; }
    if("dx3".equals(_vname)) { _model.dx3 = getDouble("dx3"); __dx3_canBeChanged__ = true; }
    if("dy3".equals(_vname)) { _model.dy3 = getDouble("dy3"); __dy3_canBeChanged__ = true; }
    if("n1".equals(_vname)) { _model.n1 = getDouble("n1"); __n1_canBeChanged__ = true; }
    if("n2".equals(_vname)) { _model.n2 = getDouble("n2"); __n2_canBeChanged__ = true; }
    if("c1".equals(_vname)) { _model.c1 = getDouble("c1"); __c1_canBeChanged__ = true; }
    if("c2".equals(_vname)) { _model.c2 = getDouble("c2"); __c2_canBeChanged__ = true; }
    if("nmin".equals(_vname)) { _model.nmin = getDouble("nmin"); __nmin_canBeChanged__ = true; }
    if("nmax".equals(_vname)) { _model.nmax = getDouble("nmax"); __nmax_canBeChanged__ = true; }
    if("Ip".equals(_vname)) { _model.Ip = getDouble("Ip"); __Ip_canBeChanged__ = true; }
    if("Is".equals(_vname)) { _model.Is = getDouble("Is"); __Is_canBeChanged__ = true; }
    if("scale".equals(_vname)) { _model.scale = getDouble("scale"); __scale_canBeChanged__ = true; }
    if("wx1".equals(_vname)) { _model.wx1 = getDouble("wx1"); __wx1_canBeChanged__ = true; }
    if("wy1".equals(_vname)) { _model.wy1 = getDouble("wy1"); __wy1_canBeChanged__ = true; }
    if("wdx1".equals(_vname)) { _model.wdx1 = getDouble("wdx1"); __wdx1_canBeChanged__ = true; }
    if("wdy1".equals(_vname)) { _model.wdy1 = getDouble("wdy1"); __wdy1_canBeChanged__ = true; }
    if("wvx1".equals(_vname)) { _model.wvx1 = getDouble("wvx1"); __wvx1_canBeChanged__ = true; }
    if("wvy1".equals(_vname)) { _model.wvy1 = getDouble("wvy1"); __wvy1_canBeChanged__ = true; }
    if("wx2".equals(_vname)) { _model.wx2 = getDouble("wx2"); __wx2_canBeChanged__ = true; }
    if("wy2".equals(_vname)) { _model.wy2 = getDouble("wy2"); __wy2_canBeChanged__ = true; }
    if("wdx2".equals(_vname)) { _model.wdx2 = getDouble("wdx2"); __wdx2_canBeChanged__ = true; }
    if("wdy2".equals(_vname)) { _model.wdy2 = getDouble("wdy2"); __wdy2_canBeChanged__ = true; }
    if("wvx2".equals(_vname)) { _model.wvx2 = getDouble("wvx2"); __wvx2_canBeChanged__ = true; }
    if("wvy2".equals(_vname)) { _model.wvy2 = getDouble("wvy2"); __wvy2_canBeChanged__ = true; }
    // These booleans drive visibility: showNormal is bound to the visible property of ray2 and
    // normal, and viewg is bound to the Intensity checkbox.
    if("showNormal".equals(_vname)) { _model.showNormal = getBoolean("showNormal"); __showNormal_canBeChanged__ = true; }
    if("view1".equals(_vname)) { _model.view1 = getBoolean("view1"); __view1_canBeChanged__ = true; }
    if("view2".equals(_vname)) { _model.view2 = getBoolean("view2"); __view2_canBeChanged__ = true; }
    if("pwave".equals(_vname)) { _model.pwave = getBoolean("pwave"); __pwave_canBeChanged__ = true; }
    if("swave".equals(_vname)) { _model.swave = getBoolean("swave"); __swave_canBeChanged__ = true; }
    if("viewg".equals(_vname)) { _model.viewg = getBoolean("viewg"); __viewg_canBeChanged__ = true; }
    // clr1, clr12 and clr2 are read as plain objects and stored unchanged. They feed the color
    // properties of wave1, r12, ray2, wave2 and the swave particles.
    if("clr1".equals(_vname)) { _model.clr1 = getObject("clr1"); __clr1_canBeChanged__ = true; }
    if("clr12".equals(_vname)) { _model.clr12 = getObject("clr12"); __clr12_canBeChanged__ = true; }
    if("clr2".equals(_vname)) { _model.clr2 = getObject("clr2"); __clr2_canBeChanged__ = true; }
    if("R".equals(_vname)) { _model.R = getDouble("R"); __R_canBeChanged__ = true; }
    if("vscale".equals(_vname)) { _model.vscale = getDouble("vscale"); __vscale_canBeChanged__ = true; }
  }
  
  /**
   * Pushes model values into the view's variables, which drive the bound element properties. Play
   * and pause states are pushed first, on every call. Each remaining variable is pushed only when
   * its flag is true, so a variable blocked by blockVariable keeps its view-side value until
   * read(String) or reset() clears the block.
   */
  @Override
  public void propagateValues() {
    // _isPlaying and _isPaused have no flags and no model fields. They come straight from the
    // simulation each time and cannot be blocked.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // The setValue calls follow the same name-to-field pairing as read(String). A variable added
    // to one of these methods must also be added to read, blockVariable, reset, the flag fields
    // and the constructor's listener list.
    if(__range_canBeChanged__) setValue("range",_model.range);
    if(__xmin_canBeChanged__) setValue("xmin",_model.xmin);
    if(__xmax_canBeChanged__) setValue("xmax",_model.xmax);
    if(__ymin_canBeChanged__) setValue("ymin",_model.ymin);
    if(__ymax_canBeChanged__) setValue("ymax",_model.ymax);
    if(__t_canBeChanged__) setValue("t",_model.t);
    if(__dt_canBeChanged__) setValue("dt",_model.dt);
    if(__size_canBeChanged__) setValue("size",_model.size);
    if(__size2_canBeChanged__) setValue("size2",_model.size2);
    if(__size0_canBeChanged__) setValue("size0",_model.size0);
    if(__label_canBeChanged__) setValue("label",_model.label);
    if(__pi2_canBeChanged__) setValue("pi2",_model.pi2);
    if(__c2a_canBeChanged__) setValue("c2a",_model.c2a);
    if(__l_play_canBeChanged__) setValue("l_play",_model.l_play);
    if(__l_pause_canBeChanged__) setValue("l_pause",_model.l_pause);
    if(__l_reset_canBeChanged__) setValue("l_reset",_model.l_reset);
    if(__l_init_canBeChanged__) setValue("l_init",_model.l_init);
    if(__l_width_canBeChanged__) setValue("l_width",_model.l_width);
    if(__l_reflectedIs_canBeChanged__) setValue("l_reflectedIs",_model.l_reflectedIs);
    if(__l_reflectedIp_canBeChanged__) setValue("l_reflectedIp",_model.l_reflectedIp);
    if(__l_clear_canBeChanged__) setValue("l_clear",_model.l_clear);
    if(__l_realIntensity_canBeChanged__) setValue("l_realIntensity",_model.l_realIntensity);
    if(__l_showplot_canBeChanged__) setValue("l_showplot",_model.l_showplot);
    if(__l_n1_canBeChanged__) setValue("l_n1",_model.l_n1);
    if(__l_n2_canBeChanged__) setValue("l_n2",_model.l_n2);
    if(__l_swave_canBeChanged__) setValue("l_swave",_model.l_swave);
    if(__l_pwave_canBeChanged__) setValue("l_pwave",_model.l_pwave);
    if(__l_degree_canBeChanged__) setValue("l_degree",_model.l_degree);
    if(__l_reflectedpwave_canBeChanged__) setValue("l_reflectedpwave",_model.l_reflectedpwave);
    if(__l_reflectedswave_canBeChanged__) setValue("l_reflectedswave",_model.l_reflectedswave);
    if(__l_reflectedratio_canBeChanged__) setValue("l_reflectedratio",_model.l_reflectedratio);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__dx_canBeChanged__) setValue("dx",_model.dx);
    if(__dy_canBeChanged__) setValue("dy",_model.dy);
    if(__len_canBeChanged__) setValue("len",_model.len);
    if(__x0_canBeChanged__) setValue("x0",_model.x0);
    if(__y0_canBeChanged__) setValue("y0",_model.y0);
    if(__dx1_canBeChanged__) setValue("dx1",_model.dx1);
    if(__dy1_canBeChanged__) setValue("dy1",_model.dy1);
    if(__x1_canBeChanged__) setValue("x1",_model.x1);
    if(__y1_canBeChanged__) setValue("y1",_model.y1);
    if(__dx2_canBeChanged__) setValue("dx2",_model.dx2);
    if(__dy2_canBeChanged__) setValue("dy2",_model.dy2);
    if(__x2_canBeChanged__) setValue("x2",_model.x2);
    if(__y2_canBeChanged__) setValue("y2",_model.y2);
    if(__dx3_canBeChanged__) setValue("dx3",_model.dx3);
    if(__dy3_canBeChanged__) setValue("dy3",_model.dy3);
    if(__n1_canBeChanged__) setValue("n1",_model.n1);
    if(__n2_canBeChanged__) setValue("n2",_model.n2);
    if(__c1_canBeChanged__) setValue("c1",_model.c1);
    if(__c2_canBeChanged__) setValue("c2",_model.c2);
    if(__nmin_canBeChanged__) setValue("nmin",_model.nmin);
    if(__nmax_canBeChanged__) setValue("nmax",_model.nmax);
    if(__Ip_canBeChanged__) setValue("Ip",_model.Ip);
    if(__Is_canBeChanged__) setValue("Is",_model.Is);
    if(__scale_canBeChanged__) setValue("scale",_model.scale);
    if(__wx1_canBeChanged__) setValue("wx1",_model.wx1);
    if(__wy1_canBeChanged__) setValue("wy1",_model.wy1);
    if(__wdx1_canBeChanged__) setValue("wdx1",_model.wdx1);
    if(__wdy1_canBeChanged__) setValue("wdy1",_model.wdy1);
    if(__wvx1_canBeChanged__) setValue("wvx1",_model.wvx1);
    if(__wvy1_canBeChanged__) setValue("wvy1",_model.wvy1);
    if(__wx2_canBeChanged__) setValue("wx2",_model.wx2);
    if(__wy2_canBeChanged__) setValue("wy2",_model.wy2);
    if(__wdx2_canBeChanged__) setValue("wdx2",_model.wdx2);
    if(__wdy2_canBeChanged__) setValue("wdy2",_model.wdy2);
    if(__wvx2_canBeChanged__) setValue("wvx2",_model.wvx2);
    if(__wvy2_canBeChanged__) setValue("wvy2",_model.wvy2);
    if(__showNormal_canBeChanged__) setValue("showNormal",_model.showNormal);
    if(__view1_canBeChanged__) setValue("view1",_model.view1);
    if(__view2_canBeChanged__) setValue("view2",_model.view2);
    if(__pwave_canBeChanged__) setValue("pwave",_model.pwave);
    if(__swave_canBeChanged__) setValue("swave",_model.swave);
    if(__viewg_canBeChanged__) setValue("viewg",_model.viewg);
    if(__clr1_canBeChanged__) setValue("clr1",_model.clr1);
    if(__clr12_canBeChanged__) setValue("clr12",_model.clr12);
    if(__clr2_canBeChanged__) setValue("clr2",_model.clr2);
    if(__R_canBeChanged__) setValue("R",_model.R);
    if(__vscale_canBeChanged__) setValue("vscale",_model.vscale);
  }
  
  /**
   * Marks one variable so that propagateValues stops overwriting it from the model. Only the flag
   * changes; the model field and the view value are left as they are. An unknown or null name
   * changes nothing.
   */
  public void blockVariable(String varName) {
    // Every branch is a separate if, so each call compares the name against every entry even after
    // a match. Since the names are distinct, at most one flag changes.
    if("range".equals(varName)) __range_canBeChanged__ = false;
    if("xmin".equals(varName)) __xmin_canBeChanged__ = false;
    if("xmax".equals(varName)) __xmax_canBeChanged__ = false;
    if("ymin".equals(varName)) __ymin_canBeChanged__ = false;
    if("ymax".equals(varName)) __ymax_canBeChanged__ = false;
    if("t".equals(varName)) __t_canBeChanged__ = false;
    if("dt".equals(varName)) __dt_canBeChanged__ = false;
    if("size".equals(varName)) __size_canBeChanged__ = false;
    if("size2".equals(varName)) __size2_canBeChanged__ = false;
    if("size0".equals(varName)) __size0_canBeChanged__ = false;
    if("label".equals(varName)) __label_canBeChanged__ = false;
    if("pi2".equals(varName)) __pi2_canBeChanged__ = false;
    if("c2a".equals(varName)) __c2a_canBeChanged__ = false;
    if("l_play".equals(varName)) __l_play_canBeChanged__ = false;
    if("l_pause".equals(varName)) __l_pause_canBeChanged__ = false;
    if("l_reset".equals(varName)) __l_reset_canBeChanged__ = false;
    if("l_init".equals(varName)) __l_init_canBeChanged__ = false;
    if("l_width".equals(varName)) __l_width_canBeChanged__ = false;
    if("l_reflectedIs".equals(varName)) __l_reflectedIs_canBeChanged__ = false;
    if("l_reflectedIp".equals(varName)) __l_reflectedIp_canBeChanged__ = false;
    if("l_clear".equals(varName)) __l_clear_canBeChanged__ = false;
    if("l_realIntensity".equals(varName)) __l_realIntensity_canBeChanged__ = false;
    if("l_showplot".equals(varName)) __l_showplot_canBeChanged__ = false;
    if("l_n1".equals(varName)) __l_n1_canBeChanged__ = false;
    if("l_n2".equals(varName)) __l_n2_canBeChanged__ = false;
    if("l_swave".equals(varName)) __l_swave_canBeChanged__ = false;
    if("l_pwave".equals(varName)) __l_pwave_canBeChanged__ = false;
    if("l_degree".equals(varName)) __l_degree_canBeChanged__ = false;
    if("l_reflectedpwave".equals(varName)) __l_reflectedpwave_canBeChanged__ = false;
    if("l_reflectedswave".equals(varName)) __l_reflectedswave_canBeChanged__ = false;
    if("l_reflectedratio".equals(varName)) __l_reflectedratio_canBeChanged__ = false;
    if("x".equals(varName)) __x_canBeChanged__ = false;
    if("y".equals(varName)) __y_canBeChanged__ = false;
    if("dx".equals(varName)) __dx_canBeChanged__ = false;
    if("dy".equals(varName)) __dy_canBeChanged__ = false;
    if("len".equals(varName)) __len_canBeChanged__ = false;
    if("x0".equals(varName)) __x0_canBeChanged__ = false;
    if("y0".equals(varName)) __y0_canBeChanged__ = false;
    if("dx1".equals(varName)) __dx1_canBeChanged__ = false;
    if("dy1".equals(varName)) __dy1_canBeChanged__ = false;
    if("x1".equals(varName)) __x1_canBeChanged__ = false;
    if("y1".equals(varName)) __y1_canBeChanged__ = false;
    if("dx2".equals(varName)) __dx2_canBeChanged__ = false;
    if("dy2".equals(varName)) __dy2_canBeChanged__ = false;
    if("x2".equals(varName)) __x2_canBeChanged__ = false;
    if("y2".equals(varName)) __y2_canBeChanged__ = false;
    if("dx3".equals(varName)) __dx3_canBeChanged__ = false;
    if("dy3".equals(varName)) __dy3_canBeChanged__ = false;
    if("n1".equals(varName)) __n1_canBeChanged__ = false;
    if("n2".equals(varName)) __n2_canBeChanged__ = false;
    if("c1".equals(varName)) __c1_canBeChanged__ = false;
    if("c2".equals(varName)) __c2_canBeChanged__ = false;
    if("nmin".equals(varName)) __nmin_canBeChanged__ = false;
    if("nmax".equals(varName)) __nmax_canBeChanged__ = false;
    if("Ip".equals(varName)) __Ip_canBeChanged__ = false;
    if("Is".equals(varName)) __Is_canBeChanged__ = false;
    if("scale".equals(varName)) __scale_canBeChanged__ = false;
    if("wx1".equals(varName)) __wx1_canBeChanged__ = false;
    if("wy1".equals(varName)) __wy1_canBeChanged__ = false;
    if("wdx1".equals(varName)) __wdx1_canBeChanged__ = false;
    if("wdy1".equals(varName)) __wdy1_canBeChanged__ = false;
    if("wvx1".equals(varName)) __wvx1_canBeChanged__ = false;
    if("wvy1".equals(varName)) __wvy1_canBeChanged__ = false;
    if("wx2".equals(varName)) __wx2_canBeChanged__ = false;
    if("wy2".equals(varName)) __wy2_canBeChanged__ = false;
    if("wdx2".equals(varName)) __wdx2_canBeChanged__ = false;
    if("wdy2".equals(varName)) __wdy2_canBeChanged__ = false;
    if("wvx2".equals(varName)) __wvx2_canBeChanged__ = false;
    if("wvy2".equals(varName)) __wvy2_canBeChanged__ = false;
    if("showNormal".equals(varName)) __showNormal_canBeChanged__ = false;
    if("view1".equals(varName)) __view1_canBeChanged__ = false;
    if("view2".equals(varName)) __view2_canBeChanged__ = false;
    if("pwave".equals(varName)) __pwave_canBeChanged__ = false;
    if("swave".equals(varName)) __swave_canBeChanged__ = false;
    if("viewg".equals(varName)) __viewg_canBeChanged__ = false;
    if("clr1".equals(varName)) __clr1_canBeChanged__ = false;
    if("clr12".equals(varName)) __clr12_canBeChanged__ = false;
    if("clr2".equals(varName)) __clr2_canBeChanged__ = false;
    if("R".equals(varName)) __R_canBeChanged__ = false;
    if("vscale".equals(varName)) __vscale_canBeChanged__ = false;
  }
  
  /**
   * Builds the whole element tree. Each addElement call gives an element a name, sets its
   * properties in order and, where a field exists, stores its underlying Swing or drawing object.
   * A "parent" property nests an element inside one added earlier, so the order of the calls
   * matters. A "variable" property binds an element to a model variable name, and properties
   * wrapped in percent signs call model methods instead of reading a variable.
   */
  private void createControl() {
    // First element added, a frame with visible set to false, size 100 by 100 and waitForReset
    // set. It is not kept in any field, and reset() does not touch it again.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window with border layout. Its title and size come from translation keys, with defaults
    // "Frame" and 629 by 346 pixels. Its location is -7,3 and exit is set to true.
    Frame = (Component) addElement(new ControlFrame(),"Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("layout","border")
      .setProperty("visible","true").setProperty("location","-7,3").setProperty("size",_simulation.translateString("View.Frame.size","\"629,346\""))
      .getObject();
    // Bottom strip of the frame: Panel4 sits in its center, Panel7 on its east and the width
    // slider on its west.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","border:0,0")
      .getObject();
    // One-row grid holding Panel8. Inside, Panel8 stacks Panel9 and Panel10 in a single column, so
    // the swave row sits above the pwave row.
    Panel4 = (JPanel) addElement(new ControlPanel(),"Panel4")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Panel").setProperty("layout","grid:1,0,0,0")
      .getObject();
    Panel8 = (JPanel) addElement(new ControlPanel(),"Panel8")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel4").setProperty("layout","grid:0,1,0,0")
      .getObject();
    Panel9 = (JPanel) addElement(new ControlPanel(),"Panel9")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel8").setProperty("layout","border")
      .getObject();
    // Each row puts its radio button on the west and its bar in the center, so the bar takes
    // whatever width is left.
    swave = (JRadioButton) addElement(new ControlRadioButton(),"swave")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Panel9").setProperty("variable","swave").setProperty("text",_simulation.translateString("View.swave.text","%l_swave%"))
      .setProperty("action","_model._method_for_swave_action()")
      .getObject();
    // The bar reads model Is. Its format default refers to the label variable l_reflectedIs rather
    // than to a fixed string.
    Is = (JProgressBarDouble) addElement(new ControlBar(),"Is")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Panel9").setProperty("variable","Is").setProperty("minimum","0.0").setProperty("maximum","1.")
      .setProperty("format",_simulation.translateString("View.Is.format","%l_reflectedIs%"))
      .getObject();
    Panel10 = (JPanel) addElement(new ControlPanel(),"Panel10")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel8").setProperty("layout","border")
      .getObject();
    // Same layout as the swave row. This one binds the pwave variable and the pwave action method,
    // and its bar shows Ip.
    pwave = (JRadioButton) addElement(new ControlRadioButton(),"pwave")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Panel10").setProperty("variable","pwave").setProperty("text",_simulation.translateString("View.pwave.text","%l_pwave%"))
      .setProperty("action","_model._method_for_pwave_action()")
      .getObject();
    Ip = (JProgressBarDouble) addElement(new ControlBar(),"Ip")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Panel10").setProperty("variable","Ip").setProperty("minimum","0.0").setProperty("maximum","1.")
      .setProperty("format",_simulation.translateString("View.Ip.format","%l_reflectedIp%"))
      .getObject();
    // East part of the bottom strip. Panel1 holds the four buttons in a horizontal box, and Panel5
    // holds the two checkboxes.
    Panel7 = (JPanel) addElement(new ControlPanel(),"Panel7")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Panel").setProperty("layout","grid:0,1,0,0")
      .getObject();
    Panel1 = (JPanel) addElement(new ControlPanel(),"Panel1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Panel7").setProperty("layout","hbox")
      .getObject();
    // Each button only triggers a model method. Its text is looked up by translation key, with a
    // label variable such as l_reset as the default.
    reset = (JButton) addElement(new ControlButton(),"reset")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("text",_simulation.translateString("View.reset.text","%l_reset%"))
      .setProperty("action","_model._method_for_reset_action()")
      .getObject();
    initialize = (JButton) addElement(new ControlButton(),"initialize")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("text",_simulation.translateString("View.initialize.text","%l_init%"))
      .setProperty("action","_model._method_for_initialize_action()")
      .getObject();
    // The play-pause button's text comes from the model variable label, not from l_play or
    // l_pause. The model must keep label current for the button to show the right word.
    playpause = (JButton) addElement(new ControlButton(),"playpause")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("text",_simulation.translateString("View.playpause.text","%label%")).setProperty("enabled","true")
      .setProperty("action","_model._method_for_playpause_action()")
      .getObject();
    cleaView = (JButton) addElement(new ControlButton(),"cleaView")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel1").setProperty("text",_simulation.translateString("View.cleaView.text","%l_clear%"))
      .setProperty("action","_model._method_for_cleaView_action()")
      .getObject();
    Panel5 = (JPanel) addElement(new ControlPanel(),"Panel5")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Panel7").setProperty("layout","grid:1,0,0,0")
      .getObject();
    // Intensity is bound to viewg, so the checkbox state and the model boolean viewg follow each
    // other. Its action runs after the toggle.
    Intensity = (JCheckBox) addElement(new ControlCheckBox(),"Intensity")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Panel5").setProperty("variable","viewg").setProperty("text",_simulation.translateString("View.Intensity.text","%l_realIntensity%"))
      .setProperty("action","_model._method_for_Intensity_action()")
      .getObject();
    // Bound to showg and created unselected; reset() sets it unselected again. Its state also
    // controls the Dialog's visibility, since both use the name showg.
    showg = (JCheckBox) addElement(new ControlCheckBox(),"showg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel5").setProperty("variable","showg").setProperty("selected","false").setProperty("text",_simulation.translateString("View.showg.text","%l_showplot%"))
      .getObject();
    // Bound to scale, with range 0.1 to 1.0 and a start value of 0.500045. Its size defaults to
    // 100 by 0, and drags run _model._method_for_width_dragaction().
    width = (JSliderDouble) addElement(new ControlSlider(),"width")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Panel").setProperty("variable","scale").setProperty("value","0.500045").setProperty("minimum","0.1").setProperty("maximum","1.0")
      .setProperty("format",_simulation.translateString("View.width.format","%l_width%")).setProperty("dragaction","_model._method_for_width_dragaction()").setProperty("size",_simulation.translateString("View.width.size","100,0"))
      .getObject();
    // Center of the frame: the drawing panel fills it, and Panel3 with the two vertical index
    // sliders sits on its east side.
    Panel2 = (JPanel) addElement(new ControlPanel(),"Panel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("layout","border")
      .getObject();
    // Axis bounds are given as variable names, so they follow the model fields instead of fixed
    // numbers.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Panel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true")
      .getObject();
    // Rectangle anchored at the origin. Its width comes from _model._method_for_base_sizex() and
    // its height from ymax, with elementposition NORTH and the same translucent colour for fill
    // and outline.
    base = (InteractiveParticle) addElement(new ControlParticle(),"base")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_base_sizex()%").setProperty("sizey","ymax").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("secondaryColor","200,220,208,128").setProperty("color","200,220,208,128")
      .getObject();
    // Segment starting at (x1, y1) and running by (dx3, dy3). It is shown only while showNormal is
    // true and is coloured clr2, with stroke width size2.
    ray2 = (InteractiveArrow) addElement(new ControlArrow(),"ray2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","dx3").setProperty("sizey","dy3").setProperty("visible","showNormal").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","clr2").setProperty("secondaryColor","clr2").setProperty("stroke","size2")
      .getObject();
    // Segment from (x0, y0) by (dx1, dy1), always red. The head particle below is placed at the
    // same (x0, y0).
    ray1 = (InteractiveArrow) addElement(new ControlArrow(),"ray1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x0").setProperty("y","y0").setProperty("sizex","dx1").setProperty("sizey","dy1").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","red").setProperty("secondaryColor","red").setProperty("stroke","size2")
      .getObject();
    // Segment from (x1, y1) by (dx2, dy2) in colour clr12. It shares its start point with ray2 and
    // normal.
    r12 = (InteractiveArrow) addElement(new ControlArrow(),"r12")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("sizex","dx2").setProperty("sizey","dy2").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","clr12").setProperty("secondaryColor","clr12").setProperty("stroke","size2")
      .getObject();
    // Draggable segment from (x, y) by (dx, dy), with stroke width size. enabledSecondary is true
    // for it alone among the arrows.
    pen = (InteractiveArrow) addElement(new ControlArrow(),"pen")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","dx").setProperty("sizey","dy").setProperty("enabledSecondary","true").setProperty("enabled","true").setProperty("dragaction","_model._method_for_pen_dragaction()").setProperty("style","SEGMENT").setProperty("stroke","size")
      .getObject();
    // Red particle of width and height size, placed at (x0, y0) and not draggable.
    head = (InteractiveParticle) addElement(new ControlParticle(),"head")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x0").setProperty("y","y0").setProperty("sizex","size").setProperty("sizey","size").setProperty("enabled","false").setProperty("color","red")
      .getObject();
    // Position and visibility come from model methods on each update, while its extent uses wdx2
    // and wdy2. wave1 is built the same way with wdx1, wdy1 and clr1.
    wave2 = (InteractiveArrow) addElement(new ControlArrow(),"wave2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_wave2_x()%").setProperty("y","%_model._method_for_wave2_y()%").setProperty("sizex","wdx2").setProperty("sizey","wdy2").setProperty("visible","%_model._method_for_wave2_visible()%").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","clr2").setProperty("secondaryColor","clr2")
      .getObject();
    wave1 = (InteractiveArrow) addElement(new ControlArrow(),"wave1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","%_model._method_for_wave1_x()%").setProperty("y","%_model._method_for_wave1_y()%").setProperty("sizex","wdx1").setProperty("sizey","wdy1").setProperty("visible","%_model._method_for_wave1_visible()%").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","clr1").setProperty("secondaryColor","clr1")
      .getObject();
    // Particles at (wx2, wy2) and (wx1, wy1), each of size size2 with a black outline. Their
    // visibility comes from the model methods for swave2 and swave1.
    swave2 = (InteractiveParticle) addElement(new ControlParticle(),"swave2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","wx2").setProperty("y","wy2").setProperty("sizex","size2").setProperty("sizey","size2").setProperty("visible","%_model._method_for_swave2_visible()%").setProperty("enabled","false").setProperty("secondaryColor","black").setProperty("color","clr2")
      .getObject();
    swave1 = (InteractiveParticle) addElement(new ControlParticle(),"swave1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","wx1").setProperty("y","wy1").setProperty("sizex","size2").setProperty("sizey","size2").setProperty("visible","%_model._method_for_swave1_visible()%").setProperty("enabled","false").setProperty("secondaryColor","black").setProperty("color","clr1")
      .getObject();
    // With sizex 0 and sizey len, this arrow is a vertical segment at x1. Its y start comes from
    // _model._method_for_normal_y(), and it is visible only while showNormal is true.
    normal = (InteractiveArrow) addElement(new ControlArrow(),"normal")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x1").setProperty("y","%_model._method_for_normal_y()%").setProperty("sizex","0").setProperty("sizey","len").setProperty("visible","showNormal").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT")
      .getObject();
    Panel3 = (JPanel) addElement(new ControlPanel(),"Panel3")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Panel2").setProperty("layout","grid:0,1,0,0")
      .getObject();
    // Vertical slider bound to n1, with range nmin to nmax and initial value 1.0. Drags run
    // _model._method_for_n1_dragaction(), and its size defaults to 70 by 0.
    n1 = (JSliderDouble) addElement(new ControlSlider(),"n1")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel3").setProperty("variable","n1").setProperty("value","1.0").setProperty("minimum","nmin").setProperty("maximum","nmax").setProperty("format",_simulation.translateString("View.n1.format","%l_n1%")).setProperty("orientation","VERTICAL").setProperty("dragaction","_model._method_for_n1_dragaction()").setProperty("size",_simulation.translateString("View.n1.size","\"70,0\""))
      .getObject();
    // Like n1 but with no value property set, so its start value comes only from the model
    // variable n2.
    n2 = (JSliderDouble) addElement(new ControlSlider(),"n2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel3").setProperty("variable","n2").setProperty("minimum","nmin").setProperty("maximum","nmax").setProperty("format",_simulation.translateString("View.n2.format","%l_n2%")).setProperty("orientation","VERTICAL").setProperty("dragaction","_model._method_for_n2_dragaction()")
      .getObject();
    // The frame spans x from -7 to 622 (its location -7 plus its width 629), and the dialog starts
    // at x 636. With the default sizes the two windows therefore sit side by side without
    // overlapping.
    Dialog = (JDialog) addElement(new ControlDialog(),"Dialog")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Dialog.title","Dialog")).setProperty("layout","border").setProperty("visible","showg").setProperty("location","636,5").setProperty("size",_simulation.translateString("View.Dialog.size","\"379,344\""))
      .getObject();
    Panel6 = (JPanel) addElement(new ControlPanel(),"Panel6")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Dialog").setProperty("layout","grid:1,0,0,0")
      .getObject();
    // Plot of angle on x (0 to 90) against ratio on y (0 to 100). Its title and axis labels come
    // from the label variables l_reflectedpwave, l_degree and l_reflectedratio.
    pwaveg = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"pwaveg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel6").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","90").setProperty("minimumY","0").setProperty("maximumY","100").setProperty("title",_simulation.translateString("View.pwaveg.title","%l_reflectedpwave%")).setProperty("titleX",_simulation.translateString("View.pwaveg.titleX","%l_degree%")).setProperty("titleY",_simulation.translateString("View.pwaveg.titleY","%l_reflectedratio%"))
      .getObject();
    // Five-pixel marker whose position comes from model methods. Because pixelSize is true, it
    // keeps the same on-screen size however the axes scale.
    shape = (ElementShape) addElement(new ControlShape2D(),"shape")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","pwaveg").setProperty("x","%_model._method_for_shape_x()%").setProperty("y","%_model._method_for_shape_y()%").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true")
      .getObject();
    // Connected trace that takes each new point from _model._method_for_Trace_x() and _Trace_y().
    // The norepeat property is set to true.
    Trace = (InteractiveTrace) addElement(new ControlTrace(),"Trace")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","pwaveg").setProperty("x","%_model._method_for_Trace_x()%").setProperty("y","%_model._method_for_Trace_y()%").setProperty("norepeat","true").setProperty("connected","true")
      .getObject();
    // Second plot with the same fixed axes and angle label. It is titled from l_reflectedswave and
    // holds Trace2 and shape2.
    swaveg = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"swaveg")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel6").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","90").setProperty("minimumY","0").setProperty("maximumY","100").setProperty("title",_simulation.translateString("View.swaveg.title","%l_reflectedswave%")).setProperty("titleX",_simulation.translateString("View.swaveg.titleX","%l_degree%")).setProperty("titleY",_simulation.translateString("View.swaveg.titleY","%l_reflectedratio%"))
      .getObject();
    Trace2 = (InteractiveTrace) addElement(new ControlTrace(),"Trace2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","swaveg").setProperty("x","%_model._method_for_Trace2_x()%").setProperty("y","%_model._method_for_Trace2_y()%").setProperty("norepeat","true").setProperty("connected","true")
      .getObject();
    shape2 = (ElementShape) addElement(new ControlShape2D(),"shape2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","swaveg").setProperty("x","%_model._method_for_shape2_x()%").setProperty("y","%_model._method_for_shape2_y()%").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true")
      .getObject();
  }
  
  /**
   * Puts back the constant properties set in createControl, sets every block flag true, and then
   * calls super.reset(). Bound properties, given by variable or model method, are not repeated
   * here because they follow the model.
   */
  @Override
  public void reset() {
    // Only the frame's title and visibility are restored. Its size, location and layout are left
    // as they currently are.
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("visible","true");
    // Elements with no constant property to put back are only looked up.
    getElement("Panel");
    getElement("Panel4");
    getElement("Panel8");
    getElement("Panel9");
    getElement("swave");
    // The bar limits are restored to 0.0 and 1.0; Ip below gets the same treatment.
    getElement("Is").setProperty("minimum","0.0").setProperty("maximum","1.");
    getElement("Panel10");
    getElement("pwave");
    getElement("Ip").setProperty("minimum","0.0").setProperty("maximum","1.");
    getElement("Panel7");
    getElement("Panel1");
    getElement("reset");
    getElement("initialize");
    // Re-enables the play-pause button in case something disabled it while running.
    getElement("playpause").setProperty("enabled","true");
    getElement("cleaView");
    getElement("Panel5");
    getElement("Intensity");
    // Unticks the plot checkbox. Because the dialog's visibility uses the same showg name, the
    // plots window is hidden again.
    getElement("showg").setProperty("selected","false");
    // Restores the width slider's start value of 0.500045, its range of 0.1 to 1.0 and its
    // translated size.
    getElement("width").setProperty("value","0.500045").setProperty("minimum","0.1").setProperty("maximum","1.0").setProperty("size",_simulation.translateString("View.width.size","100,0"));
    getElement("Panel2");
    // Axis bounds are not reset, because they are bound to xmin, xmax, ymin and ymax and follow
    // the model.
    getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
    getElement("base").setProperty("x","0").setProperty("y","0").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH").setProperty("secondaryColor","200,220,208,128").setProperty("color","200,220,208,128");
    getElement("ray2").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT");
    getElement("ray1").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","red").setProperty("secondaryColor","red");
    getElement("r12").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT");
    getElement("pen").setProperty("enabledSecondary","true").setProperty("enabled","true").setProperty("style","SEGMENT");
    getElement("head").setProperty("enabled","false").setProperty("color","red");
    getElement("wave2").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT");
    getElement("wave1").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT");
    getElement("swave2").setProperty("enabled","false").setProperty("secondaryColor","black");
    getElement("swave1").setProperty("enabled","false").setProperty("secondaryColor","black");
    // Resets normal's sizex to 0, so it is again drawn as a vertical segment.
    getElement("normal").setProperty("sizex","0").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","SEGMENT");
    getElement("Panel3");
    // Restores n1's start value of 1.0, its vertical orientation and its translated size. n2 only
    // gets its orientation back.
    getElement("n1").setProperty("value","1.0").setProperty("orientation","VERTICAL").setProperty("size",_simulation.translateString("View.n1.size","\"70,0\""));
    getElement("n2").setProperty("orientation","VERTICAL");
    getElement("Dialog").setProperty("title",_simulation.translateString("View.Dialog.title","Dialog"));
    getElement("Panel6");
    getElement("pwaveg").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","90").setProperty("minimumY","0").setProperty("maximumY","100");
    getElement("shape").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true");
    getElement("Trace").setProperty("norepeat","true").setProperty("connected","true");
    getElement("swaveg").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","90").setProperty("minimumY","0").setProperty("maximumY","100");
    getElement("Trace2").setProperty("norepeat","true").setProperty("connected","true");
    getElement("shape2").setProperty("sizeX","5").setProperty("sizeY","5").setProperty("pixelSize","true");
    // Every flag goes back to true, so the next propagateValues pushes all model values, including
    // those blocked before the reset.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __size0_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __pi2_canBeChanged__ = true;
    __c2a_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __l_width_canBeChanged__ = true;
    __l_reflectedIs_canBeChanged__ = true;
    __l_reflectedIp_canBeChanged__ = true;
    __l_clear_canBeChanged__ = true;
    __l_realIntensity_canBeChanged__ = true;
    __l_showplot_canBeChanged__ = true;
    __l_n1_canBeChanged__ = true;
    __l_n2_canBeChanged__ = true;
    __l_swave_canBeChanged__ = true;
    __l_pwave_canBeChanged__ = true;
    __l_degree_canBeChanged__ = true;
    __l_reflectedpwave_canBeChanged__ = true;
    __l_reflectedswave_canBeChanged__ = true;
    __l_reflectedratio_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __len_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __dx1_canBeChanged__ = true;
    __dy1_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __dx2_canBeChanged__ = true;
    __dy2_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __dx3_canBeChanged__ = true;
    __dy3_canBeChanged__ = true;
    __n1_canBeChanged__ = true;
    __n2_canBeChanged__ = true;
    __c1_canBeChanged__ = true;
    __c2_canBeChanged__ = true;
    __nmin_canBeChanged__ = true;
    __nmax_canBeChanged__ = true;
    __Ip_canBeChanged__ = true;
    __Is_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __wx1_canBeChanged__ = true;
    __wy1_canBeChanged__ = true;
    __wdx1_canBeChanged__ = true;
    __wdy1_canBeChanged__ = true;
    __wvx1_canBeChanged__ = true;
    __wvy1_canBeChanged__ = true;
    __wx2_canBeChanged__ = true;
    __wy2_canBeChanged__ = true;
    __wdx2_canBeChanged__ = true;
    __wdy2_canBeChanged__ = true;
    __wvx2_canBeChanged__ = true;
    __wvy2_canBeChanged__ = true;
    __showNormal_canBeChanged__ = true;
    __view1_canBeChanged__ = true;
    __view2_canBeChanged__ = true;
    __pwave_canBeChanged__ = true;
    __swave_canBeChanged__ = true;
    __viewg_canBeChanged__ = true;
    __clr1_canBeChanged__ = true;
    __clr12_canBeChanged__ = true;
    __clr2_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __vscale_canBeChanged__ = true;
    // Called last, after the element properties and flags are back in their starting state.
    super.reset();
  }
}
