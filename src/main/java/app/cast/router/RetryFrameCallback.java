package app.cast.router;

/** Starts the animation again on the next frame unless it was cancelled, is running or has played index times. */
public final class RetryFrameCallback extends FrameTask {
  public final AnimatorEndRetry owner;

  public RetryFrameCallback(AnimatorEndRetry owner) {
    this.owner = owner;
  }

  @Override
  public final void onFrame(long t) {
    owner.retryCount++;
    if (!owner.isCancelled(owner.animator) && !owner.animator.isStarted())
      if (!(owner.index != -1 && owner.retryCount >= owner.index)) owner.animator.start();
  }
}
