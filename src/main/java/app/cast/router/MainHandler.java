/*
 * A Handler subclass that posts to the Looper given at construction.
 */
package app.cast.router;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {
  public MainHandler(Looper looper) {
    super(looper);
  }
}
