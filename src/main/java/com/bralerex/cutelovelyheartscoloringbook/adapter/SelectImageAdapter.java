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

/**
 * Shows each picture of the grid, decoded from its asset; a tap is handed to the ClickInterface.
 */
public class SelectImageAdapter extends RecyclerView.Adapter<SelectImageAdapter.Holder> {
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
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        int size = parent.getResources().getDisplayMetrics().widthPixels / 2;
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        image.setPadding(16, 16, 16, 16);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        try (InputStream in = context.getAssets().open(images.get(position))) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickInterface.recItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
