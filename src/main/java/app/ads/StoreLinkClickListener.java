/*
 * Sends the user to this app's store listing, then closes the rate dialog. It tries a market: URI
 * first; when no activity can handle that, it opens the web store URL built from the same package
 * name.
 */
package app.ads;

import adhelpers.NativeAdUtils;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.calrivan.castbrowser.screencast.MainActivity;

import androidx.appcompat.app.AlertDialog;

public class StoreLinkClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog rateDialog;

    public StoreLinkClickListener(MainActivity activity, AlertDialog rateDialog) {
        this.activity = activity;
        this.rateDialog = rateDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            StringBuilder storeUrl = NativeAdUtils.builderOf("https://play.google.com/store/apps/details?id=")
                    .append(activity.getPackageName());
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl.toString())));
        }
        // The dialog closes after whichever branch opened the listing.
        rateDialog.dismiss();
    }
}
