/*
 * Banner-ad listener for the Cast screen that sets the ad frame GONE when a load fails, giving its
 * layout space back. Only the frame is kept from the constructor arguments.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Cast;

public class CastAdListener extends AdListener {
    public final FrameLayout container;

    public CastAdListener(Cast cast, FrameLayout frameLayout) {
        this.container = frameLayout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.container.setVisibility(View.VISIBLE);
        this.container.setVisibility(View.GONE);
    }
}
