// Stand-in for the Google Mobile Ads SDK: the native ad loader builder; build() gives the loader that AdLoader runs.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilderService {
    public NativeAdLoadListenerWrapper nativeListener;
    public AdListenerWrapper adListener;

    public void setNativeAdListener(NativeAdLoadListenerWrapper listener) throws RemoteException {
        nativeListener = listener;
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBuilderService build() throws RemoteException {
        return this;
    }
}
