package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Display_Music;

/**
 * Ad slot for the music screen. Whatever index arrives, the container ends hidden.
 */
public class MusicAdPlaceholder extends k4.c_2 {
    public final FrameLayout container;

    public MusicAdPlaceholder(Display_Music musicActivity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void s(int i) {
        container.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
    }
}
