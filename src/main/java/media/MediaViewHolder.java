package media;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calrivan.castbrowser.screencast.R;

/**
 * Looks up the thumbnail, name and count views once per inflated cell. Folder and media cells
 * share it, and an id absent from a layout leaves its field null.
 */
public class MediaViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final TextView name;
    public final TextView count;

    public MediaViewHolder(View view) {
        super(view);
        thumbnail = view.findViewById(R.id.thumbnail);
        name = view.findViewById(R.id.name);
        count = view.findViewById(R.id.count);
    }
}
