/*
 * Ad listener for the exit screen that leaves the given container hidden when an ad fails to load.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.ExitActivity_internet;

public class ExitAdPlaceholder extends AdListener {
    public final FrameLayout container;

    public ExitAdPlaceholder(ExitActivity_internet activity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int index) {
        container.setVisibility(View.VISIBLE);
        // Visibility ends as GONE, so after a failed load the container takes no layout space.
        container.setVisibility(View.GONE);
    }
}
