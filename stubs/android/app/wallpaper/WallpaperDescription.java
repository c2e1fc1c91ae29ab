// Stand-in for the Android 16 (SDK 36) class of this name: Robolectric 4.18.1's WallpaperManager shadow
// names it, and SDK 35 does not have it. Compiled into the tests only.
package android.app.wallpaper;

public class WallpaperDescription {
}
