package app.ads;

import java.io.File;

import fi.iki.elonen.SimpleWebServer;

public class FileTransferTask extends SimpleWebServer {
    /**
     * Always passes true as the last FileTask argument. The other three go through unchanged.
     */
    public FileTransferTask(String str, int i, File file) {
        super(str, i, file, true);
    }
}
