/*
 * Banner-ad listener for the Display_Image screen. When a load fails, it sets the ad frame GONE so
 * the frame takes no space. Other ad events use the AdListener defaults.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import android.view.View;
import android.widget.FrameLayout;

import com.calrivan.castbrowser.screencast.Display_Image;

public class DisplayImageAdListener extends AdListener {
    public final FrameLayout container;

    public DisplayImageAdListener(Display_Image display_Image, FrameLayout frameLayout) {
        this.container = frameLayout;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.container.setVisibility(View.VISIBLE);
        this.container.setVisibility(View.GONE);
    }
}
