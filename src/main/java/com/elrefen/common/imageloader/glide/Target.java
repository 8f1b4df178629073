/*
 * Callback base class for loads started through GlideRequestCreator.intoTarget, where GlideMapper
 * wraps it as a Glide target; tag carries caller data with it.
 */
package com.elrefen.common.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class Target {
    public Object tag;

    public abstract void onBitmapReady(Bitmap bitmap);

    public abstract void onPlaceholderSet(Drawable placeholderDrawable);

    public abstract void onDrawableReady(Drawable resource);

    public Object getTag() {
        return this.tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
