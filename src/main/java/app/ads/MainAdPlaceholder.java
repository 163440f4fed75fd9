package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.MainActivity;

import adevents.AdSlotBase;

/**
 * Main-screen slot. Unlike the other placeholders, it shows tempBigLayout and the container for
 * any index.
 */
public class MainAdPlaceholder extends AdSlotBase {
    public final MainActivity activity;
    public final FrameLayout container;

    public MainAdPlaceholder(MainActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void flashLayout(int index) {
        activity.tempBigLayout.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }
}
