/*
 * Lists the .jpg files in the app folder as a three-column grid of thumbnails loaded by Glide. The
 * file list is read again and a new adapter is set on each onResume, so a photo saved on another
 * screen appears on return. The empty-state view shows only when no file matches.
 */
package com.elvitro.zhzjz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvitro.zhzjz.R;
import com.elvitro.zhzjz.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pictures page: the ID photos saved in the app folder, newest first.
 */
public class MeFragment extends Fragment {
    private RecyclerView rvPhotos;
    private View tvEmpty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        rvPhotos = view.findViewById(R.id.rv_photos);
        tvEmpty = view.findViewById(R.id.tv_empty);
        rvPhotos.setLayoutManager(new GridLayoutManager(getContext(), 3));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The name filter is case-sensitive, so it leaves out both the crash_*.log files and any
        // file ending in .JPG.
        File[] files = FileUtils.getAppFileFolder().listFiles((dir, name) -> name.endsWith(".jpg"));
        // listFiles gives null when the folder is missing or cannot be read, and that becomes an
        // empty list.
        List<File> photos = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        // Puts newer modification times first: comparing b before a reverses the natural order.
        photos.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        tvEmpty.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        rvPhotos.setAdapter(new PhotoAdapter(photos));
    }

    private static class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<File> photos;

        PhotoAdapter(List<File> photos) {
            this.photos = photos;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The root of the item layout must be an ImageView, because onBindViewHolder casts
            // itemView to one.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
            // An empty anonymous subclass, needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            File photo = photos.get(position);
            holder.itemView.setContentDescription(photo.getName());
            Glide.with(holder.itemView.getContext()).load(photo).into((ImageView) holder.itemView);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
