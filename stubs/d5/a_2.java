// Stand-in for Play services' Cast framework: CastButtonFactory.
package d5;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

public final class a_2 {
    /** Sets the cast selector on the item's MediaRouteActionProvider. */
    public static MenuItem a(Context context, Menu menu, int id) {
        MenuItem item = menu.findItem(id);
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(item);
        provider.setRouteSelector(b_2.c(context).f.b.selector);
        return item;
    }
}
