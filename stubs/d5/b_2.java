// Stand-in for Play services' Cast framework: CastContext, built from the app's OptionsProvider meta-data.
package d5;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouter;

import app.cast.router.MediaRouterImpl;

import castmodule.CastModule;
import castmodule.TvReceiver;

import com.google.android.gms.dynamic.ObjectWrapper;

public class b_2 {
    private static b_2 instance;
    public final Context context;
    public final c_2 options;
    public final k_2 f;

    private b_2(Context context) throws Exception {
        this.context = context;
        Bundle meta = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        g_2 provider = (g_2) Class.forName(meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME"))
                .getDeclaredConstructor().newInstance();
        options = provider.getCastOptions(context);
        TvReceiver.attach(context);
        CastModule module = new CastModule(options.a);
        module.createRouteSession(ObjectWrapper.wrap(context), null, new MediaRouterImpl(MediaRouter.getInstance(context)), null);
        f = new k_2(module);
    }

    /** The shared CastContext; must be called on the main thread. */
    public static b_2 c(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            try {
                instance = new b_2(app);
            } catch (Exception e) {
                throw new IllegalStateException("Failed to load the cast options provider", e);
            }
        }
        return instance;
    }

    public k_2 b() {
        return f;
    }
}
