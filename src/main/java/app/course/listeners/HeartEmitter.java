/*
 * Detects double taps on a RelativeLayout and plays a heart burst at the tap point, while a lone
 * tap arms a delayed idle callback. handleTouch records the times of the two latest ACTION_UP
 * events; if they are within 400 ms it cancels any pending idle run, calls onBurst, adds and
 * animates a heart ImageView that HeartAnimatorListener later removes. Otherwise it posts this
 * Runnable 600 ms ahead, and run calls onIdle and clears scheduled. The handler and both paths use
 * the thread that built the emitter.
 */
package app.course.listeners;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welvonor.secondstudy.R;

import java.util.Random;

import app.util3.AppUtils;

public class HeartEmitter implements Runnable {
  /**
   * Tilt angles in degrees; one is picked by random index for each burst.
   */
  public float[] rotations = {-15, -5, 0, 5, 15};

  /**
   * Heart width and height in pixels, converted from 123 dp; also drives the drawing offset and
   * the rise distance.
   */
  public int size;
  /**
   * Uptime in ms of the two latest ACTION_UP events, oldest first; both are zero until taps
   * arrive.
   */
  public long[] tapTimes = new long[2];
  /**
   * Built without a Looper argument, so it binds to the constructing thread's looper; that thread
   * must have one.
   */
  public Handler handler = new Handler();
  public HeartListener listener;
  /**
   * True while an idle run is posted and neither run nor cancelled; a later lone tap does not
   * re-post it, so taps at 0 ms and 500 ms still give onIdle at 600 ms.
   */
  public boolean scheduled;

  public HeartEmitter(HeartListener listener, Context context) {
    this.listener = listener;
    this.size = AppUtils.dp2px(context, 123);
  }

  public void handleTouch(RelativeLayout parent, MotionEvent event) {
    // Only ACTION_UP counts as a tap; every other action is ignored.
    if (event.getAction() == MotionEvent.ACTION_UP) {
      int x = (int) event.getX();
      int y = (int) event.getY();

      // put the new touch event in the end of the array and shuffle the previous
      System.arraycopy(tapTimes, 1, tapTimes, 0, tapTimes.length - 1);
      tapTimes[tapTimes.length - 1] = SystemClock.uptimeMillis();

      // determine if the last 2 touches happened within 400 milliseconds of each other.
      if (tapTimes[0] >= SystemClock.uptimeMillis() - 400) {
        // Example: taps at 1000 and 1300 ms give tapTimes[0] = 1000 ≥ 1300 − 400 = 900, so this
        // burst path runs, and the pending idle call is removed first so onIdle does not follow a
        // double tap.
        scheduled = false;
        handler.removeCallbacks(this);
        listener.onBurst();

        // create the image view
        final ImageView imageView = new ImageView(parent.getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        // Centres the heart on the tap's x and puts its bottom edge on the tap's y; with size 300
        // and a tap at (500, 800), leftMargin is 350 and topMargin 500.
        params.leftMargin = x - size / 2;
        params.topMargin = y - size;
        imageView.setImageResource(R.drawable.ic_likethepicture);
        parent.addView(imageView, params);

        // pop animation
        AnimatorSet enterAnimator = new AnimatorSet();
        // All animators start together and are staggered by start delays: 0–100 ms scale 2x to
        // 0.9x, 150–200 ms back to 1x, then from 400 ms it rises by 3×size over 800 ms, fades out
        // over 600 ms and grows to 3x over 700 ms; the zero-duration rotation tilts it at once.
        enterAnimator
            .play(createPropertyAnimator(imageView, "scaleX", 2f, 0.9f, 100, 0))
            .with(createPropertyAnimator(imageView, "scaleY", 2f, 0.9f, 100, 0))
            .with(createRotationAnimator(imageView, 0, 0, rotations[new Random().nextInt(4)]))
            .with(createPropertyAnimator(imageView, "scaleX", 0.9f, 1f, 50, 150))
            .with(createPropertyAnimator(imageView, "scaleY", 0.9f, 1f, 50, 150))
            .with(createTranslationAnimator(imageView, 0, -size * 3, 800, 400))
            .with(createAlphaAnimator(imageView, 1f, 0f, 600, 400))
            .with(createPropertyAnimator(imageView, "scaleX", 1f, 3f, 700, 400))
            .with(createPropertyAnimator(imageView, "scaleY", 1f, 3f, 700, 400));
        // The end listener is attached after start; it is still called because the animation
        // finishes on a later frame.
        enterAnimator.start();

        // remove the image view from the hierarchy once the animation is finished
        enterAnimator.addListener(new HeartAnimatorListener(this, parent, imageView));
      } else if (!scheduled) {
        // Lone or slow tap with no idle run pending: removing callbacks before posting keeps at
        // most one copy of this Runnable queued.
        scheduled = true;
        handler.removeCallbacks(this);
        handler.postDelayed(this, 600);
      }
    }
  }

  @Override
  public void run() {
    // Runs 600 ms after a lone tap unless a double tap removed it first; clearing scheduled lets
    // the next lone tap arm it again.
    listener.onIdle();
    scheduled = false;
  }

  /**
   * Linear translationY animator from v1 to v2 pixels that waits startTime ms, then runs for
   * duration ms; the other create methods follow the same pattern.
   */
  public ObjectAnimator createTranslationAnimator(View target, float v1, float v2, long duration, long startTime) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", v1, v2);
    animator.setInterpolator(new LinearInterpolator());
    animator.setStartDelay(startTime);
    animator.setDuration(duration);
    return animator;
  }

  /**
   * Generic form that takes the property name, such as scaleX or scaleY, which ObjectAnimator
   * resolves to the view's matching setter.
   */
  public ObjectAnimator createPropertyAnimator(View target, String id, float v1, float v2, long duration, long startTime) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(target, id, v1, v2);
    animator.setInterpolator(new LinearInterpolator());
    animator.setStartDelay(startTime);
    animator.setDuration(duration);
    return animator;
  }

  /**
   * Animates alpha, where 1 is opaque and 0 fully transparent.
   */
  public ObjectAnimator createAlphaAnimator(View target, float v1, float v2, long duration, long startTime) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", v1, v2);
    animator.setInterpolator(new LinearInterpolator());
    animator.setStartDelay(startTime);
    animator.setDuration(duration);
    return animator;
  }

  /**
   * With a single value, ofFloat animates from the view's current rotation to the given angle.
   */
  public ObjectAnimator createRotationAnimator(View target, long duration, long startTime, float rotation) {
    ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", rotation);
    animator.setInterpolator(new IdentityTimeInterpolator(this));
    animator.setStartDelay(startTime);
    animator.setDuration(duration);
    return animator;
  }

  /**
   * onBurst is called for each detected double tap and onIdle when a lone tap's 600 ms delay
   * passes.
   */
  public interface HeartListener {
    void onBurst();

    void onIdle();
  }
}
