// Stand-in for Firebase Remote Config's activation step: once a container is active, the fetched one is spent.
package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.android.gms.tasks.OnSuccessListener;

public class ActivationListener implements OnSuccessListener<ConfigContainer> {
    private final FirebaseRemoteConfig config;

    public ActivationListener(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public void onSuccess(ConfigContainer activated) {
        config.fetchedConfigsCache.put(null, true);
    }
}
