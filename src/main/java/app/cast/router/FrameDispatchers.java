/*
 * Holds the per-thread FrameDispatcher slot, backed by a ThreadLocalState.
 */
package app.cast.router;

public final class FrameDispatchers {
  @SuppressWarnings("unchecked")
  public static final ThreadLocal<FrameDispatcher> CURRENT = new ThreadLocalState();
}
