/*
 * Draws the background stretched to this drawable's bounds, then the trimmed initials over it in
 * one paint, centred both ways. Intrinsic size comes from the background, and alpha and colour
 * filter are passed to both the background and the text paint.
 */
package com.elrefen.messenger.shared.ui.avatar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * An avatar placeholder: the background art with the person's initials drawn centred over it.
 * A text size of 0 sizes the initials from the bounds.
 */
public class RoundAvatarDrawable extends Drawable {

    public final Drawable background;
    public final String initials;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final int textSize;

    public RoundAvatarDrawable(Drawable background, char[] symbols, int textColor, int textSize)
            throws IOException {
        // A missing background fails construction with the checked IOException, since drawing and
        // both intrinsic sizes go through it.
        if (background == null) {
            throw new IOException("No background art for the avatar placeholder");
        }
        this.background = background;
        // Trimming drops spaces around the symbols, so the centring uses only the visible letters.
        this.initials = new String(symbols).trim();
        this.textSize = textSize;
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        background.setBounds(bounds);
        background.draw(canvas);
        // Example: with textSize 0 and bounds 100 px tall, the initials are drawn 40 px high; a
        // nonzero textSize is used as given.
        textPaint.setTextSize(textSize != 0 ? textSize : bounds.height() * 0.4f);
        // The ascent is negative and the descent positive, so subtracting half their sum moves the
        // baseline down until the middle of the text sits on the vertical centre.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(initials, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override public int getIntrinsicWidth() {
        return background.getIntrinsicWidth();
    }

    @Override public int getIntrinsicHeight() {
        return background.getIntrinsicHeight();
    }

    @Override public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override public void setColorFilter(@Nullable ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override public int getOpacity() {
        // Reported as translucent whatever the background is, since the art and the text need not
        // cover every pixel.
        return PixelFormat.TRANSLUCENT;
    }
}
