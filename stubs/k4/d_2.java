// Stand-in for the Google Mobile Ads SDK: the native AdLoader; a(request) fills it with a placeholder ad when online.
package k4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import adwrappers.GoogleNativeAdWrapper;
import z5.ck2;

public class d_2 {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    private final Context context;
    private final ck2 loader;

    public d_2(Context context, ck2 loader) {
        this.context = context;
        this.loader = loader;
    }

    public void a(e_2 request) {
        deliver(context, new Runnable() {
            @Override
            public void run() {
                if (loader.nativeListener != null) {
                    loader.nativeListener.listener.onNativeAdLoaded(new GoogleNativeAdWrapper(
                            "Sponsored: Screen Casting tips", "Cast photos, videos and music to your TV.", "Open", null));
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (loader.adListener != null) {
                    loader.adListener.listener.s(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    /** Posts filled on the main looper when the device has a connected network, else failed. */
    public static void deliver(Context context, Runnable filled, Runnable failed) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(info != null && info.isConnected() ? filled : failed);
    }
}
