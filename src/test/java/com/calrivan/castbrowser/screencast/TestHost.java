package com.calrivan.castbrowser.screencast;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import androidx.arch.core.internal.FastSafeIterableMap;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.mediarouter.media.MediaRouter;

import fi.iki.elonen.SimpleWebServer;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import org.robolectric.Robolectric;

/** The host's part for tests and the start: the stub backend, the lifecycle provider, the main looper. */
public final class TestHost {
    public static final int BACKEND_PORT = 8089;
    static SimpleWebServer backend;

    public static void startBackend() throws IOException {
        if (backend == null) {
            backend = new SimpleWebServer("127.0.0.1", BACKEND_PORT, new File("stubs/server"), true);
            backend.start();
        }
    }

    public static void stopBackend() {
        if (backend != null) {
            backend.stop();
            backend = null;
        }
    }

    public static void lifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // ProcessLifecycleOwner is a static that outlives each test's application: count its activities anew.
        // Robolectric resets the framework's MediaRouter between tests, androidx's keeps its global in a static: start it anew.
        try {
            Object owner = ProcessLifecycleOwner.get();
            for (String name : new String[] {"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
                Field f = ProcessLifecycleOwner.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(owner, name.endsWith("Counter") ? (Object) 0 : (Object) true);
            }
            // Its observers (AppOpenManager) belong to earlier tests' applications: drop them.
            Field observers = LifecycleRegistry.class.getDeclaredField("mObserverMap");
            observers.setAccessible(true);
            observers.set(ProcessLifecycleOwner.get().getLifecycle(), new FastSafeIterableMap<>());
            Field global = MediaRouter.class.getDeclaredField("sGlobal");
            global.setAccessible(true);
            global.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper in short rounds so work from other threads (Glide, HTTP) gets delivered. */
    public static void idle(int rounds) {
        for (int i = 0; i < rounds; i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
