// Stand-in for Play services' Cast framework: CastButtonFactory.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.view.MenuItemCompat;
import androidx.mediarouter.app.MediaRouteActionProvider;

public final class CastButtonFactory {
    /** Sets the cast selector on the item's MediaRouteActionProvider. */
    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int id) {
        MenuItem item = menu.findItem(id);
        MediaRouteActionProvider provider = (MediaRouteActionProvider) MenuItemCompat.getActionProvider(item);
        provider.setRouteSelector(CastContext.getSharedInstance(context).sessionManager.service.selector);
        return item;
    }
}
