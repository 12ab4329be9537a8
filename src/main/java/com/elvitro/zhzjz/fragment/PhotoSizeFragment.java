/*
 * Shows a list of photo sizes handed in through newFragment and opens the detail screen for the
 * one tapped. The list travels in the fragment's arguments rather than in a field, so it is still
 * there when the system recreates the fragment. Each row shows the title and the size text
 * rewritten with px and mm units, and a tap passes the whole bean in the Intent.
 */
package com.elvitro.zhzjz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.activity.PhotoSizeDetActivity;
import com.elvitro.zhzjz.bean.PhotoSizeBean;

import java.util.ArrayList;

/**
 * A list of sizes; tapping one opens its detail.
 */
public class PhotoSizeFragment extends Fragment {
    private static final String KEY_SIZES = "sizes";

    public static PhotoSizeFragment newFragment(ArrayList<PhotoSizeBean> sizes) {
        PhotoSizeFragment fragment = new PhotoSizeFragment();
        Bundle args = new Bundle();
        // ArrayList is Serializable, so the list and its beans go into the Bundle whole.
        args.putSerializable(KEY_SIZES, sizes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root of the layout is the RecyclerView itself, so the inflated view is cast and
        // returned as the page.
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_photo_size, container, false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // requireArguments throws if the fragment was created without newFragment.
        recyclerView.setAdapter(new SizeAdapter((ArrayList<PhotoSizeBean>) requireArguments().getSerializable(KEY_SIZES)));
        return recyclerView;
    }

    private static class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.ViewHolder> {
        private final ArrayList<PhotoSizeBean> sizes;

        SizeAdapter(ArrayList<PhotoSizeBean> sizes) {
            this.sizes = sizes;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_size, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            PhotoSizeBean bean = sizes.get(position);
            String[] size = bean.getSizeText().split(":");
            holder.tvTitle.setText(bean.getTitle());
            // For "295 x 413:25 x 35" this shows "295 x 413px  25 x 35mm"; a size text without ':'
            // throws here.
            holder.tvSize.setText(size[0].trim() + PhotoSizeBean.getPx() + "  " + size[1].trim() + PhotoSizeBean.getMm());
            // The bean is captured for each binding, so each row opens the detail of its own size.
            holder.itemView.setOnClickListener(view -> view.getContext().startActivity(
                    new Intent(view.getContext(), PhotoSizeDetActivity.class).putExtra("value_bean", bean)));
        }

        @Override
        public int getItemCount() {
            return sizes.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView tvTitle;
            final TextView tvSize;

            ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.tv_size_title);
                tvSize = itemView.findViewById(R.id.tv_size_text);
            }
        }
    }
}
