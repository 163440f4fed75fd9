package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.MainActivity;

/**
 * Main-screen slot. Unlike the other placeholders, it shows tempBigLayout and the container for
 * any index.
 */
public class MainAdPlaceholder extends k4.c_2 {
    public final MainActivity activity;
    public final FrameLayout container;

    public MainAdPlaceholder(MainActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void s(int index) {
        activity.tempBigLayout.setVisibility(View.VISIBLE);
        container.setVisibility(View.VISIBLE);
    }
}
