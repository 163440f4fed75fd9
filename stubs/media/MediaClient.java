// Stand-in for Play services' Cast framework: the media client a UI controller reads.
package media;

public interface MediaClient {
    interface ProgressListener {
        void onProgressUpdated(long progress, long duration);
    }

    boolean hasMediaSession();

    boolean isLiveStream();

    void addProgressListener(ProgressListener listener, long periodMillis);

    void removeProgressListener(ProgressListener listener);
}
