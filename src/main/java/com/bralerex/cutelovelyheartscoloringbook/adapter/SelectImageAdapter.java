/*
 * Shows each asset path as an image tile, decoding the asset on every bind, and reports taps to
 * the supplied ClickInterface with the tile's position at tap time.
 */
package com.bralerex.cutelovelyheartscoloringbook.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class SelectImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ClickInterface {
        void recItemClick(View view, int position);
    }

    private final Context context;
    private final List<String> images;
    private final ClickInterface clickInterface;

    public SelectImageAdapter(Context context, List<String> images, ClickInterface clickInterface) {
        this.context = context;
        this.images = images;
        this.clickInterface = clickInterface;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Lets the view resize its bounds to keep the bitmap's aspect ratio.
        image.setAdjustViewBounds(true);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No caching: each bind reopens and decodes the asset on the main thread; a read failure
        // is only logged.
        try (InputStream in = context.getAssets().open(images.get(position))) {
            ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // getAdapterPosition is read at tap time, so it follows later moves and is NO_POSITION
        // (-1) if the item was removed.
        holder.itemView.setOnClickListener(view -> clickInterface.recItemClick(view, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
