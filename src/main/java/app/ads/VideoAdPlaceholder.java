package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Display_Video;

import adevents.AdSlotBase;

/**
 * Ad slot for the video screen. Whatever index arrives, the container ends hidden.
 */
public class VideoAdPlaceholder extends AdSlotBase {
    public final FrameLayout container;

    public VideoAdPlaceholder(Display_Video videoActivity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void flashLayout(int i) {
        container.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
    }
}
