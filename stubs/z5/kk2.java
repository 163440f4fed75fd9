// Stand-in for the Google Mobile Ads SDK: the app-open ad service: o6 orientation, W3 load callback, N4 loads.
package z5;

import android.content.Context;
import android.os.RemoteException;

import k4.d_2;

public class kk2 {
    private final Context context;
    private ye2 callback;

    kk2(Context context) {
        this.context = context;
    }

    public void o6(hj2 orientation) throws RemoteException {
    }

    public void W3(ye2 callback) throws RemoteException {
        this.callback = callback;
    }

    public void N4(wi2 request) throws RemoteException {
        final ye2 cb = callback;
        d_2.deliver(context, new Runnable() {
            @Override
            public void run() {
                cb.callback.b(new jf2());
            }
        }, new Runnable() {
            @Override
            public void run() {
                cb.callback.a(new k4.n_2(2));
            }
        });
    }
}
