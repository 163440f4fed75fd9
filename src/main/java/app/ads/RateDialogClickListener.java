/*
 * Handles the submit click of the rating dialog. It saves that the user has rated and opens the
 * app's store page when the chosen rating is at least one star. Then it shows a thank-you toast
 * and closes the dialog.
 */
package app.ads;

import adhelpers.NativeAdUtils;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.calrivan.castbrowser.screencast.MainActivity;

public class RateDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public RateDialogClickListener(MainActivity activity, SharedPreferences.Editor editor, Dialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        editor.putBoolean("rate_pref", true);
        // apply() saves the flag in the background, and the flag is saved for every rating,
        // including zero.
        editor.apply();
        Toast toastAvailable;
        // defaultRating comes from RatingBarListener: a rating of 0.5 only shows the plain toast,
        // while 1.0 or more also opens the store.
        if (activity.defaultRating >= 1.0d) {
            try {
                String appPackageName = activity.getPackageName();
                // If no app can handle the market: URI, the web store page for the same package is
                // opened instead.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException unused) {
                StringBuilder storeUrl = NativeAdUtils.builderOf("https://play.google.com/store/apps/details?id=")
                        .append(activity.getPackageName());
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl.toString())));
            }
            toastAvailable = Toast.makeText(activity, "Thanks for good Rating..", Toast.LENGTH_SHORT);
        } else {
            toastAvailable = Toast.makeText(activity, "Thanks for Rating..", Toast.LENGTH_SHORT);
        }
        toastAvailable.show();
        dialog.dismiss();
    }
}
