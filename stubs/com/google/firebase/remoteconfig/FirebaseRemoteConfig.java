// Stand-in for Firebase Remote Config: fetches the values as JSON from the backend URL over HTTP,
// keeps the fetched and activated containers, and answers activated values by key.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    private final String url;

    public FirebaseRemoteConfig(String url) {
        this.url = url;
    }

    public String getString(String key) {
        ConfigContainer active = activatedConfigsCache.getBlocking();
        // No in-app defaults are consulted, unlike the real method.
        return active == null ? "" : active.values.optString(key, "");
    }

    /**
     * Fetches on every call, with no minimum interval as in the real fetch.
     */
    public Task<Void> fetch() {
        return Tasks.call(executor, () -> {
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                in.transferTo(out);
                fetchedConfigsCache.put(new ConfigContainer(new JSONObject(out.toString("UTF-8"))), true);
            }
            return null;
        });
    }
}
