/*
 * Draws a bitmap scrolling sideways in an endless loop, with the image view's drawable painted
 * over it as an overlay. An ObjectAnimator moves the private time property linearly from 0 to 1
 * over period milliseconds and repeats; each step recomputes two destination rectangles one view
 * width apart and redraws. It starts on attach when startAutomatically is set and is ended on
 * detach. The standard image setters throw, leaving setGradientOverlay as the way to set the
 * overlay.
 */
package com.elrefen.messenger.push2talk.ui.chat;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Keep;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageHelper;
import androidx.appcompat.widget.AppCompatImageView;

public class MarqueeImageView extends AppCompatImageView {

    public Bitmap bitmap;
    public Rect sourceRect;
    public Rect firstDestRect;
    public Rect secondDestRect;
    public Paint paint;
    public int period;
    public boolean startAutomatically;
    public boolean attached;
    public boolean running;
    /**
     * Built lazily by start; setPeriod drops it so the next start uses the new duration.
     */
    public ObjectAnimator animator;
    public float time;

    @SuppressWarnings("unused")
    @Keep
    private void setTime(float time) {
        this.time = time;
        updateRects();
        invalidate();
    }

    /**
     * With no padding, width 200 and time 0.25, the first copy moves 50 left and the second sits
     * 150 right, so together they fill the view; at time 1 the second is where the first was at
     * time 0, which hides the restart.
     */
    public final void updateRects() {
        int width = getWidth();
        firstDestRect.set(
                getPaddingLeft(),
                getPaddingTop(),
                width - getPaddingRight(),
                getHeight() - getPaddingBottom());
        secondDestRect.set(
                getPaddingLeft(),
                getPaddingTop(),
                width - getPaddingRight(),
                getHeight() - getPaddingBottom());
        firstDestRect.offset((int) (-time * width), 0);
        secondDestRect.offset((int) ((1 - time) * width), 0);
    }

    public void setGradientOverlay(int drawableResId) {
        // The drawable is loaded here and handed straight to AppCompatImageView.setImageDrawable,
        // since this class's own image setters throw.
        super.setImageDrawable(AppCompatResources.getDrawable(getContext(), drawableResId));
    }

    /**
     * A running animation is ended at once and restarted with a new animator; a stopped one keeps
     * the period for its next start.
     */
    public void setPeriod(int period) {
        this.period = period;
        boolean wasRunning = running;
        if(running) {
            stop();
            animator.end();
        }
        animator = null;
        if(wasRunning) {
            start();
        }
    }

    public void setStartAutomatically(boolean startAutomatically) {
        this.startAutomatically = startAutomatically;
        if (startAutomatically && attached) {
            start();
        }
    }

    public void start() {
        if (running) {
            return;
        }
        if (animator == null) {
            String propertyName = "time";
            float[] values = new float[2];
            values[0] = 0;
            values[1] = 1;
            animator = ObjectAnimator.ofFloat(this,
                    propertyName,
                    values);
            animator.setDuration(period);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
        }
        // Reset on each start because stop sets it to 0.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        running = true;
        animator.start();
    }

    public void stop() {
        if (!running) {
            return;
        }
        // With no repeats left, the pass under way runs to its end and the animator then stops.
        animator.setRepeatCount(0);
        running = false;
    }

    public final void throwUnsupportedImageSource() {
        final String message
                = "Use the 'icon' attribute or the 'setGradientDrawable' method instead";
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void setImageResource(int resId) {
        throwUnsupportedImageSource();
    }

    @Override
    public void setImageURI(Uri uri) {
        throwUnsupportedImageSource();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        throwUnsupportedImageSource();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        throwUnsupportedImageSource();
    }

    public void setTransparency(int alpha) {
        paint.setAlpha(alpha);
        invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        if (startAutomatically) {
            start();
        }
    }

    @Override
    public void onDetachedFromWindow(){
        super.onDetachedFromWindow();
        attached = false;
        if(running) {
            animator.end();
            running = false;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Returning early also skips the overlay drawn by super.onDraw.
        if (bitmap == null) {
            return;
        }

        canvas.drawBitmap(bitmap, sourceRect, firstDestRect, paint);
        canvas.drawBitmap(bitmap, sourceRect, secondDestRect, paint);

        // Called last so the overlay lands above the scrolling copies.
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged (int w, int h, int oldw, int oldh) {
        updateRects();
    }

    protected MarqueeImageView() {
        super(null);
    }
}
