/*
 * Builds each swatch in code as a plain square View, so no item layout is needed, and colours it
 * with a GradientDrawable when it is bound. The activity supplies the colour resource ids and a
 * listener. The tap hands on the resource id, not a resolved colour, so the receiver resolves it
 * itself.
 */
package com.elvitro.zhzjz.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.zhzjz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The background colours, one swatch each; a tap hands the colour resource to the listener.
 */
public class PhotoImageAdapter extends RecyclerView.Adapter<PhotoImageAdapter.ViewHolder> {
    private List<Integer> data = new ArrayList<>();
    private OnColorClickListener listener;

    public interface OnColorClickListener {
        void onColorClick(int colorRes);
    }

    public void setNewData(List<Integer> data) {
        // The list is kept as given, not copied, so later changes to it show only after another
        // notify.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnColorClickListener(OnColorClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        int size = parent.getResources().getDimensionPixelSize(R.dimen.swatch_size);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        // Sets a margin of a quarter of the side on each edge: a 48 px swatch gets 12 px all
        // round, which leaves 24 px between neighbours.
        params.setMargins(size / 4, size / 4, size / 4, size / 4);
        swatch.setLayoutParams(params);
        return new ViewHolder(swatch);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int colorRes = data.get(position);
        // An outline keeps the white swatch visible on a white row.
        GradientDrawable swatch = new GradientDrawable();
        swatch.setColor(ContextCompat.getColor(holder.itemView.getContext(), colorRes));
        swatch.setStroke(2, ContextCompat.getColor(holder.itemView.getContext(), R.color.gray));
        holder.itemView.setBackground(swatch);
        // The listener is read when the tap happens, so a listener set after binding still
        // receives taps.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onColorClick(colorRes);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
