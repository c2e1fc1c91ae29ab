/*
 * Lists one category's wallpaper paths, taken from the "wallpapersList" extra, as thumbnails in a
 * two-column grid that ImagesListAdapter fills.
 */
package com.albelio.invader.Activites;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.albelio.invader.Adapters.ImagesListAdapter;
import com.albelio.invader.R;

public class WallpapersListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers_list);

        RecyclerView wallpapersList = findViewById(R.id.wallpapers_list);
        wallpapersList.setLayoutManager(new GridLayoutManager(this, 2));
        // A missing extra yields a null array here, which reaches the adapter unchecked.
        wallpapersList.setAdapter(new ImagesListAdapter(getIntent().getStringArrayExtra("wallpapersList"), this));
    }
}
