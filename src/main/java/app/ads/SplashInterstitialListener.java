package app.ads;

import adhelpers.NativeAdUtils;
import com.calrivan.castbrowser.screencast.DataHolder;
import com.calrivan.castbrowser.screencast.Splash_Screen;

/**
 * Keeps AdManager.interstitialLoaded in step for the splash interstitial and logs analytics
 * events. The constructor argument is not stored.
 */
public class SplashInterstitialListener extends k4.c_2 {
    public SplashInterstitialListener(Splash_Screen splashScreen) {
    }

    @Override
    public void H() {
        DataHolder.analytics.a("splash_inter_load", DataHolder.analyticsBundle);
    }

    @Override
    public void J() {
        AdManager.interstitialLoaded = true;
    }

    @Override
    public void m() {
        AdManager.interstitialLoaded = false;
    }

    @Override
    public void s(int errorCode) {
        // The error code is passed with the event prefix, so each code is logged as its own event.
        DataHolder.analytics.a(NativeAdUtils.concat("splash_inter_faild_", errorCode), DataHolder.analyticsBundle);
    }
}
