// Stand-in for the Google Mobile Ads SDK: the native ad loader builder; t3() gives the loader that k4.d_2 runs.
package z5;

import android.os.RemoteException;

public class ck2 {
    public f5_2 nativeListener;
    public si2 adListener;

    public void Z1(f5_2 listener) throws RemoteException {
        nativeListener = listener;
    }

    public void W1(si2 listener) throws RemoteException {
        adListener = listener;
    }

    public ck2 t3() throws RemoteException {
        return this;
    }
}
