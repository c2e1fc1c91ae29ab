/*
 * Runs the app under Robolectric from the launcher grid through a category's thumbnails into the
 * preview pager. It checks the intent extras passed at each step, that Glide actually puts images
 * into the views, and what the download, set-wallpaper and share buttons produce, including their
 * toasts on failure. The helpers openPreview, page and loaded reach a preview page by real clicks
 * and wait for its image before any button is pressed.
 */
package com.albelio.invader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.albelio.invader.Activites.MainActivity;
import com.albelio.invader.Activites.WallpaperPreviewActivity;
import com.albelio.invader.Activites.WallpapersListActivity;
import com.albelio.invader.Entities.Images;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class InvaderAppTest {

    @After
    public void tearDown() {
        // Releases the Glide singleton so the next test builds a fresh one instead of reusing one
        // bound to finished activities.
        Glide.tearDown();
    }

    @Test
    public void launcherShowsTheFiveCategoryCovers() {
        GridView categories = Robolectric.buildActivity(MainActivity.class).setup().get()
                .findViewById(R.id.categories_grid);

        assertEquals(5, categories.getAdapter().getCount());
        // Child 4 is the fifth cover; it exists only because setup() laid out the whole grid.
        assertNotNull(loaded(categories.getChildAt(4), R.id.category_img));
    }

    @Test
    public void tappingACategoryOpensItsWallpapers() {
        // Listed in the same order as MainActivity's array, so click i must carry row i.
        String[][] categoryWallpapers = {Images.Salahintheexercises_Wallpapers, Images.Salahinthestreet_Wallpapers,
                Images.Salahonthepitch_Wallpapers, Images.Salahwithhisfamily_Wallpapers, Images.Salahwithhisfriends_Wallpapers};
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView categories = main.findViewById(R.id.categories_grid);
        Intent opened = null;
        for (int i = 0; i < categoryWallpapers.length; i++) {
            categories.performItemClick(categories.getChildAt(i), i, i);
            // Pops the intent started by this click, so each loop pass checks only its own click.
            opened = shadowOf(main).getNextStartedActivity();
            assertArrayEquals(categoryWallpapers[i], opened.getStringArrayExtra("wallpapersList"));
        }

        // After the loop, opened holds the last category's intent, which is why the count is
        // compared with Salahwithhisfriends_Wallpapers.
        RecyclerView thumbnails = Robolectric.buildActivity(WallpapersListActivity.class, opened)
                .setup().get().findViewById(R.id.wallpapers_list);
        assertEquals(Images.Salahwithhisfriends_Wallpapers.length, thumbnails.getAdapter().getItemCount());
        assertNotNull(loaded(thumbnails.getChildAt(0), R.id.category_img));
    }

    @Test
    public void tappingAThumbnailPreviewsItAndSwipesOn() {
        ViewPager pager = openPreview(Images.Salahinthestreet_Wallpapers, 1);

        assertEquals(Images.Salahinthestreet_Wallpapers.length, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(loaded(page(pager, 1), R.id.imgDisplay));
        // Moving to page 2 makes the pager attach that page; page() then idles the looper before
        // searching for it.
        pager.setCurrentItem(2);
        assertNotNull(loaded(page(pager, 2), R.id.imgDisplay));
    }

    @Test
    public void downloadSavesTheShownWallpaper() {
        // Index 3 is opened so that the expected file name Image-3.jpg matches the position.
        View page = page(openPreview(Images.Salahonthepitch_Wallpapers, 3), 3);
        // The buttons act on the decoded image, so the test waits for it; without the wait they
        // fail, as the last test shows.
        loaded(page, R.id.imgDisplay);
        page.findViewById(R.id.download_btn).performClick();

        File saved = new File(Environment.getExternalStorageDirectory(), "Invader Wallpapers/Image-3.jpg");
        assertTrue(saved.length() > 0);
        assertEquals("Downloaded at: " + saved.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setWallpaperHandsTheShownBitmapOn() {
        View page = page(openPreview(Images.Salahwithhisfamily_Wallpapers, 0), 0);
        loaded(page, R.id.imgDisplay);
        page.findViewById(R.id.set_wallpaper_btn).performClick();

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(page.getContext());
        // The shadow keeps the bitmap handed to WallpaperManager for the system screen, so
        // non-null proves the set happened.
        assertNotNull(shadowOf(wallpaperManager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Changed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheShownWallpaperAsJpeg() {
        View page = page(openPreview(Images.Salahintheexercises_Wallpapers, 2), 2);
        loaded(page, R.id.imgDisplay);
        page.findViewById(R.id.share_btn).performClick();

        Intent chooser = shadowOf((WallpaperPreviewActivity) page.getContext()).getNextStartedActivity();
        // The chooser wraps the actual ACTION_SEND intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        File shared = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals("Image-wallpaper.jpg", shared.getName());
        // A non-zero length proves the image was written before it was shared.
        assertTrue(shared.length() > 0);
    }

    @Test
    public void buttonsBeforeTheImageLoadsToastTheirFailure() {
        // This path never loads, so the ImageView stays empty and every button takes its failure
        // branch.
        View page = page(openPreview(new String[]{"missing/01.jpg"}, 0), 0);

        page.findViewById(R.id.download_btn).performClick();
        assertEquals("Failed to download image", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.set_wallpaper_btn).performClick();
        assertEquals("Unable to set wallpaper", ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.share_btn).performClick();
        assertEquals("Sorry something went wrong, please try later", ShadowToast.getTextOfLatestToast());
        // A failed share must not start a chooser either.
        assertNull(shadowOf((WallpaperPreviewActivity) page.getContext()).getNextStartedActivity());
    }

    // Opens the category screen of wallpapers, taps the thumbnail at index and builds the preview that it starts.
    private static ViewPager openPreview(String[] wallpapers, int index) {
        Intent category = new Intent().putExtra("wallpapersList", wallpapers);
        WallpapersListActivity list = Robolectric.buildActivity(WallpapersListActivity.class, category).setup().get();
        RecyclerView thumbnails = list.findViewById(R.id.wallpapers_list);
        // The view holder exists only because setup() laid out the RecyclerView; at an index that
        // has not been laid out it is null and this line throws.
        thumbnails.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.category_img).performClick();

        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), preview.getComponent().getClassName());
        return Robolectric.buildActivity(WallpaperPreviewActivity.class, preview)
                .setup().get().findViewById(R.id.pager);
    }

    // The page of the wallpaper at position: its download button carries that wallpaper as tag.
    private static View page(ViewPager pager, int position) {
        // Runs pending main-looper work so that the pages the pager creates are attached before
        // the search.
        shadowOf(Looper.getMainLooper()).idle();
        String[] wallpapers = ((WallpaperPreviewActivity) pager.getContext()).getIntent().getStringArrayExtra("wallpapersList");
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager's children are not ordered by position, so the page is recognised by its
            // download button's tag.
            if (wallpapers[position].equals(pager.getChildAt(i).findViewById(R.id.download_btn).getTag())) {
                return pager.getChildAt(i);
            }
        }
        // Reached when that position's page is not attached, for example when it lies outside the
        // range of pages the pager keeps.
        throw new AssertionError("page " + position + " is not shown");
    }

    // Glide decodes on its own threads and posts the result to the main looper.
    private static Drawable loaded(View parent, int imageId) {
        ImageView image = parent.findViewById(imageId);
        // At most 250 rounds of 20 ms, about five seconds, before giving up and returning null.
        for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // 20_000_000 ns is 20 ms; the pause gives Glide's background threads time to finish
            // before the next idle.
            LockSupport.parkNanos(20_000_000);
        }
        return image.getDrawable();
    }
}
