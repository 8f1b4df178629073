/*
 * Copies a bitmap onto a same-sized ARGB_8888 bitmap, taken from the pool when one is available,
 * drawing it with the paint's alpha set from the public alpha field. key() builds the cache key
 * from that alpha, so alpha 128 gives "Alpha_128" and each alpha value is cached separately.
 */
package com.elrefen.common.imageloader.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.elrefen.common.imageloader.interfaces.Transformation;

public class AlphaTransformation implements Transformation {

    /**
     * Passed to Paint.setAlpha, which takes 0 to 255; at its default of 0 the copy comes out fully
     * transparent.
     */
    public int alpha;

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap resource, int outWidth, int outHeight) {
        Bitmap drawable = pool.get(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
        if (drawable == null) {
            drawable = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(drawable);
        // Fills the target with transparent pixels, so drawing starts from the same state whether
        // the bitmap came from the pool or was just created.
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAlpha(alpha);
        canvas.drawBitmap(resource, 0, 0, paint);
        return drawable;
    }

    @Override
    public String key() {
        return "Alpha_" + alpha;
    }
}
