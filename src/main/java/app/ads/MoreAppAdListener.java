/*
 * Banner-ad listener for the MoreApp_activity screen. On a failed load, the ad frame is set GONE
 * so it takes no room. Other events keep AdListener's defaults.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.MoreApp_activity;

public class MoreAppAdListener extends AdListener {
    public final FrameLayout container;

    public MoreAppAdListener(MoreApp_activity moreApp_activity, FrameLayout frameLayout) {
        this.container = frameLayout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.container.setVisibility(View.VISIBLE);
        this.container.setVisibility(View.GONE);
    }
}
