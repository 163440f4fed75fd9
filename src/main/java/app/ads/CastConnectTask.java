package app.ads;

import app.cast.router.Analytics;
import app.cast.router.AnalyticsScreen;
import app.cast.router.IntroTour;

import com.calrivan.castbrowser.screencast.Cast;

import overlay.IntroOverlay;

public class CastConnectTask implements Runnable {
    public final Cast cast;

    public CastConnectTask(Cast cast) {
        this.cast = cast;
    }

    @Override
    public void run() {
        IntroOverlay.Builder builder = new IntroOverlay.Builder(this.cast, this.cast.mediaRouteMenuItem);
        builder.title = "Press to connect";
        builder.dismissListener = new IntroOverlay.DismissListener() {
            @Override
            public void onDismissed() {
                CastConnectTask.this.cast.introOverlay = null;
            }
        };
        Analytics.log(AnalyticsScreen.INSTRUCTIONS_VIEW);
        // introOverlay must be assigned before show() is called on it. The callback set on
        // builder.dismissListener later resets it to null.
        this.cast.introOverlay = new IntroTour(builder);
        this.cast.introOverlay.show();
    }
}
