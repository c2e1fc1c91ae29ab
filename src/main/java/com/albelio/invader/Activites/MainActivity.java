/*
 * Shows a grid of wallpaper categories and, when a category is tapped, starts
 * WallpapersListActivity with that category's wallpaper paths under the "wallpapersList" extra.
 * The tapped grid position picks the row of categoriesWallpapers, so the order of the grid's items
 * has to match the order of this array.
 */
package com.albelio.invader.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.albelio.invader.Adapters.CategoriesAdapter;
import com.albelio.invader.Entities.Images;
import com.albelio.invader.R;

public class MainActivity extends AppCompatActivity {

    /**
     * One row per category, indexed by grid position; a position with no row here throws
     * ArrayIndexOutOfBoundsException in the click handler.
     */
    private final String[][] categoriesWallpapers = {
            Images.Salahintheexercises_Wallpapers,
            Images.Salahinthestreet_Wallpapers,
            Images.Salahonthepitch_Wallpapers,
            Images.Salahwithhisfamily_Wallpapers,
            Images.Salahwithhisfriends_Wallpapers
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        GridView categoriesGrid = findViewById(R.id.categories_grid);
        categoriesGrid.setAdapter(new CategoriesAdapter(this));
        categoriesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent wallpapersIntent = new Intent(MainActivity.this, WallpapersListActivity.class);
                // The receiving activities read the same "wallpapersList" key, so the key must
                // stay identical in all three places.
                wallpapersIntent.putExtra("wallpapersList", categoriesWallpapers[position]);
                startActivity(wallpapersIntent);
            }
        });
    }
}
