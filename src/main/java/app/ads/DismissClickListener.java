package app.ads;

import android.view.View;

import com.calrivan.castbrowser.screencast.MainActivity;

import dialogs.AlertDialogHolder;

public class DismissClickListener implements View.OnClickListener {
    public final AlertDialogHolder dialog;

    /**
     * The activity argument is not kept. A click only dismisses the dialog.
     */
    public DismissClickListener(MainActivity activity, AlertDialogHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
