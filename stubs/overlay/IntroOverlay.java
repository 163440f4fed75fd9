// Stand-in for the Cast framework's introductory overlay type: the builder and dismiss listener its callers set.
package overlay;

import android.app.Activity;
import android.view.MenuItem;

public interface IntroOverlay {
    void show();

    void remove();

    interface DismissListener {
        void onDismissed();
    }

    class Builder {
        public final Activity activity;
        public final MenuItem menuItem;
        public String title;
        public boolean singleTime;
        public DismissListener dismissListener;

        public Builder(Activity activity, MenuItem menuItem) {
            this.activity = activity;
            this.menuItem = menuItem;
        }
    }
}
