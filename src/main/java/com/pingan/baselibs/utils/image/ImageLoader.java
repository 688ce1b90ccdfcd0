/*
 * Starts Glide requests tied to the ImageView's lifecycle, optionally with a fixed target size or
 * a RoundedCorners transformation.
 */
package com.pingan.baselibs.utils.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images from urls into ImageViews (Glide).
 */
public class ImageLoader {

    public static void load(String url, ImageView iv) {
        Glide.with(iv).load(url).into(iv);
    }

    public static void loadResized(String url, ImageView iv, int width, int height) {
        // override() decodes at width by height pixels instead of the view's measured size.
        Glide.with(iv).load(url).override(width, height).into(iv);
    }

    public static void loadTransformed(String url, ImageView iv, RoundedCorners corners) {
        Glide.with(iv).load(url).transform(corners).into(iv);
    }
}
