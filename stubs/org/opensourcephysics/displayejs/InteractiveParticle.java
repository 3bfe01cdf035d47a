/*
 * Plain stand-in for the Open Source Physics display library (org.opensourcephysics), which no
 * registry serves. It holds only what this project calls.
 */
package org.opensourcephysics.displayejs;

import org.opensourcephysics.drawing2d.ElementShape;

/** A particle draws as a shape, with its size in world units. */
public class InteractiveParticle extends ElementShape { }
