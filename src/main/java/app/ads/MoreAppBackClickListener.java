/*
 * Click handler that finishes the given MoreApp_activity when the view is clicked, closing that
 * screen.
 */
package app.ads;

import android.view.View;

import com.calrivan.castbrowser.screencast.MoreApp_activity;

public class MoreAppBackClickListener implements View.OnClickListener {
    public final MoreApp_activity activity;

    public MoreAppBackClickListener(MoreApp_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
