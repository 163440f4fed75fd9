/*
 * Removes a showing intro tour from its activity's decor view, calls the tour's dismiss listener
 * if one is set, then releases the tour.
 */
package app.cast.router;

import android.view.ViewGroup;

import overlay.IntroOverlay;

public final class DismissRunnable implements Runnable {
    public final TourDismissAction host;

    public DismissRunnable(TourDismissAction host) {
        this.host = host;
    }

    @Override
    public final void run() {
        IntroTour tour = host.tour;
        // A tour that is not showing returns at once, with no view removal, listener call or
        // release.
        if (!tour.isShowing) return;
        ((ViewGroup) tour.activity.getWindow().getDecorView()).removeView(host.tour);
        IntroOverlay.DismissListener listener = host.tour.dismissListener;
        if (listener != null) {
            listener.onDismissed();
        }
        host.tour.release();
    }
}
