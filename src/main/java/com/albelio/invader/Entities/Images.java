/*
 * Holds five fixed arrays of wallpaper asset paths. Each path is relative to the wallpapers asset
 * folder that the adapters prepend before loading with Glide. The folder prefixes match the cover
 * images in CategoriesAdapter, in the same order. The arrays are public and static, so any screen
 * can hand one to ImagesListAdapter or WallpaperPreviewAdapter.
 */
package com.albelio.invader.Entities;

public class Images {

    /**
     * Holds 21 paths in the Zim folder, where entries 03 and 20 use the .jpeg extension. Each
     * string must match the asset file name exactly, or that image fails to load.
     */
    public static final String[] Salahintheexercises_Wallpapers = {
            "Zim/01.jpg",
            "Zim/02.jpg",
            "Zim/03.jpeg",
            "Zim/04.jpg",
            "Zim/05.jpg",
            "Zim/06.jpg",
            "Zim/07.jpg",
            "Zim/08.jpg",
            "Zim/09.jpg",
            "Zim/10.jpg",
            "Zim/11.jpg",
            "Zim/12.jpg",
            "Zim/13.jpg",
            "Zim/14.jpg",
            "Zim/15.jpg",
            "Zim/16.jpg",
            "Zim/17.jpg",
            "Zim/18.jpg",
            "Zim/19.jpg",
            "Zim/20.jpeg",
            "Zim/21.jpg"
    };

    /**
     * Holds 18 paths in the invader folder, numbered 01 to 18 with no gaps, all JPG.
     */
    public static final String[] Salahinthestreet_Wallpapers = {
            "invader/01.jpg",
            "invader/02.jpg",
            "invader/03.jpg",
            "invader/04.jpg",
            "invader/05.jpg",
            "invader/06.jpg",
            "invader/07.jpg",
            "invader/08.jpg",
            "invader/09.jpg",
            "invader/10.jpg",
            "invader/11.jpg",
            "invader/12.jpg",
            "invader/13.jpg",
            "invader/14.jpg",
            "invader/15.jpg",
            "invader/16.jpg",
            "invader/17.jpg",
            "invader/18.jpg"

    };

    /**
     * Holds 20 paths, where entries 04 and 05 are PNG files and the rest are JPG.
     */
    public static final String[] Salahonthepitch_Wallpapers = {
            "desginzim/01.jpg",
            "desginzim/02.jpg",
            "desginzim/03.jpg",
            "desginzim/04.png",
            "desginzim/05.png",
            "desginzim/06.jpg",
            "desginzim/07.jpg",
            "desginzim/08.jpg",
            "desginzim/09.jpg",
            "desginzim/10.jpg",
            "desginzim/11.jpg",
            "desginzim/12.jpg",
            "desginzim/13.jpg",
            "desginzim/14.jpg",
            "desginzim/15.jpg",
            "desginzim/16.jpg",
            "desginzim/17.jpg",
            "desginzim/18.jpg",
            "desginzim/19.jpg",
            "desginzim/20.jpg"
    };

    /**
     * Holds 15 paths in the zimdraw folder, all JPG and numbered in order.
     */
    public static final String[] Salahwithhisfamily_Wallpapers = {
            "zimdraw/01.jpg",
            "zimdraw/02.jpg",
            "zimdraw/03.jpg",
            "zimdraw/04.jpg",
            "zimdraw/05.jpg",
            "zimdraw/06.jpg",
            "zimdraw/07.jpg",
            "zimdraw/08.jpg",
            "zimdraw/09.jpg",
            "zimdraw/10.jpg",
            "zimdraw/11.jpg",
            "zimdraw/12.jpg",
            "zimdraw/13.jpg",
            "zimdraw/14.jpg",
            "zimdraw/15.jpg"
    };


    /**
     * Holds 25 paths, where entry 15 is a GIF and entries 24 and 25 use .jpeg. The trailing comma
     * after the last entry is legal in a Java array initializer and adds no element.
     */
    public static final String[] Salahwithhisfriends_Wallpapers = {
            "invaderzim/01.jpg",
            "invaderzim/02.jpg",
            "invaderzim/03.jpg",
            "invaderzim/04.jpg",
            "invaderzim/05.jpg",
            "invaderzim/06.jpg",
            "invaderzim/07.jpg",
            "invaderzim/08.jpg",
            "invaderzim/09.jpg",
            "invaderzim/10.jpg",
            "invaderzim/11.jpg",
            "invaderzim/12.jpg",
            "invaderzim/13.jpg",
            "invaderzim/14.jpg",
            "invaderzim/15.gif",
            "invaderzim/16.jpg",
            "invaderzim/17.jpg",
            "invaderzim/18.jpg",
            "invaderzim/19.jpg",
            "invaderzim/20.jpg",
            "invaderzim/21.jpg",
            "invaderzim/22.jpg",
            "invaderzim/23.jpg",
            "invaderzim/24.jpeg",
            "invaderzim/25.jpeg",

    };


}
