/*
 * Click handler for the exit dialog. It sets the shared Splash_Screen.isStartupDone flag to true
 * and then dismisses the dialog.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import com.calrivan.castbrowser.screencast.MainActivity;
import com.calrivan.castbrowser.screencast.Splash_Screen;

public class ExitDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public ExitDialogClickListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Splash_Screen.isStartupDone = true;
        this.dialog.dismiss();
    }
}
