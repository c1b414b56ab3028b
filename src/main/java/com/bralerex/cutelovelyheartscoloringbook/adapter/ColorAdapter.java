package com.bralerex.cutelovelyheartscoloringbook.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bralerex.cutelovelyheartscoloringbook.colorManager.SetColor;

import java.util.List;

/** Shows a swatch of each colour; a tap hands the colour to the ColorClick. */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface ColorClick {
        void colorClick(String color);
    }

    private final List<SetColor> colors;
    private final ColorClick colorClick;

    public ColorAdapter(List<SetColor> colors, ColorClick colorClick) {
        this.colors = colors;
        this.colorClick = colorClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        swatch.setLayoutParams(new RecyclerView.LayoutParams(64, 64));
        return new RecyclerView.ViewHolder(swatch) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String color = colors.get(position).color;
        holder.itemView.setBackgroundColor(Color.parseColor(color));
        holder.itemView.setOnClickListener(view -> colorClick.colorClick(color));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
