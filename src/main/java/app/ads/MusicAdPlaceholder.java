/*
 * Ad listener for the music screen that hides the given container when an ad fails to load.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Display_Music;

public class MusicAdPlaceholder extends AdListener {
    public final FrameLayout container;

    public MusicAdPlaceholder(Display_Music musicActivity, FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        container.setVisibility(View.VISIBLE);
        // The last call wins, so the container always ends GONE and frees its layout space.
        container.setVisibility(View.GONE);
    }
}
