/*
 * Binds moment thumbnails into the cells of one day's grid. setItems copies the given list and
 * redraws. onBindViewHolder attaches a click handler and loads each item's mediaUrl through Glide,
 * using center crop, rounded corners, a placeholder, a cross-fade and full disk caching.
 * GridImageRowListener also carries the load-more and loading callbacks that the outer row
 * adapter's scroll listener fires.
 */
package vn.belvelin.camera.ui.familiarFacesV1.moment.imageMoment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.example.zxing.R;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.GlideApp;
import vn.belvelin.camera.data.model.server.familiarFace.AcquaintanceMomentData;

public class GridImageRowAdapter extends Adapter<ViewHolder> {

    public final Context context;
    public final ArrayList<AcquaintanceMomentData> items = new ArrayList<>();
    public final GridImageRowListener listener;

    public GridImageRowAdapter(GridImageRowListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Copies the references from results into items, so later changes to the caller's list show
     * only after another setItems call.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(final List<AcquaintanceMomentData> results) {
        if (items == null) return;
        this.items.clear();
        this.items.addAll(results);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(ftel.cmr.camera.R.layout.item_grid_image_row, viewGroup, false);
        return new GridImageRowViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        GridImageRowViewHolder holder = (GridImageRowViewHolder) viewHolder;
        // The position is read at click time, so the reported item is whatever currently occupies
        // that cell. Each bind replaces the previous handler.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(items.get(holder.getAdapterPosition()));
            }
        });
        // The corner radius is the dp_10 dimension truncated to whole pixels, and it is applied
        // after the center crop.
        GlideApp
                .with(context)
                .load(items.get(position).mediaUrl)
                .transform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners((int) context.getResources().getDimension(R.dimen.dp_10))
                ))
                .placeholder(R.drawable.ic_avatar_empty)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class GridImageRowViewHolder extends ViewHolder {

        public final AppCompatImageView image;

        public GridImageRowViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(ftel.cmr.camera.R.id.l_avatar);
        }
    }

    public interface GridImageRowListener {

        void onItemClick(AcquaintanceMomentData item);

        void onLoadMore();

        void onLoadingRequested();
    }
}
