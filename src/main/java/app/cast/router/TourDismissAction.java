package app.cast.router;

import android.view.View;

/** A tap on the tour dismisses it on the next pass of the main looper. */
public final class TourDismissAction implements View.OnClickListener {
  public final IntroTour tour;

  public TourDismissAction(IntroTour tour) {
    this.tour = tour;
  }

  @Override
  public void onClick(View v) {
    tour.post(new DismissRunnable(this));
  }
}
