package app.ads;

import com.calrivan.castbrowser.screencast.Splash_Screen;

import model.AppListResponse;

public class AppListCallback implements h9.d_2<AppListResponse> {
    public final Splash_Screen splashScreen;

    public AppListCallback(Splash_Screen splash_Screen) {
        this.splashScreen = splash_Screen;
    }

    @Override
    public void a(h9.b_2<AppListResponse> call, h9.n_2<AppListResponse> response) {
        // Only a 200 response with a non-null body adds items. Any other code or a null body
        // leaves appList unchanged.
        if (response.a.d == 200) {
            StringBuilder sb = new StringBuilder("....AppList...response :: ");
            sb.append(response);
            new StringBuilder("....AppList.....catList :: ").append(response.b);
            if (response.b != null) {
                if (!response.b.apps.isEmpty()) {
                    // Items are appended to the static list and never replace it, so a repeated
                    // response adds duplicates.
                    for (int i = 0; i < response.b.apps.size(); i++) {
                        AppListResponse.AppListItem appItem = new AppListResponse.AppListItem();
                        appItem.id = response.b.apps.get(i).id;
                        appItem.title = response.b.apps.get(i).title;
                        appItem.packageName = response.b.apps.get(i).packageName;
                        appItem.iconUrl = response.b.apps.get(i).iconUrl;
                        // This app's own package is left out, so it never lists itself. A null
                        // packageName throws NullPointerException here.
                        if (!appItem.packageName.equals(splashScreen.getPackageName())) {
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
    public void b(h9.b_2<AppListResponse> call, Throwable t) {
        // On failure the call is cancelled and appList is not touched.
        call.cancel();
        new StringBuilder(".........AppList...................call :: ").append(call);
        new StringBuilder("..........AppList..................t :: ").append(t);
    }
}
