/*
 * Ad listener for the video screen; when an ad fails to load, it leaves the given container
 * hidden.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Display_Video;

public class VideoAdPlaceholder extends AdListener {
    public final FrameLayout container;

    public VideoAdPlaceholder(Display_Video videoActivity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        container.setVisibility(View.VISIBLE);
        // Ending on GONE means the container also gives up its layout space.
        container.setVisibility(View.GONE);
    }
}
