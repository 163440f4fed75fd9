/*
 * Lays a translucent layer over the activity's decor view, with a centred title and a ring that
 * pulses over the builder's menu item action view. show attaches the layer and starts the pulse.
 * remove detaches it and calls release, which clears isShowing and cancels the pulse. isShowing
 * guards both methods, so repeated calls do nothing. onLayout re-centres the ring on the button on
 * every layout pass, and a tap on the layer goes to TourDismissAction.
 */
package app.cast.router;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import overlay.IntroOverlay;

/** A dimmed layer over the activity with the title and a pulsing ring on the cast button. */
public class IntroTour extends FrameLayout implements IntroOverlay {
  public boolean isShowing;
  public final Activity activity;
  public IntroOverlay.DismissListener dismissListener;
  public final IntroOverlay.Builder builder;
  public final View ring;
  public final ObjectAnimator pulse;

  public IntroTour(IntroOverlay.Builder builder) {
    super(builder.activity);
    this.builder = builder;
    activity = builder.activity;
    dismissListener = builder.dismissListener;
    // The alpha byte 0xCC gives black at about 80 % opacity.
    setBackgroundColor(0xCC000000);
    setOnClickListener(new TourDismissAction(this));
    TextView title = new TextView(activity);
    title.setText(builder.title);
    title.setTextColor(Color.WHITE);
    title.setTextSize(24);
    // -2 is WRAP_CONTENT, and the title is centred in the layer.
    addView(title, new LayoutParams(-2, -2, Gravity.CENTER));
    GradientDrawable circle = new GradientDrawable();
    circle.setShape(GradientDrawable.OVAL);
    // Converts 4 dp to pixels, e.g. 8 px at density 2.0.
    circle.setStroke((int) (4 * getResources().getDisplayMetrics().density), Color.WHITE);
    ring = new View(activity);
    ring.setBackground(circle);
    int size = (int) (64 * getResources().getDisplayMetrics().density);
    // The ring is 64 dp, e.g. 128 px at density 2.0. With no gravity it starts at the top-left
    // until onLayout moves it.
    addView(ring, new LayoutParams(size, size));
    // In each cycle the ring grows to 1.3 times its size while fading from full opacity to 0.3.
    pulse = ObjectAnimator.ofPropertyValuesHolder(ring,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.3f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.3f),
        PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.3f));
    pulse.setDuration(1000);
    pulse.addListener(new AnimatorEndRetry(pulse, -1)); // -1: no limit, it pulses until dismissed
  }

  /** Shows the tour; a single-time tour only once per install. */
  @Override
  public void show() {
    SharedPreferences prefs = activity.getSharedPreferences("intro_overlay", 0);
    // && binds tighter than ||, so the preference is read only for single-time tours.
    if (isShowing || builder.singleTime && prefs.getBoolean("shown", false)) return;
    // The flag is saved as soon as the tour first shows, so a later show call returns early even
    // if the tour was removed at once.
    if (builder.singleTime) prefs.edit().putBoolean("shown", true).apply();
    ((ViewGroup) activity.getWindow().getDecorView()).addView(this, -1, -1);
    isShowing = true;
    pulse.start();
  }

  /** Removes the tour without telling the dismiss listener. */
  @Override
  public void remove() {
    if (!isShowing) return;
    ((ViewGroup) activity.getWindow().getDecorView()).removeView(this);
    release();
  }

  public void release() {
    isShowing = false;
    pulse.cancel();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    // Children are laid out first, so the ring's width and height are known before it is
    // positioned.
    super.onLayout(changed, left, top, right, bottom);
    View button = builder.menuItem.getActionView();
    // Without an action view, the ring keeps its last position.
    if (button == null) return;
    int[] at = new int[2];
    int[] self = new int[2];
    button.getLocationInWindow(at);
    getLocationInWindow(self);
    // Converts the button's window position into this layer's coordinates and centres the ring on
    // it. For example, a button at x=300 that is 48 px wide, a layer at x=0 and a 128 px ring give
    // 300 + (48 - 128) / 2 = 260.
    ring.setX(at[0] - self[0] + (button.getWidth() - ring.getWidth()) / 2f);
    ring.setY(at[1] - self[1] + (button.getHeight() - ring.getHeight()) / 2f);
  }
}
