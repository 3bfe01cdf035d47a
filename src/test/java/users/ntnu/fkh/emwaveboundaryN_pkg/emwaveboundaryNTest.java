/*
 * Builds a fresh model for each test and drives it the way a user would: sliders through
 * setDoubleValue, buttons through doClick, and the pen through mouse events sent to the drawing
 * panel. Each check then compares the model's fields with Snell's law, Fresnel's equations or the
 * view element that shows them. After each test, onExit stops the timer and disposes the windows.
 */
package users.ntnu.fkh.emwaveboundaryN_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each job through the model, its simulation and its view, driven through the view's controls. */
public class emwaveboundaryNTest {
  private emwaveboundaryN model;
  private emwaveboundaryNView view;

  @Before
  public void start() {
    // The last argument, false, is autoplay, so a reset leaves the timer stopped and the model
    // steps only when a test plays it or calls _stepModel.
    model = new emwaveboundaryN(null, null, null, null, new String[0], false);
    view = model._view;
  }

  @After
  public void stop() {
    model._simulation.onExit();
  }

  /** Presses the mouse at one world point of the drawing and drags it to another. */
  private void drag(double fromX, double fromY, double toX, double toY) throws Exception {
    // The panel is painted once into an off-screen image on the Swing thread before the press, so
    // the events use the pixels that xToPix and yToPix give for the drawing as shown.
    SwingUtilities.invokeAndWait(() -> view.DrawingPanel.paint(new BufferedImage(view.DrawingPanel.getWidth(), view.DrawingPanel.getHeight(), BufferedImage.TYPE_INT_RGB).getGraphics()));
    mouse(MouseEvent.MOUSE_PRESSED, fromX, fromY);
    mouse(MouseEvent.MOUSE_DRAGGED, toX, toY);
    mouse(MouseEvent.MOUSE_RELEASED, toX, toY);
  }

  private void mouse(int id, double x, double y) {
    // World points are rounded to whole pixels, which is why pen positions are checked only to
    // within 0.02.
    view.DrawingPanel.dispatchEvent(new MouseEvent(view.DrawingPanel, id, 0, InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(view.DrawingPanel.xToPix(x)), (int) Math.round(view.DrawingPanel.yToPix(y)), 1, false, MouseEvent.BUTTON1));
  }

  private void dragTip(double toX, double toY) throws Exception {
    // Presses on the pen's head, at x + dx and y + dy.
    drag(model.x + model.dx, model.y + model.dy, toX, toY);
  }

  /**
   * Gives the sine of the angle from the vertical normal; for example, (0.2, -0.2) gives 0.7071,
   * which is 45 degrees.
   */
  private static double sine(double dx, double dy) { return Math.abs(dx) / Math.hypot(dx, dy); }

  @Test
  public void penDragGivesSnellAndFresnel() throws Exception {
    double x = model.x, dx = model.dx;
    drag(model.x + model.dx / 2, model.y + model.dy / 2, model.x + model.dx / 2 + 0.3, model.y + model.dy / 2);
    assertEquals(x + 0.3, model.x, 0.02);
    assertEquals(dx, model.dx, 1e-12);
    assertEquals(model.x0 + model.dx1, model.x1, 1e-12);
    assertEquals(model.x1, view.r12.x, 1e-12);
    // 45 degrees from n1 = 1 into n2 = 1.5, on the rays as drawn
    assertEquals(model.n1 * sine(view.ray1.sizeX, view.ray1.sizeY), model.n2 * sine(view.ray2.sizeX, view.ray2.sizeY), 1e-9);
    // At 45 degrees, sin2 = 0.4714 and cos2 = 0.8819. That gives rs = (0.7071 - 1.3229)/(0.7071 +
    // 1.3229) = -0.303, so Is = 0.0920, and rp = 0.1788/1.9426 = 0.092, so Ip = 0.0085.
    assertEquals(0.0920, model.Is, 5e-4);
    assertEquals(0.0085, model.Ip, 5e-4);
    assertEquals(model.Is, view.Is.getDoubleValue(), 1e-3);

    dragTip(model.x, model.y - 0.3); // normal incidence
    // Straight down, both cosines are 1, so rs = (1 - 1.5)/2.5 = -0.2 and rp = 0.2, and both
    // shares are 0.04.
    assertEquals(0.04, model.Is, 1e-3);
    assertEquals(0.04, model.Ip, 1e-3);
    assertEquals(model.Ip, view.Ip.getDoubleValue(), 1e-3);
  }

  @Test
  public void penStaysAboveTheBoundaryAndPointsDown() throws Exception {
    // Dragging the head below the boundary leaves it held above y = 0.
    dragTip(model.x + 0.2, -0.5);
    assertTrue(model.y0 > 0);
    assertTrue(model.dy < 0);
    dragTip(model.x + 0.2, model.y + 0.3);
    assertTrue(model.dy < 0);
    assertEquals(0, model.y1, 0);
  }

  @Test
  public void brewsterAngleReflectsNoPWave() throws Exception {
    // With dx = 0.3 and dy = -0.2, tan = 1.5, about 56.3 degrees, where rp is zero. The one-degree
    // tolerance covers pixel rounding, and Is there is about 0.148.
    dragTip(model.x + 0.3, model.y - 0.2); // tan(angle) = n2 / n1
    assertEquals(Math.toDegrees(Math.atan(1.5)), view.shape.x, 1);
    assertTrue(model.Ip < 1e-3);
    assertTrue(model.Is > 0.1);
  }

  @Test
  public void totalInternalReflection() {
    // With n1 = 1.5 and n2 = 1 at 45 degrees, sin2 = 1.5 * 0.7071 = 1.06 > 1, so the reflection is
    // total.
    view.n1.setDoubleValue(1.5);
    view.n2.setDoubleValue(1.0);
    assertEquals(1.5, model.n1, 1e-9);
    assertEquals(1, model.Is, 0);
    assertEquals(1, model.Ip, 0);
    assertEquals(1, view.Is.getDoubleValue(), 0);
    assertEquals(0, view.ray2.sizeX, 0);
    assertEquals(0, view.ray2.sizeY, 0);
    // wave 2 runs back along the reflected ray
    assertEquals(model.dx2, model.x2 - model.x1, 1e-12);
    assertEquals(model.dy2, model.y2 - model.y1, 1e-12);

    view.n1.setDoubleValue(1.2); // below the critical angle again
    assertTrue(model.Is < 1);
    assertTrue(Math.hypot(view.ray2.sizeX, view.ray2.sizeY) > 0);
  }

  @Test
  public void swavePwaveSwitch() {
    // The p-wave action clears swave and recomputes, so R follows Ip, and wave 1 shows because
    // view1 is true after initialization.
    view.pwave.doClick();
    assertTrue(model.pwave);
    assertFalse(model.swave);
    assertFalse(view.swave.isSelected());
    assertEquals(model.Ip, model.R, 0);
    assertTrue(view.wave1.visible);
    assertFalse(view.swave1.visible);

    view.swave.doClick();
    view.swave.doClick(); // a selected radio button stays selected
    assertTrue(model.swave);
    assertFalse(model.pwave);
    assertEquals(model.Is, model.R, 0);
    assertFalse(view.wave1.visible);
    assertTrue(view.swave1.visible);
  }

  @Test
  public void playPauseAdvancesTime() throws Exception {
    view.playpause.doClick();
    assertEquals("Pause", view.playpause.getText());
    assertTrue(model._simulation.isPlaying());
    // Waits up to 100 * 20 ms = 2 s for the timer's first step.
    for (int i = 0; i < 100 && model.t == 0; i++) Thread.sleep(20);
    view.playpause.doClick();
    assertEquals("Play", view.playpause.getText());
    assertTrue(model._simulation.isPaused());
    double t = model.t;
    assertTrue(t > 0);
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
  }

  @Test
  public void waveCrossesTheBoundaryAndStartsAgain() {
    double speed1 = Math.hypot(model.wvx1, model.wvy1), y0 = model.y0;
    model._stepModel();
    // With vscale 0.5, c1 = 1 and dt = 0.05, one step drops wave 1 by 0.025 * 0.7071 = 0.0177
    // along the 45-degree ray.
    assertEquals(y0 - model.wy1, speed1 * model.dt * Math.cos(Math.PI / 4), 1e-12);
    while (model.view1) model._stepModel();
    assertTrue(model.view2);
    assertEquals(model.x1, model.wx2, 1e-12);
    // Ray 2 is as long as ray 1, so its speed is vscale * c2 = 0.5 / 1.5 = 0.333, which is speed1
    // times n1/n2.
    assertEquals(speed1 * model.n1 / model.n2, Math.hypot(model.wvx2, model.wvy2), 1e-12); // slower by n1/n2
    while (model.view2) model._stepModel();
    // Wave 2 stops once its projection on ray 2 reaches the ray's length, and startWave then puts
    // wave 1 back at the pen's head.
    assertTrue(model.view1);
    assertEquals(model.x0, model.wx1, 0);
    assertEquals(model.y0, model.wy1, 0);
  }

  @Test
  public void clearEmptiesTracesAndResetRestores() throws Exception {
    view.n2.setDoubleValue(1.8);
    view.n2.setDoubleValue(2.2);
    assertEquals(3, view.Trace.getNumberOfPoints());
    view.cleaView.doClick();
    assertTrue(view.Trace.getNumberOfPoints() <= 1);
    assertTrue(view.Trace2.getNumberOfPoints() <= 1);

    view.width.setDoubleValue(0.8);
    view.playpause.doClick();
    view.reset.doClick();
    // Reset pauses the timer and autoplay is off, while _resetModel sets the caption back to Play,
    // n2 to 1.5 and scale to 0.5.
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    assertEquals(1.5, model.n2, 0);
    assertEquals(1.5, view.n2.getDoubleValue(), 0);
    assertEquals(0.5, view.width.getDoubleValue(), 0);
    assertTrue(view.Trace.getNumberOfPoints() <= 1);
  }

  @Test
  public void widthSetsThePWaveArrows() {
    view.width.setDoubleValue(0.8);
    assertEquals(0.8, model.scale, 1e-9);
    // The arrow is (-dy1, dx1)/l times scale, a unit vector across ray 1 stretched to the width.
    assertEquals(0.8, Math.hypot(model.wdx1, model.wdy1), 1e-9);
    assertEquals(model.wdx2, view.wave2.sizeX, 0);
  }

  @Test
  public void intensityColoursFollowTheReflectedShare() {
    view.Intensity.doClick();
    assertTrue(model.viewg);
    int reflected = view.r12.color.getAlpha(), refracted = view.ray2.color.getAlpha();
    // At 45 degrees, Is = 0.0920 gives an alpha of round(25 + 21.2) = 46 for the reflected ray and
    // round(25 + 208.8) = 234 for the refracted ray.
    assertEquals(Math.round(25 + 230 * model.Is), reflected);
    assertEquals(Math.round(25 + 230 * (1 - model.Is)), refracted);
    view.Intensity.doClick();
    assertEquals(255, view.r12.color.getAlpha());
    assertEquals(255, view.ray2.color.getAlpha());
  }

  @Test
  public void showPlotOpensTheDialogOfReflectedShares() {
    assertFalse(view.Dialog.isVisible());
    view.showg.doClick();
    assertTrue(view.Dialog.isVisible());
    // The default pen, with dx = 0.2 and dy = -0.2, gives atan2(0.2, 0.2) = 45 degrees on the
    // plot's x axis.
    assertEquals(45, view.shape.x, 1e-9);
    assertEquals(100 * model.Ip, view.shape.y, 1e-9);
    assertEquals(100 * model.Is, view.shape2.y, 1e-9);
    view.showg.doClick();
    assertFalse(view.Dialog.isVisible());
  }
}
