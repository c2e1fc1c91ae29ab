/*
 * Pages through full-screen wallpapers, inflating one page per asset path. Each page offers three
 * actions, and all of them use the bitmap currently shown in that page's image view. The user can
 * save it as a JPEG in an app-named folder on external storage, set it as the system wallpaper, or
 * save it and then share it through a chooser. The constructor prepares the inflater, wallpaper
 * manager, font and output folder before any page is built. Every action reports its outcome with
 * a short toast.
 */
package com.albelio.invader.Adapters;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.albelio.invader.R;

import java.io.File;
import java.io.FileOutputStream;

public class WallpaperPreviewAdapter extends PagerAdapter {

    AppCompatActivity _activity;
    private String[] wallpaperImg;
    LayoutInflater inflater;
    Typeface customFont;
    File appDir;
    WallpaperManager wallpaperManager;
    /**
     * Overwritten by each instantiateItem call, so these fields refer to the buttons of the last
     * page built. Each listener works on its own page's image view.
     */
    ImageButton downloadBtn, setAsWallpaperBtn, shareWallpaperBtn;

    public WallpaperPreviewAdapter(AppCompatActivity activity, String[] wallpaperImg) {
        this._activity = activity;
        this.wallpaperImg = wallpaperImg;
        inflater = (LayoutInflater) _activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        wallpaperManager = WallpaperManager.getInstance(activity);
        customFont = Typeface.createFromAsset(activity.getAssets(), "Fonts/GE_SS_Two_Bold.otf");
        // Folder named after the app's name string at the root of external storage. It is created
        // up front so that getSavedImage can write into it directly.
        appDir = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name));
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
    }

    @Override
    public int getCount() {
        return this.wallpaperImg.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough here.
        return view == object;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View viewLayout = inflater.inflate(R.layout.layout_full_screen_img, container,
                false);

        final ImageView imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        downloadBtn = viewLayout.findViewById(R.id.download_btn);
        setAsWallpaperBtn = viewLayout.findViewById(R.id.set_wallpaper_btn);
        shareWallpaperBtn = viewLayout.findViewById(R.id.share_btn);

        TextView txtView = viewLayout.findViewById(R.id.set_wallpaper_txt);
        txtView.setTypeface(customFont);
        txtView = viewLayout.findViewById(R.id.share_txt);
        txtView.setTypeface(customFont);

        // A load failure is only logged, and the page is still added with its buttons.
        try {
            Glide.with(_activity).load(Uri.parse("file:///android_asset/wallpapers/" + wallpaperImg[position])).into(imgDisplay);
        } catch (Exception e) {
            Log.d("Response", "Err: " + e.toString());
            e.printStackTrace();
        }

        downloadBtn.setTag(wallpaperImg[position]);
        downloadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    // The displayed drawable must be a BitmapDrawable, or an exception falls
                    // through to the failure toast. For example, the page at position 3 saves
                    // Image-3.jpg and replaces any earlier save of that page.
                    File file = getSavedImage(((BitmapDrawable) imgDisplay.getDrawable()).getBitmap(), String.valueOf(position));
                    print("Downloaded at: " + file.getPath());

                } catch (Exception e) {
                    e.printStackTrace();
                    print("Failed to download image");
                }
            }
        });

        setAsWallpaperBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Bitmap bitmap = ((BitmapDrawable) imgDisplay.getDrawable()).getBitmap();
                    wallpaperManager.setBitmap(bitmap);
                    print("Wallpaper Changed");
                } catch (Exception e) {
                    e.printStackTrace();
                    print("Unable to set wallpaper");
                }
            }
        });

        shareWallpaperBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Always writes Image-wallpaper.jpg, so each share replaces the previously
                    // shared file before the chooser opens.
                    File file = getSavedImage(((BitmapDrawable) imgDisplay.getDrawable()).getBitmap(), "wallpaper");
                    shareIt(file);

                } catch (Exception e) {
                    e.printStackTrace();
                    print("Sorry something went wrong, please try later");
                }
            }
        });
        // The pager requires the page to be added to the container before it is returned.
        container.addView(viewLayout);

        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts the page to a RelativeLayout, so the root of layout_full_screen_img has to be one.
        container.removeView((RelativeLayout) object);
    }


    /**
     * Deletes any existing file with the same name, then writes the bitmap as a JPEG at quality
     * 90. Stream errors propagate to the caller's catch, which shows a failure toast.
     */
    private File getSavedImage(Bitmap image, String name) throws Exception {
        String fileName = "Image-" + name + ".jpg";
        File file = new File(appDir, fileName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream stream = new FileOutputStream(file);
        image.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        stream.flush();
        stream.close();
        return file;
    }

    private void shareIt(File file) {

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        // Shares a file Uri pointing to the saved JPEG, and the chooser offers the apps that
        // accept image/jpeg.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
        _activity.startActivity(Intent.createChooser(intent, "Share Image"));
    }

    private void print(String msg) {
        Toast.makeText(_activity, msg, Toast.LENGTH_SHORT).show();
    }

}
