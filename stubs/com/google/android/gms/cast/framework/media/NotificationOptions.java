// Stand-in for Play services' Cast framework: NotificationOptions and its builder.
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {
    public final String targetActivity;

    NotificationOptions(String targetActivity) {
        this.targetActivity = targetActivity;
    }

    public static class Builder {
        public String targetActivityClassName;

        public NotificationOptions build() {
            return new NotificationOptions(targetActivityClassName);
        }
    }
}
