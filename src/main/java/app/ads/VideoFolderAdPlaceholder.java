package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Display_VideoFolder;

/**
 * Ad slot for the video folder screen. Whatever index arrives, the container ends hidden.
 */
public class VideoFolderAdPlaceholder extends k4.c_2 {
    public final FrameLayout container;

    public VideoFolderAdPlaceholder(Display_VideoFolder videoFolderActivity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void s(int i) {
        container.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
    }
}
