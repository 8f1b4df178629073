/*
 * Draws a resource image over the source bitmap. The source is first scaled to the badge's size
 * and drawn, then the badge is drawn on top, into a pool-backed bitmap that uses the source's
 * config. A badgeResId of -1 turns the effect off and returns the input unchanged. The cache key
 * includes the id, so each badge is cached separately.
 */
package com.elrefen.common.imageloader.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.elrefen.common.imageloader.interfaces.Transformation;

public class BadgeTransformation implements Transformation {
    public Context context;
    public int badgeResId = -1;

    public BadgeTransformation(Context context, int badgeResId) {
        // Stores the application context instead of the caller's context, so the transformation
        // does not keep an activity reachable.
        this.context = context.getApplicationContext();
        this.badgeResId = badgeResId;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap resource, int outWidth, int outHeight) {
        if (badgeResId != -1) {
            Bitmap overlay = BitmapFactory.decodeResource(context.getResources(), badgeResId);
            Bitmap b = overlay.copy(Bitmap.Config.ARGB_8888, true);
            Bitmap.Config sourceConfig = resource.getConfig();
            // getConfig() can return null for some bitmaps, so ARGB_8888 is used as the fallback
            // for both pool lookup and creation.
            if (sourceConfig == null) {
                sourceConfig = Bitmap.Config.ARGB_8888;
            }
            // The output size comes from the badge, not from outWidth/outHeight. For example, a
            // 200x200 source with a 48x48 badge gives a 48x48 result.
            Bitmap scaledBase = Bitmap.createScaledBitmap(resource, b.getWidth(), b.getHeight(), false);
            Bitmap result = pool.get(b.getWidth(), b.getHeight(), sourceConfig);
            if (result == null) {
                result = Bitmap.createBitmap(b.getWidth(), b.getHeight(), sourceConfig);
            }
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(scaledBase, 0, 0, null);
            canvas.drawBitmap(b, 0, 0, null);
            b.recycle();
            return result;
        } else {
            return resource;
        }
    }

    public int getBadgeResId() {
        return badgeResId;
    }

    @Override
    public String key() {
        return new StringBuilder("Badge:1:").append(badgeResId).toString();
    }
}
