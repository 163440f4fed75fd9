// Stand-in for the Google Mobile Ads SDK: the loaded app-open ad; a.Y5 shows it and records where.
package z5;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class jf2 extends l4.a_2 {
    public final Remote a = new Remote();

    public static class Remote {
        public Object shownOn;
        public int shows;

        public void Y5(IObjectWrapper activity, af2 callback) throws RemoteException {
            shownOn = ObjectWrapper.unwrap(activity);
            shows++;
        }
    }
}
