/*
 * Plain stand-in for the Open Source Physics display library (org.opensourcephysics), which no
 * registry serves. It holds only what this project calls.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Draws its elements in the world box from minimumX to maximumX and minimumY to maximumY, with
 * equal units on both axes when square. The user drags the enabled elements with the mouse.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  /** Margins in pixels around the world box. */
  protected int left, top, right, bottom;
  private final List<Element> elements = new ArrayList<Element>();
  private double scaleX, scaleY, originX, originY;
  private Element dragged;
  private int part;
  private double grabX, grabY;

  public DrawingPanel2D() {
    setBackground(Color.white);
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        dragged = null;
        if (!SwingUtilities.isLeftMouseButton(e)) return;
        computeScale();
        double px = (e.getX() - originX) / scaleX, py = (originY - e.getY()) / scaleY;
        for (int i = elements.size() - 1; i >= 0 && dragged == null; i--) {
          Element element = elements.get(i);
          part = element.visible ? element.grab(px, py, 5 / scaleX) : 0;
          if (part > 0) {
            dragged = element;
            grabX = px - element.x;
            grabY = py - element.y;
          }
        }
      }

      public void mouseDragged(MouseEvent e) {
        if (dragged == null) return;
        double px = (e.getX() - originX) / scaleX, py = (originY - e.getY()) / scaleY;
        if (part == 1) {
          dragged.x = px - grabX;
          dragged.y = py - grabY;
        } else {
          dragged.sizeX = px - dragged.x;
          dragged.sizeY = py - dragged.y;
        }
        if (dragged.onDrag != null) dragged.onDrag.run();
        repaint();
      }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addDrawable(Element element) { elements.add(element); }

  private void computeScale() {
    double width = getWidth() - left - right, height = getHeight() - top - bottom;
    scaleX = width / (maximumX - minimumX);
    scaleY = height / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    originX = left + (width - scaleX * (maximumX - minimumX)) / 2 - scaleX * minimumX;
    originY = top + (height - scaleY * (maximumY - minimumY)) / 2 + scaleY * maximumY;
  }

  /** Pixels per world unit, as last drawn. */
  public double getScaleX() { return scaleX; }

  public double getScaleY() { return scaleY; }

  public double xToPix(double x) { return originX + scaleX * x; }

  public double yToPix(double y) { return originY - scaleY * y; }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    computeScale();
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(this, g2);
    g2.dispose();
  }
}
