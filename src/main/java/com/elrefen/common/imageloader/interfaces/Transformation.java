package com.elrefen.common.imageloader.interfaces;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * A bitmap transformation independent of the loading library; key() identifies its result in caches.
 */
public interface Transformation {
    Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight);

    String key();
}
