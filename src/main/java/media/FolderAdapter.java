/*
 * Binds MediaFolder entries into folder_item cells showing name, item count as text and a
 * center-cropped Glide thumbnail of the folder's itemPath. A tap sends the folder's path and name
 * to the listener's onFolderClick; onItemClick is never called here.
 */
package media;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.calrivan.castbrowser.screencast.R;

import java.util.ArrayList;

/** Grid of folders: thumbnail of one of its files, name and item count; a tap opens the folder. */
public class FolderAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    /**
     * The caller's list itself, not a copy, so a change to it shows only after a notify call.
     */
    private final ArrayList<MediaFolder> folders;
    private final Context context;
    private final OnMediaClickListener listener;

    public FolderAdapter(ArrayList<MediaFolder> folders, Context context, OnMediaClickListener listener) {
        this.folders = folders;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(context).inflate(R.layout.folder_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaFolder folder = folders.get(position);
        holder.name.setText(folder.folderName);
        holder.count.setText(String.valueOf(folder.itemCount));
        Glide.with(context).load(folder.itemPath).apply(new RequestOptions().centerCrop()).into(holder.thumbnail);
        // Captures the folder bound at this position. The listener is replaced on every bind, so a
        // recycled cell never reports its old folder.
        holder.itemView.setOnClickListener(v -> listener.onFolderClick(folder.folderPath, folder.folderName));
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }
}
