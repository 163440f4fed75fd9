package app.cast.router;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import collection.IndexedMap;

/** Records whether an animation has been canceled. */
public class CancelTrackingListener extends AnimatorListenerAdapter {
  public final IndexedMap<Animator, Boolean> animationCanceled = new IndexedMap<>();

  public final boolean isCancelled(Animator animation) {
    return animationCanceled.indexOfKey(animation) >= 0 && animationCanceled.getOrDefault(animation, null);
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    animationCanceled.put(animation, true);
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    animationCanceled.put(animation, false);
  }
}
