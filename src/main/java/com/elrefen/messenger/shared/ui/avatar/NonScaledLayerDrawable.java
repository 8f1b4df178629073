package com.elrefen.messenger.shared.ui.avatar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The Android implementation of layer drawables force the drawables to be scaled to the same size.
 * This behavior is modified in this class.
 */
public class NonScaledLayerDrawable extends Drawable {

    public final Drawable[] layers;
    public final int intrinsicWidth;
    public final int intrinsicHeight;

    /**
     * The array is cloned, so later changes to the caller's array do not affect the layers, but
     * the layer objects themselves are shared. The intrinsic size is the largest over all layers;
     * it is -1 if the array is empty or every layer reports -1.
     */
    public NonScaledLayerDrawable(Drawable[] layers) {
        this.layers = layers.clone();
        int maxIntrinsicWidth = -1;
        int maxIntrinsicHeight = -1;
        for (Drawable layer : layers) {
            maxIntrinsicWidth = Math.max(maxIntrinsicWidth, layer.getIntrinsicWidth());
            maxIntrinsicHeight = Math.max(maxIntrinsicHeight, layer.getIntrinsicHeight());
        }
        intrinsicWidth = maxIntrinsicWidth;
        intrinsicHeight = maxIntrinsicHeight;
    }

    @Override public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        for (Drawable layer : layers) {
            // Align the layers in the center
            int top = bounds.top + (bounds.height() - layer.getMinimumHeight()) / 2;
            // Example: bounds 100 high and a layer 40 high give a top offset of 30. A layer larger
            // than the bounds gets a negative offset and overflows equally on both sides.
            int left = bounds.left + (bounds.width() - layer.getMinimumWidth()) / 2;
            layer.setBounds(left, top, left + layer.getMinimumWidth(),
                    top + layer.getMinimumHeight());
            layer.draw(canvas);
        }
    }

    @Override public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    /**
     * The container holds no paint of its own, so alpha and color filter are pushed to each layer.
     */
    @Override public void setAlpha(int alpha) {
        for (Drawable layer : layers) {
            layer.setAlpha(alpha);
        }
    }

    @Override public void setColorFilter(@Nullable ColorFilter colorFilter) {
        for (Drawable layer : layers) {
            layer.setColorFilter(colorFilter);
        }
    }

    /**
     * Smaller layers leave uncovered margins, so the result cannot be reported as opaque.
     */
    @Override public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
