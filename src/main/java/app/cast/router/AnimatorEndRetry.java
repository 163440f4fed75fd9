package app.cast.router;

import android.animation.Animator;

/** Starts an animation again on the next frame after it ends, unless it was canceled; index limits the plays (-1: none). */
public final class AnimatorEndRetry extends CancelTrackingListener {
  public final Animator animator;
  public final int index;
  public final FrameTask frameCallback = new RetryFrameCallback(this);
  public int retryCount;

  public AnimatorEndRetry(Animator animator, int index) {
    this.animator = animator;
    this.index = index;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    if (!isCancelled(animation)) FrameDispatchers.CURRENT.get().post(frameCallback);
  }
}
