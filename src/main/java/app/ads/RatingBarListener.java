/*
 * Copies each rating the bar reports, whether the user or code changed it, into the activity's
 * defaultRating field, which the rate dialog's click handler reads.
 */
package app.ads;

import android.widget.RatingBar;

import com.calrivan.castbrowser.screencast.MainActivity;

public class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;

    public RatingBarListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        ratingBar.getRating();
        activity.defaultRating = rating;
    }
}
