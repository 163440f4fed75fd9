/*
 * Gives each thread its own FrameDispatcher, made on first get.
 */
package app.cast.router;

public final class ThreadLocalState extends ThreadLocal {
  @Override
  public final Object initialValue() {
    return new FrameDispatcher();
  }
}
