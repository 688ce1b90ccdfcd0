/*
 * A Glide bitmap transformation holding a pixel radius. equals, hashCode and the disk-cache key
 * all depend only on that radius, so Glide can reuse results for the same radius and keep
 * different radii apart in its caches.
 */
package com.pingan.baselibs.utils.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the corners of an image by a radius in pixels.
 */
public class RoundedCorners extends BitmapTransformation {

    /**
     * Fixed bytes naming this transformation, written first into the cache key; CHARSET comes from
     * Glide's Key interface.
     */
    private static final byte[] ID = "com.pingan.baselibs.utils.image.RoundedCorners".getBytes(CHARSET);
    private final int radius;

    public RoundedCorners(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCorners && ((RoundedCorners) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // ID.length is constant, so the hash varies only with radius, consistent with equals.
        return ID.length * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID);
        // The radius as four big-endian bytes: a radius of 8 adds 00 00 00 08 after the ID.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
    }
}
