package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Display_MusicFolder;

import adevents.AdSlotBase;

/**
 * Ad slot for the music folder screen. Whatever index arrives, the container ends hidden.
 */
public class MusicFolderAdPlaceholder extends AdSlotBase {
    public final FrameLayout container;

    public MusicFolderAdPlaceholder(Display_MusicFolder musicFolderActivity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void flashLayout(int i) {
        container.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
    }
}
