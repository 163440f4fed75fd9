/*
 * Click handler for a whole app-list row: it passes the row's package name and the adapter's
 * context to openAppPage, which opens that app's store page.
 */
package app.ads;

import android.view.View;

import model.AppListResponse;

public class AppItemClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppListResponse.AppListItem app;

    public AppItemClickListener(AppListAdapter adapter, AppListResponse.AppListItem appListItem) {
        this.adapter = adapter;
        this.app = appListItem;
    }

    @Override
    public void onClick(View v) {
        AppListAdapter appListAdapter = this.adapter;
        appListAdapter.openAppPage(appListAdapter.context, this.app.packageName);
    }
}
