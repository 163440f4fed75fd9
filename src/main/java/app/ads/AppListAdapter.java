/*
 * RecyclerView adapter that lists apps, each row with a Glide-loaded icon and a scrolling title.
 * Tapping the row or its install button sends the user to that app's store page. Both routes go
 * through openAppPage, which tries the Play Store app first and its web page second.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.calrivan.castbrowser.screencast.R;

import java.util.List;

import model.AppListResponse;

public class AppListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference, not copied. getItemCount reads its size on every call, so changes to the
     * list appear once the adapter is notified.
     */
    public List<AppListResponse.AppListItem> apps;

    public AppListAdapter(Context context, List<AppListResponse.AppListItem> apps) {
        this.context = context;
        this.apps = apps;
        apps.size();
        this.apps.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exitmoreapp_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AppViewHolder holder = (AppViewHolder) viewHolder;
        AppListResponse.AppListItem app = apps.get(position);
        // The selected state is what lets a marquee-ellipsized TextView scroll.
        holder.title.setSelected(true);
        holder.title.setText(app.title);
        Glide.with(context).load(app.iconUrl).placeholder(R.drawable.ic_launcher_background).into(holder.icon);
        // Both listeners are created anew on every bind, so a recycled holder acts on the item now
        // at this position.
        holder.container.setOnClickListener(new AppItemClickListener(this, app));
        holder.installButton.setOnClickListener(new InstallButtonClickListener(this, app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class AppViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView installButton;
        public RelativeLayout container;
        public TextView title;

        public AppViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.rv_imageView);
            installButton = v.findViewById(R.id.btn_ins);
            title = v.findViewById(R.id.rv_textView);
            container = v.findViewById(R.id.relativeLayout);
        }
    }

    /**
     * If no activity handles the market-scheme intent, the ActivityNotFoundException is caught and
     * the same package is opened as a Play Store web page instead.
     */
    public void openAppPage(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
