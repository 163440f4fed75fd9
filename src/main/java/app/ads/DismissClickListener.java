/*
 * Click handler that closes the AlertDialog given at construction; each click calls dismiss on
 * that same dialog, and the activity argument is not stored.
 */
package app.ads;

import android.view.View;

import com.calrivan.castbrowser.screencast.MainActivity;

import androidx.appcompat.app.AlertDialog;

public class DismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissClickListener(MainActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
