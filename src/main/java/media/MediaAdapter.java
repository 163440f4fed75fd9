/*
 * Binds MediaItem entries into media_item cells showing the name and a center-cropped Glide
 * thumbnail of the item's path. A tap sends the holder, its current position and the whole list to
 * onItemClick, so the listener gets the index together with the full list.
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

/** Grid of media files: thumbnail and name; a tap hands the position to the listener. */
public class MediaAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    /**
     * The caller's list itself; the same reference is handed to the listener on every tap.
     */
    private final ArrayList<MediaItem> items;
    private final Context context;
    private final OnMediaClickListener listener;

    public MediaAdapter(ArrayList<MediaItem> items, Context context, OnMediaClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(context).inflate(R.layout.media_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MediaViewHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.name.setText(item.name);
        Glide.with(context).load(item.path).apply(new RequestOptions().centerCrop()).into(holder.thumbnail);
        // getAdapterPosition is read at click time, so it reflects moves since binding. It is
        // RecyclerView.NO_POSITION (-1) if the item was removed in the meantime.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder, holder.getAdapterPosition(), items));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
