// Stand-in for Play services' Cast framework: CastContext, built from the app's OptionsProvider meta-data.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouter;

import app.cast.router.MediaRouterImpl;

import castmodule.CastModule;
import castmodule.TvReceiver;

import com.google.android.gms.dynamic.ObjectWrapper;

public class CastContext {
    private static CastContext instance;
    public final Context context;
    public final CastOptions options;
    public final SessionManager sessionManager;

    private CastContext(Context context) throws Exception {
        this.context = context;
        Bundle meta = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        OptionsProvider provider = (OptionsProvider) Class.forName(meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME"))
                .getDeclaredConstructor().newInstance();
        options = provider.getCastOptions(context);
        TvReceiver.attach(context);
        CastModule module = new CastModule(options.receiverApplicationId);
        module.createRouteSession(ObjectWrapper.wrap(context), null, new MediaRouterImpl(MediaRouter.getInstance(context)), null);
        sessionManager = new SessionManager(module);
    }

    /** The shared CastContext; must be called on the main thread. */
    public static CastContext getSharedInstance(Context context) {
        // No main-thread check is made here, unlike the real method, which throws when called off
        // the main thread.
        Context app = context.getApplicationContext();
        // A different application context builds a new instance here, while the real shared
        // instance is created only once.
        if (instance == null || instance.context != app) {
            try {
                instance = new CastContext(app);
            } catch (Exception e) {
                throw new IllegalStateException("Failed to load the cast options provider", e);
            }
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
