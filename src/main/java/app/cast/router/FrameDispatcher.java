package app.cast.router;

import android.view.Choreographer;

/** Runs tasks on the next frame of this thread's Choreographer. */
public final class FrameDispatcher {
  public final Choreographer choreographer = Choreographer.getInstance();

  public void post(FrameTask task) {
    choreographer.postFrameCallback(task);
  }
}
