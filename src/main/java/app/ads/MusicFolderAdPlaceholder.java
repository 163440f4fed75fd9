/*
 * Ad listener for the music folder screen; a failed ad load leaves the given container GONE,
 * taking no space in the layout.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Display_MusicFolder;

public class MusicFolderAdPlaceholder extends AdListener {
    public final FrameLayout container;

    public MusicFolderAdPlaceholder(Display_MusicFolder musicFolderActivity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        container.setVisibility(View.VISIBLE);
        // Only this final GONE state remains after the callback.
        container.setVisibility(View.GONE);
    }
}
