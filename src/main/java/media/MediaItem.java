package media;

/**
 * One listed media file: display name, path for thumbnails, and type.
 */
public class MediaItem {
    public String name;
    public String path;
    public String type;
}
