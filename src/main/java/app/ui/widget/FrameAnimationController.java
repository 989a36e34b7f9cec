/*
 * Plays a frame-by-frame animation on an ImageView from a typed-array resource of drawable ids.
 * The constructor loads the ids and posts frame 0 after frameDelay ms. Each FrameTask shows one
 * frame and posts the next, then either loops back to 0 or stops after the last. stop and halt
 * only set a flag that the next pending task checks, so the current frame stays on screen and no
 * further post is made. FrameTask uses the static accessors to read and write the fields, and the
 * listener reports start, loop and completion.
 */
package app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ImageView;

public class FrameAnimationController {
    public FrameAnimationController.AnimationListener listener;
    public boolean looping;
    public boolean stopped;
    public int state;
    public int[] frameIds;
    public ImageView imageView;
    public int currentFrame;
    public int lastFrame;
    public int frameDelay;

    public FrameAnimationController(ImageView imageView, int imageArrayId, int msDelay, boolean loop) {
        this.imageView = imageView;
        // Ids are loaded before the first post so that frameIds and lastFrame are set when the
        // first task runs; a 12-entry array gives lastFrame 11.
        this.frameIds = this.loadFrameIds(imageArrayId, imageView.getContext());
        this.frameDelay = msDelay;
        this.lastFrame = this.frameIds.length - 1;
        this.looping = loop;
        this.scheduleFrame(0);
    }

    public static boolean isStopped(FrameAnimationController controller) {
        return controller.stopped;
    }

    public static boolean isLooping(FrameAnimationController controller) {
        return controller.looping;
    }

    public static int setCurrentFrame(FrameAnimationController controller, int frame) {
        controller.currentFrame = frame;
        return frame;
    }

    public static int[] getFrameIds(FrameAnimationController controller) {
        return controller.frameIds;
    }

    public static ImageView getImageView(FrameAnimationController controller) {
        return controller.imageView;
    }

    public static int getLastFrame(FrameAnimationController controller) {
        return controller.lastFrame;
    }

    public static int setState(FrameAnimationController controller, int state) {
        controller.state = state;
        return state;
    }

    public static void goToFrame(FrameAnimationController controller, int frameIndex) {
        controller.scheduleFrame(frameIndex);
    }

    public static FrameAnimationController.AnimationListener getListener(FrameAnimationController controller) {
        return controller.listener;
    }

    public final void scheduleFrame(int frameIndex) {
        try {
            // Every frame, including frame 0, waits frameDelay ms, so 10 frames at 100 ms make one
            // cycle of about 1 s.
            this.imageView.postDelayed(new FrameTask(this, frameIndex), (long) this.frameDelay);
        } catch (Exception e) {

        }
    }

    public void halt() {
        this.stop();
    }

    public void setListener(FrameAnimationController.AnimationListener listener) {
        this.listener = listener;
    }

    public void stop() {
        this.stopped = true;
    }

    public int[] loadFrameIds(int imageArrayId, Context context) {
        TypedArray imageResourceIds = context.getResources().obtainTypedArray(imageArrayId);
        int[] imageIds = new int[imageResourceIds.length()];

        for (int i = 0; i < imageIds.length; ++i) {
            // Entries that are not resources become -1.
            imageIds[i] = imageResourceIds.getResourceId(i, -1);
        }

        // Returns the TypedArray to the system pool, which must happen only after the last read.
        imageResourceIds.recycle();
        return imageIds;
    }

    public interface AnimationListener {
        void onStart();

        void onComplete();

        void onLoop();
    }
}
