/*
 * Listener for the splash interstitial created in FirebaseInitListener. It logs load and failure
 * events to analytics, adding the error code to the failure event name. It keeps
 * AdManager.interstitialLoaded true while the ad is open and false after it closes.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import adhelpers.NativeAdUtils;
import com.calrivan.castbrowser.screencast.DataHolder;
import com.calrivan.castbrowser.screencast.Splash_Screen;

public class SplashInterstitialListener extends AdListener {
    public SplashInterstitialListener(Splash_Screen splashScreen) {
    }

    @Override
    public void onAdLoaded() {
        DataHolder.analytics.logEvent("splash_inter_load", DataHolder.analyticsBundle);
    }

    @Override
    public void onAdOpened() {
        AdManager.interstitialLoaded = true;
    }

    @Override
    public void onAdClosed() {
        AdManager.interstitialLoaded = false;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        DataHolder.analytics.logEvent(NativeAdUtils.concat("splash_inter_faild_", errorCode), DataHolder.analyticsBundle);
    }
}
