/*
 * Click handler that ends the held activity and every activity beneath it in the task that shares
 * its affinity.
 */
package app.ads;

import android.view.View;

import com.calrivan.castbrowser.screencast.MainActivity;

public class ExitAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAffinity();
    }
}
