// Stand-in for the Google Mobile Ads SDK: the InterstitialAd. b(request) loads (H, or s(2) offline); f() opens it (J)
// and it closes (m) when an activity of the app is resumed again, as when its full-screen page is left.
package k4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class m_2 {
    private final Context context;
    private String unitId;
    private c_2 listener = new c_2();
    private boolean loaded;

    public m_2(Context context) {
        this.context = context;
    }

    public void d(String unitId) {
        this.unitId = unitId;
    }

    public void b(e_2 request) {
        d_2.deliver(context, new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.H();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.s(d_2.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        final Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                app.unregisterActivityLifecycleCallbacks(this);
                listener.m();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        listener.J();
    }
}
