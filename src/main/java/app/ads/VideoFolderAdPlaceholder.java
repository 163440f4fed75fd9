/*
 * Ad listener for the video folder screen. On a failed ad load it leaves the given container GONE,
 * so the container takes no layout space.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Display_VideoFolder;

public class VideoFolderAdPlaceholder extends AdListener {
    public final FrameLayout container;

    public VideoFolderAdPlaceholder(Display_VideoFolder videoFolderActivity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        container.setVisibility(View.VISIBLE);
        // Of the two visibility calls, only this last one stays in effect.
        container.setVisibility(View.GONE);
    }
}
