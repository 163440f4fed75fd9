/*
 * Adapts the inherited folder screen to audio by overriding the title, the content URI, the list
 * screen class and the ad listeners. bindAds puts a music native-ad binder and a music placeholder
 * on the same loader builder and container. If the first call throws RemoteException, the
 * exception goes to the caller and the second listener is never set.
 */
package com.calrivan.castbrowser.screencast;

import android.net.Uri;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import app.ads.MusicFolderAdPlaceholder;
import app.ads.MusicNativeAdBinder;
import com.google.android.gms.internal.ads.AdLoaderBuilderService;
import com.google.android.gms.internal.ads.NativeAdLoadListenerWrapper;
import com.google.android.gms.internal.ads.AdListenerWrapper;

/** The folder screen over the audio table; a folder opens Display_Music. */
public class Display_MusicFolder extends Display_VideoFolder {
    @Override
    public String title() {
        return "Music";
    }

    @Override
    public Uri mediaUri() {
        return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public Class<?> listScreen() {
        return Display_Music.class;
    }

    @Override
    public void bindAds(AdLoaderBuilderService adLoaderBuilder, FrameLayout frameLayout) throws RemoteException {
        adLoaderBuilder.setNativeAdListener(new NativeAdLoadListenerWrapper(new MusicNativeAdBinder(this, frameLayout)));
        adLoaderBuilder.setAdListener(new AdListenerWrapper(new MusicFolderAdPlaceholder(this, frameLayout)));
    }
}
