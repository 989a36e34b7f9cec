/*
 * Time interpolator that returns its input unchanged, so animation progress is linear;
 * getInterpolation never reads the stored HeartEmitter.
 */
package app.course.listeners;

import android.animation.TimeInterpolator;

public class IdentityTimeInterpolator implements TimeInterpolator {
  public final HeartEmitter emitter;

  public IdentityTimeInterpolator(HeartEmitter heartEmitter) {

    this.emitter = heartEmitter;
  }

  @Override
  public float getInterpolation(float input) {
    return input;
  }
}
