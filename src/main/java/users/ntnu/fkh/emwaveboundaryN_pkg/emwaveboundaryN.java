package users.ntnu.fkh.emwaveboundaryN_pkg;

import java.awt.Color;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The model. An electromagnetic wave leaves the head of the pen in medium 1 (index n1, above y = 0)
 * and meets the boundary with medium 2 (index n2, below it). There it is reflected and, unless the
 * reflection is total, refracted by Snell's law. Fresnel's equations give the reflected share of
 * the intensity for s- and p-polarised light.
 */
public class emwaveboundaryN extends Model {

  public emwaveboundaryNSimulation _simulation = null;
  public emwaveboundaryNView _view = null;

  // The picture: the world box, time, and the sizes of the pen, the rays and the dots
  public double range, xmin, xmax, ymin, ymax;
  public double t, dt;
  public double size, size2, size0;
  public double pi2, c2a; // pi/2, and radians to degrees
  // Captions and formats
  public String label; // the play/pause button's caption
  public String l_play, l_pause, l_reset, l_init, l_width, l_reflectedIs, l_reflectedIp, l_clear;
  public String l_realIntensity, l_showplot, l_n1, l_n2, l_swave, l_pwave, l_degree;
  public String l_reflectedpwave, l_reflectedswave, l_reflectedratio;
  // The pen from (x,y) by (dx,dy), its head (x0,y0), the incident ray1 (dx1,dy1) to the boundary
  // point (x1,y1), the reflected ray r12 (dx2,dy2), the refracted ray2 (dx3,dy3), and (x2,y2), where
  // wave 2 ends. The normal through x1 is len long.
  public double x, y, dx, dy, len;
  public double x0, y0, dx1, dy1, x1, y1, dx2, dy2, x2, y2, dx3, dy3;
  // The media: indices, wave speeds and the reflected shares of the intensity
  public double n1, n2, c1, c2, nmin, nmax;
  public double Ip, Is, R;
  // Wave 1 at (wx1,wy1) and wave 2 at (wx2,wy2): their p-wave arrows and their velocities
  public double scale, vscale;
  public double wx1, wy1, wdx1, wdy1, wvx1, wvy1;
  public double wx2, wy2, wdx2, wdy2, wvx2, wvy2;
  public boolean showNormal, view1, view2, pwave, swave, viewg;
  public Object clr1, clr12, clr2;

  public static void main(String[] _args) {
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
    _addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./emwaveboundaryN_Intro 1.html");
    new emwaveboundaryN(null, null, null, null, _args, true);
  }

  public emwaveboundaryN(String _windowName, java.awt.Frame _owner, java.net.URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplay) {
    super(_applet);
    _simulation = new emwaveboundaryNSimulation(this, _windowName, _owner, _codebase, _autoplay);
  }

  public Simulation _getSimulation() { return _simulation; }

  public View _getView() { return _view; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _reset() { _simulation.reset(); }

  public void _initialize() {
    _initializeModel();
    _simulation.updateAfterModelAction();
  }

  public void _resetModel() {
    range = 1.0;
    xmin = -range; xmax = range; ymin = -range; ymax = range;
    t = 0; dt = 0.05;
    size = 0.05; size2 = 0.03; size0 = 0.02;
    pi2 = Math.PI / 2; c2a = 180 / Math.PI;
    l_play = "Play"; l_pause = "Pause"; l_reset = "Reset"; l_init = "Initialize"; l_clear = "Clear";
    l_width = "'width='0.00"; l_n1 = "'n1='0.00"; l_n2 = "'n2='0.00";
    l_reflectedIs = "reflected Is"; l_reflectedIp = "reflected Ip";
    l_realIntensity = "real intensity"; l_showplot = "Show plot"; l_swave = "s-wave"; l_pwave = "p-wave";
    l_degree = "angle (degree)"; l_reflectedratio = "reflected (%)";
    l_reflectedpwave = "Reflected p-wave"; l_reflectedswave = "Reflected s-wave";
    label = l_play;
    // The default pen from (-0.8, 0.8) by (0.2, -0.2) puts its head at (-0.6, 0.6), so ray1 meets
    // the boundary at the origin at 45 degrees.
    x = -0.8; y = 0.8; dx = 0.2; dy = -0.2; len = 2 * range;
    n1 = 1.0; n2 = 1.5; nmin = 1.0; nmax = 2.5;
    scale = 0.5; vscale = 0.5;
    showNormal = true; view1 = true; view2 = false; swave = true; pwave = false; viewg = false;
    clr1 = Color.red; clr12 = Color.red; clr2 = Color.red;
  }

  public void _initializeModel() {
    // compute comes first because startWave reads x0, y0, x1 and y1, which compute sets.
    compute();
    startWave();
  }

  /** Wave 1 runs to the boundary and stops. Wave 2 then runs to (x2,y2), and the wave starts again. */
  public void _stepModel() {
    t += dt;
    if (view1) {
      wx1 += wvx1 * dt; wy1 += wvy1 * dt;
      // An overshoot past y = 0 is dropped, so wave 2 always starts exactly at the boundary point.
      if (wy1 <= y1) {
        wx1 = x1; wy1 = y1; wx2 = x1; wy2 = y1;
        view1 = false; view2 = true;
      }
    } else if (view2) {
      wx2 += wvx2 * dt; wy2 += wvy2 * dt;
      // Wave 2 stops once its travel, projected on (x2-x1, y2-y1), is as long as that vector. This
      // works for the reflected and the refracted ray alike.
      if ((wx2 - x1) * (x2 - x1) + (wy2 - y1) * (y2 - y1) >= (x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1)) startWave();
    }
  }

  private void startWave() {
    wx1 = x0; wy1 = y0; wx2 = x1; wy2 = y1;
    view1 = true; view2 = false;
  }

  /** The rays, Snell's law and Fresnel's equations, from the pen and the indices. */
  private void compute() {
    x0 = x + dx; y0 = y + dy;
    // This stretches the pen's direction by -y0/dy to reach y = 0. It needs dy < 0 and y0 > 0,
    // which the pen drag keeps.
    dx1 = -dx * y0 / dy; dy1 = -y0;
    x1 = x0 + dx1; y1 = 0;
    double l = Math.hypot(dx1, dy1), sin1 = Math.abs(dx1) / l, cos1 = y0 / l, sin2 = n1 * sin1 / n2;
    // For example, n1 = 1.5 and n2 = 1 at 45 degrees give sin2 = 1.06, so the reflection is total.
    boolean total = sin2 > 1;
    // Speeds are in units of the vacuum speed of light.
    c1 = 1 / n1; c2 = 1 / n2;
    // The reflected ray mirrors ray1 in y = 0.
    dx2 = dx1; dy2 = -dy1;
    if (total) { // total internal reflection: no refracted ray
      dx3 = 0; dy3 = 0;
      Is = 1; Ip = 1;
      x2 = x1 + dx2; y2 = y1 + dy2;
    } else {
      double cos2 = Math.sqrt(1 - sin2 * sin2);
      // These are Fresnel's amplitude ratios. At 45 degrees from n1 = 1 into n2 = 1.5, cos2 =
      // 0.8819, rs = -0.303 and rp = 0.092, so Is = 0.092 and Ip = 0.0085. At normal incidence
      // both are 0.04.
      double rs = (n1 * cos1 - n2 * cos2) / (n1 * cos1 + n2 * cos2), rp = (n2 * cos1 - n1 * cos2) / (n2 * cos1 + n1 * cos2);
      // ray2 keeps ray1's length l and its side of the normal. With dx1 = 0 it runs straight down.
      dx3 = Math.signum(dx1) * l * sin2; dy3 = -l * cos2;
      Is = rs * rs; Ip = rp * rp;
      x2 = x1 + dx3; y2 = y1 + dy3;
    }
    // With neither polarisation chosen, R falls back to Ip.
    R = swave ? Is : Ip;
    // Wave 2 runs as long as ray1 is, at c2 when refracted and at c1 when reflected
    double v2 = total ? c1 : c2;
    wvx1 = vscale * c1 * dx1 / l; wvy1 = vscale * c1 * dy1 / l;
    // The division is by l because ray2, or the reflected ray, is also l long.
    wvx2 = vscale * v2 * (x2 - x1) / l; wvy2 = vscale * v2 * (y2 - y1) / l;
    // The p-wave arrows lie across the direction of travel
    wdx1 = -scale * dy1 / l; wdy1 = scale * dx1 / l;
    wdx2 = -scale * (y2 - y1) / l; wdy2 = scale * (x2 - x1) / l;
    // The colours change only here, so a change of viewg needs a call to compute.
    clr12 = intensityColor(R);
    clr2 = intensityColor(1 - R);
  }

  /** Red, as opaque as the share of the light when viewg is ticked; a trace of it stays visible. */
  private Color intensityColor(double share) {
    // The alpha runs from 25 to 255 as the share goes from 0 to 1.
    return viewg ? new Color(255, 0, 0, (int) Math.round(25 + 230 * share)) : Color.red;
  }

  /**
   * This is the angle of incidence from the normal, 0 to 90 degrees. -dy1 = y0 > 0.
   */
  private double angle() { return Math.atan2(Math.abs(dx1), -dy1) * c2a; }

  public double _method_for_base_sizex() { return 10 * (xmax - xmin); }

  public double _method_for_normal_y() { return -len / 2; }

  /**
   * Half an arrow back, so the arrow is centred on the wave's point.
   */
  public double _method_for_wave1_x() { return wx1 - wdx1 / 2; }

  public double _method_for_wave1_y() { return wy1 - wdy1 / 2; }

  public double _method_for_wave2_x() { return wx2 - wdx2 / 2; }

  public double _method_for_wave2_y() { return wy2 - wdy2 / 2; }

  public boolean _method_for_wave1_visible() { return pwave && view1; }

  public boolean _method_for_wave2_visible() { return pwave && view2; }

  public boolean _method_for_swave1_visible() { return swave && view1; }

  public boolean _method_for_swave2_visible() { return swave && view2; }

  public double _method_for_shape_x() { return angle(); }

  public double _method_for_shape_y() { return 100 * Ip; }

  public double _method_for_Trace_x() { return angle(); }

  public double _method_for_Trace_y() { return 100 * Ip; }

  public double _method_for_shape2_x() { return angle(); }

  public double _method_for_shape2_y() { return 100 * Is; }

  public double _method_for_Trace2_x() { return angle(); }

  public double _method_for_Trace2_y() { return 100 * Is; }

  public void _method_for_swave_action() {
    // The two are exclusive. compute updates R and the colours for the new choice.
    pwave = false;
    compute();
  }

  public void _method_for_pwave_action() {
    swave = false;
    compute();
  }

  public void _method_for_Intensity_action() { compute(); }

  public void _method_for_width_dragaction() { compute(); }

  /**
   * A change of index moves ray2's end, so the wave restarts. A width drag calls only compute and
   * keeps it running.
   */
  public void _method_for_n1_dragaction() { _initializeModel(); }

  public void _method_for_n2_dragaction() { _initializeModel(); }

  /** Whatever the drag, the beam points down and the head stays in medium 1. */
  public void _method_for_pen_dragaction() {
    // dy stays at -0.05 or below, so compute never divides by zero. The head stays at least 0.05
    // above the boundary.
    if (dy > -0.05 * range) dy = -0.05 * range;
    if (y + dy < 0.05 * range) y = 0.05 * range - dy;
    _initializeModel();
  }

  public void _method_for_playpause_action() {
    // The caption names the next action, not the current state.
    if (_simulation.isPlaying()) {
      _simulation.pause();
      label = l_play;
    } else {
      _simulation.play();
      label = l_pause;
    }
  }

  public void _method_for_reset_action() { _reset(); }

  public void _method_for_initialize_action() { _initialize(); }

  public void _method_for_cleaView_action() {
    _view.Trace.clear();
    _view.Trace2.clear();
  }
}
