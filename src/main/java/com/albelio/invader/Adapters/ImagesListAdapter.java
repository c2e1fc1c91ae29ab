/*
 * Shows wallpaper thumbnails from asset paths and opens the preview screen when one is tapped. One
 * Intent, built in the constructor with the whole path array, is shared by all rows. Each click
 * writes the tapped position into that Intent just before starting the activity, so the preview
 * receives both the list and the chosen index.
 */
package com.albelio.invader.Adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.albelio.invader.Activites.WallpaperPreviewActivity;
import com.albelio.invader.R;

public class ImagesListAdapter extends RecyclerView.Adapter<ImagesListAdapter.View_Holder>{

    private String[] wallpaperImgs;
    private Context context;
    LayoutInflater layoutInflater;
    Intent previewIntent;

    public ImagesListAdapter(String[] items, Context ctx) {
        this.wallpaperImgs = items;
        context = ctx;
        layoutInflater = LayoutInflater.from(ctx);
        // Created once and reused, so the "selected_index" extra is overwritten on each click and
        // only the latest tap's value is sent.
        previewIntent = new Intent(ctx,WallpaperPreviewActivity.class);
        previewIntent.putExtra("wallpapersList", items);
    }

    @Override
    public View_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the category row layout, but only its image view is filled here and its text view
        // is left untouched.
        View view = layoutInflater.inflate(R.layout.category_list_item, parent, false);
        return new View_Holder(view);
    }

    @Override
    public void onBindViewHolder(View_Holder holder, final int position) {
        Glide.with(context).load(Uri.parse("file:///android_asset/wallpapers/" + wallpaperImgs[position])).into(holder.wallpaperImgView);

        holder.wallpaperImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previewIntent.putExtra("selected_index", position);
                context.startActivity(previewIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The item count equals the length of the array passed in, which is held by reference and
        // not copied.
        return wallpaperImgs.length;
    }

    class View_Holder extends RecyclerView.ViewHolder {
        ImageView wallpaperImgView;

        View_Holder(View itemView) {
            super(itemView);
            wallpaperImgView = itemView.findViewById(R.id.category_img);
        }

    }
}
