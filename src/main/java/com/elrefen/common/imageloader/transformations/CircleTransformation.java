package com.elrefen.common.imageloader.transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.elrefen.common.imageloader.interfaces.Transformation;

/**
 * Crops an image to the circle inscribed in the requested size (round avatars).
 */
public class CircleTransformation implements Transformation {

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, source, outWidth, outHeight);
    }

    @Override
    public String key() {
        return "Circle:1";
    }
}
