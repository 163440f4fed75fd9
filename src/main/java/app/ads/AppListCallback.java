/*
 * Retrofit callback that fills the shared Splash_Screen.appList with the apps returned by the
 * app-list request. Each returned item is copied field by field into a new AppListItem. The entry
 * for this app's own package is left out.
 */
package app.ads;

import com.calrivan.castbrowser.screencast.Splash_Screen;

import model.AppListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppListCallback implements Callback<AppListResponse> {
    public final Splash_Screen splashScreen;

    public AppListCallback(Splash_Screen splash_Screen) {
        this.splashScreen = splash_Screen;
    }

    @Override
    public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
        // Only HTTP 200 is processed. Any other status, including other 2xx codes, leaves the list
        // untouched.
        if (response.code() == 200) {
            StringBuilder sb = new StringBuilder("....AppList...response :: ");
            sb.append(response);
            new StringBuilder("....AppList.....catList :: ").append(response.body());
            if (response.body() != null) {
                if (!response.body().apps.isEmpty()) {
                    for (int i = 0; i < response.body().apps.size(); i++) {
                        AppListResponse.AppListItem appItem = new AppListResponse.AppListItem();
                        appItem.id = response.body().apps.get(i).id;
                        appItem.title = response.body().apps.get(i).title;
                        appItem.packageName = response.body().apps.get(i).packageName;
                        appItem.iconUrl = response.body().apps.get(i).iconUrl;
                        // Comparing with getPackageName keeps the running app out of its own list.
                        if (!appItem.packageName.equals(splashScreen.getPackageName())) {
                            // Nothing here clears appList, so each successful response appends to
                            // what it already holds.
                            Splash_Screen.appList.add(appItem);
                        }
                    }
                }
                StringBuilder sb2 = new StringBuilder("===  more app ===");
                sb2.append(Splash_Screen.appList);

            }
        }
    }

    @Override
    public void onFailure(Call<AppListResponse> call, Throwable t) {
        // On failure the call is cancelled and appList keeps whatever it held.
        call.cancel();
        new StringBuilder(".........AppList...................call :: ").append(call);
        new StringBuilder("..........AppList..................t :: ").append(t);
    }
}
