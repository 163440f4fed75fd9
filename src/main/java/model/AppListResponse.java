package model;

import java.util.ArrayList;
import java.util.List;

/** The more-apps list as the backend answers it. */
public class AppListResponse {
    public List<AppListItem> apps = new ArrayList<>();

    public static class AppListItem {
        public String id;
        public String title;
        public String packageName;
        public String iconUrl;
    }
}
