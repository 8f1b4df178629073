/*
 * Image view whose pinch-zoom is handled by a PhotoViewAttacher created lazily in setupAttacher.
 * imageSet becomes true with the first drawable and chooses FIT_CENTER over CENTER scaling. Each
 * matrix change updates zoomed. Detaching from the window cleans up and drops the attacher, so a
 * later setupAttacher creates a new one.
 */
package com.elrefen.messenger.ui.component.view.photos;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import uk.co.senab.photoview.IPhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoZoomView extends AppCompatImageView implements PhotoViewAttacher.OnMatrixChangedListener {

    public PhotoViewAttacher attacher;
    public boolean imageSet = false;
    public boolean zoomed = false;

    public PhotoZoomView(final Context context) {
        super(context);
    }

    public PhotoZoomView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoZoomView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMatrixChanged(RectF rect) {
        // Zoomed means the scale is more than 0.1 away from 1: a scale of 1.05 counts as not
        // zoomed, while 1.2 or 0.85 count as zoomed.
        this.zoomed = Math.abs(attacher.getScale() - 1.0F) > 0.1F;
    }

    /**
     * Creates the attacher if needed and resets its scale type and zoom scale.
     */
    public void setupAttacher() {
        if (attacher == null) {
            attacher = new PhotoViewAttacher(this);
            attacher.setOnMatrixChangeListener(this);
            // Zooming starts disabled, and nothing in this class enables it.
            attacher.setZoomable(false);
        }
        // Before any drawable is set, the image is centred without scaling; once one is set, it is
        // fitted to the view.
        attacher.setScaleType(imageSet ? ScaleType.FIT_CENTER : ScaleType.CENTER);
        // Every call resets the scale to 1, so calling it again undoes any current zoom.
        attacher.setScale(1.0F);
    }

    public IPhotoView getAttacher() {
        return attacher;
    }

    @Override
    public void onDetachedFromWindow() {
        if (attacher != null) {
            attacher.cleanup();
        }
        attacher = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Set after super, and never reset, not even when a null drawable is passed.
        imageSet = true;
    }

    public boolean isZoomed() {
        return zoomed;
    }
}
