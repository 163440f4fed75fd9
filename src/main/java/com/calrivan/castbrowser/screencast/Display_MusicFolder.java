package com.calrivan.castbrowser.screencast;

import android.net.Uri;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.widget.FrameLayout;

import app.ads.MusicFolderAdPlaceholder;
import app.ads.MusicNativeAdBinder;
import z5.ck2;
import z5.f5_2;
import z5.si2;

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
    public void bindAds(ck2 adLoaderBuilder, FrameLayout frameLayout) throws RemoteException {
        adLoaderBuilder.Z1(new f5_2(new MusicNativeAdBinder(this, frameLayout)));
        adLoaderBuilder.W1(new si2(new MusicFolderAdPlaceholder(this, frameLayout)));
    }
}
