/*
 * Shows a one-time intro tour titled "Introducing Cast", anchored on the activity's media-route
 * menu item. It logs an instructions-view analytics event and keeps the tour in the activity's
 * introOverlay field.
 */
package app.ads;

import app.cast.router.Analytics;
import app.cast.router.AnalyticsScreen;
import app.cast.router.IntroTour;

import com.calrivan.castbrowser.screencast.MainActivity;

import overlay.IntroOverlay;

public class IntroShowcaseTask implements Runnable {
    public final MainActivity activity;

    public IntroShowcaseTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dismiss listener clears introOverlay, so introOverlay is non-null only while this tour
        // is being shown.
        IntroOverlay.Builder introTourBuilder = new IntroOverlay.Builder(activity, activity.mediaRouteMenuItem);
        introTourBuilder.title = "Introducing Cast";
        introTourBuilder.singleTime = true;
        introTourBuilder.dismissListener = new IntroOverlay.DismissListener() {
            @Override
            public void onDismissed() {
                activity.introOverlay = null;
            }
        };
        Analytics.log(AnalyticsScreen.INSTRUCTIONS_VIEW);
        // Assigning before show() means a dismissal, which nulls the field, can only follow this
        // assignment and is never overwritten by it.
        activity.introOverlay = new IntroTour(introTourBuilder);
        activity.introOverlay.show();
    }
}
