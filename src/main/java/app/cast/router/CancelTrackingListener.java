/*
 * Tracks a canceled flag per animation: each start stores false and each cancel stores true, so an
 * end listener can tell a canceled run from one that finished normally.
 */
package app.cast.router;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.collection.SimpleArrayMap;

/** Records whether an animation has been canceled. */
public class CancelTrackingListener extends AnimatorListenerAdapter {
  public final SimpleArrayMap<Animator, Boolean> animationCanceled = new SimpleArrayMap<>();

  public final boolean isCancelled(Animator animation) {
    // The key check comes first because an animation never seen here would give the null default,
    // and unboxing it would throw; such animations count as not canceled.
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
