package model;

import retrofit2.Call;
import retrofit2.http.GET;

/** Fetches the more-apps list from the backend (base URL: the backend_url setting). */
public interface AppListService {
    @GET("more_apps.json")
    Call<AppListResponse> getApps();
}
