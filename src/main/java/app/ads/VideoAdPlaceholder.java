package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Display_Video;

/**
 * Ad slot for the video screen. Whatever index arrives, the container ends hidden.
 */
public class VideoAdPlaceholder extends k4.c_2 {
    public final FrameLayout container;

    public VideoAdPlaceholder(Display_Video videoActivity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void s(int i) {
        container.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
    }
}
