/*
 * Click handler for a row's install button. It opens the row app's store page through the
 * adapter's openAppPage, the same path a click on the whole row takes.
 */
package app.ads;

import android.view.View;

import model.AppListResponse;

public class InstallButtonClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final AppListResponse.AppListItem app;

    public InstallButtonClickListener(AppListAdapter adapter, AppListResponse.AppListItem appListItem) {
        this.adapter = adapter;
        this.app = appListItem;
    }

    @Override
    public void onClick(View v) {
        AppListAdapter appListAdapter = this.adapter;
        appListAdapter.openAppPage(appListAdapter.context, this.app.packageName);
    }
}
