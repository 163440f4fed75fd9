/*
 * Ad listener for the main screen. When an ad fails to load, it makes both the activity's
 * tempBigLayout and the given container visible instead of hiding them.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.MainActivity;

public class MainAdPlaceholder extends AdListener {
    public final MainActivity activity;
    public final FrameLayout container;

    public MainAdPlaceholder(MainActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int index) {
        activity.tempBigLayout.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }
}
