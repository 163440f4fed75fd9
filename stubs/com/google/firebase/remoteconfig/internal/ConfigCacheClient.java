// Stand-in for Firebase Remote Config's container store (kept in memory).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask = Tasks.forResult(null);

    public synchronized ConfigContainer getBlocking() {
        return cachedContainerTask.isComplete() && cachedContainerTask.isSuccessful() ? cachedContainerTask.getResult() : null;
    }

    /**
     * Writes nothing to disk; the real store saves the container first.
     */
    public Task<ConfigContainer> put(ConfigContainer container, boolean inMemory) {
        Task<ConfigContainer> task = Tasks.forResult(container);
        if (inMemory) {
            synchronized (this) {
                cachedContainerTask = task;
            }
        }
        return task;
    }
}
