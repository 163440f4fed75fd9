package media;

import java.util.ArrayList;

/**
 * Tap callbacks: FolderAdapter calls onFolderClick, MediaAdapter calls onItemClick.
 */
public interface OnMediaClickListener {
    void onFolderClick(String folderPath, String folderName);

    void onItemClick(MediaViewHolder holder, int position, ArrayList<MediaItem> items);
}
