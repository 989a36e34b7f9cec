/*
 * Runnable posted by FrameAnimationController for one frame index. It shows that frame and
 * schedules the next, so the animation is a chain of delayed posts with one task pending at a
 * time.
 */
package app.ui.widget;

public class FrameTask implements Runnable {

    public final FrameAnimationController animator;
    public final int frameIndex;

    public FrameTask(FrameAnimationController animator, int frameIndex) {
        this.animator = animator;
        this.frameIndex = frameIndex;
    }

    @Override
    public void run() {

        try {
            if (animator.isStopped(animator)) {
                if (animator.isStopped(animator)) {
                    // remember the state and the frame at which playback stopped
                    animator.setState(animator, 4);
                    animator.setCurrentFrame(animator, frameIndex);
                }
                return;
            }

            // onStart fires whenever frame 0 is shown, so a looping animation reports it at every
            // cycle, right after onLoop.
            if (frameIndex == 0 && animator.getListener(animator) != null) {
                animator.getListener(animator).onStart();
            }

            animator.getImageView(animator).setImageResource(animator.getFrameIds(animator)[frameIndex]);

            // Example: with frames 0..4, frame 4 either calls onLoop and posts frame 0, or calls
            // onComplete and posts nothing, which ends the chain.
            if (frameIndex == animator.getLastFrame(animator)) {
                if (animator.isLooping(animator)) {
                    if (animator.getListener(animator) != null) {
                        animator.getListener(animator).onLoop();
                    }
                    animator.goToFrame(animator, 0);
                } else {
                    if (animator.getListener(animator) != null) {
                        animator.getListener(animator).onComplete();
                    }
                }
            } else {
                animator.goToFrame(animator, frameIndex + 1);
            }
        } catch (Exception e) {

        }

    }
}
