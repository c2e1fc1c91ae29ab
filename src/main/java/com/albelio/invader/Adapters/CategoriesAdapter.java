/*
 * Supplies the rows of a list of five wallpaper categories. Each row shows the label at a position
 * and the cover image at the same position, loaded by Glide from the app's bundled assets. The
 * custom font is read once in the constructor and reused for every row.
 */
package com.albelio.invader.Adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.albelio.invader.R;

public class CategoriesAdapter extends BaseAdapter {

    Context context;
    Typeface customFont;
    /**
     * Its length drives getCount, so categorieCoverImgs must have at least as many entries or
     * getView throws an index error.
     */
    private final String[] categorieNames = {"", "", "",  "",""};
    /**
     * Paths are relative to the wallpapers asset folder that getView prepends.
     */
    private final String[] categorieCoverImgs = {
            "Zim/cover.png",
            "invader/cover.png",
            "desginzim/cover.png",
            "zimdraw/cover.png",
            "invaderzim/cover.png"
    };


    public CategoriesAdapter(Context ctx) {
        context = ctx;
        customFont = Typeface.createFromAsset(ctx.getAssets(), "Fonts/GE_SS_Two_Bold.otf");
    }

    @Override
    public int getCount() {
        return categorieNames.length;
    }

    @Override
    public Object getItem(int position) {
        return categorieNames[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list supplies one and inflates a new row only when none
        // exists.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.category_list_item, parent, false);
        }
        TextView txtView = convertView.findViewById(R.id.category_name);
        ImageView imgView = convertView.findViewById(R.id.category_img);

        txtView.setTypeface(customFont);
        txtView.setText(categorieNames[position]);
        txtView.setVisibility(View.VISIBLE);

        Glide.with(context).load(Uri.parse("file:///android_asset/wallpapers/" + categorieCoverImgs[position])).into(imgView);
        return convertView;
    }


}
