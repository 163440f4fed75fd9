package media;

/**
 * A grid folder: path, name, thumbnail file, and file count raised by addItem.
 */
public class MediaFolder {
    public String folderPath;
    public String folderName;
    public String itemPath;
    public int itemCount;

    public void addItem() {
        itemCount++;
    }
}
