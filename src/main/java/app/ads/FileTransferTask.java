/*
 * Serves files under a root directory over HTTP, but refuses any request whose file path is
 * neither inside the app's external files directory nor one of the media items' paths.
 */
package app.ads;

import com.calrivan.castbrowser.screencast.DataHolder;

import java.io.File;
import java.util.HashMap;

import fi.iki.elonen.SimpleWebServer;

public class FileTransferTask extends SimpleWebServer {
    public final File root;

    public FileTransferTask(String str, int i, File file) {
        super(str, i, file, true);
        this.root = file;
    }

    /** Answers only the media chosen to cast (the current list) and the app's own files (their thumbnails). */
    @Override
    public Response serve(IHTTPSession session) {
        String path = this.root.getPath() + session.getUri();
        // The trailing "/" keeps a sibling folder that shares the prefix, such as files2 beside
        // files, from matching.
        boolean chosen = path.startsWith(DataHolder.instance.getExternalFilesDir(null) + "/");
        for (HashMap<String, String> item : DataHolder.instance.mediaItems) {
            // Matching uses exact string equality: URI "/a.mp3" under root "/sdcard" gives
            // "/sdcard/a.mp3", which is served only if some item's "path" is exactly that.
            chosen |= path.equals(item.get("path"));
        }
        return chosen ? super.serve(session) : getForbiddenResponse("not chosen to cast");
    }
}
