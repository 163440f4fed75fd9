/*
 * Adapts Choreographer frame callbacks: the final doFrame passes the frame time straight to
 * onFrame.
 */
package app.cast.router;

import android.view.Choreographer;

/** Work for the next frame. */
public abstract class FrameTask implements Choreographer.FrameCallback {
  public abstract void onFrame(long frameTimeNanos);

  @Override
  public final void doFrame(long frameTimeNanos) {
    onFrame(frameTimeNanos);
  }
}
