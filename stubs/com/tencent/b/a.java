package com.tencent.b;

import android.app.Activity;
import android.graphics.Bitmap;

/**
 * Stand-in for the WeChat share helper (no WeChat app exists here): keeps the last share request
 * (web page url, title, description, thumb and scene 0 chat / 1 moments / 2 favourites) so that a
 * run can read what would be sent.
 */
public final class a {
    public static String lastUrl;
    public static String lastTitle;
    public static String lastDescription;
    public static Bitmap lastThumb;
    public static int lastScene = -1;

    public static void a(Activity activity, String url, String title, String description, Bitmap thumb, int scene) {
        lastUrl = url;
        lastTitle = title;
        lastDescription = description;
        lastThumb = thumb;
        lastScene = scene;
    }
}
