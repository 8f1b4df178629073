/*
 * Fills its bounds with repeated copies of a bitmap. draw places one row at y 0, centered
 * horizontally, then adds rows stepping tileSize up and down, and drawTiles fills each row
 * sideways from its start. bitmap, paint and tileSize are public fields set from outside; without
 * a bitmap nothing is drawn.
 */
package com.elrefen.messenger.shared.ui.avatar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AvatarPlaceholderDrawable extends Drawable {

    public static final ReadWriteLock lock = new ReentrantReadWriteLock();

    public Paint paint;
    public Bitmap bitmap;
    public int tileSize;

    static {
        lock.readLock();
        lock.writeLock();
    }

    public final void drawTiles(Canvas canvas, Rect bounds, int x, int y) {
        canvas.drawBitmap(bitmap, x, y, paint);
        int drawX = x;
        // Tiles run one past each edge: with bounds 0 to 100, width 30 and x 35, tiles are drawn
        // at 35, then at 5 and -25 going left, then at 65, 95 and 125 going right.
        while (drawX > bounds.left) {
            drawX -= bitmap.getWidth();
            canvas.drawBitmap(bitmap, drawX, y, paint);
        }
        drawX = x;
        while (drawX < bounds.right) {
            drawX += bitmap.getWidth();
            canvas.drawBitmap(bitmap, drawX, y, paint);
        }
    }

    @Override public void draw(@NonNull Canvas canvas) {
        if (bitmap == null) {
            return;
        }

        Rect bounds = getBounds();
        // The shift halves the width: bounds 0 to 100 and a width of 30 give 50 - 15 = 35.
        int x = bounds.centerX() - (bitmap.getWidth() >> 1);

        int y = 0;
        drawTiles(canvas, bounds, x, y);
        int drawY = y;
        while (drawY > bounds.top) {
            drawY -= tileSize;
            drawTiles(canvas, bounds, x + y, drawY);
        }
        drawY = y;
        while (drawY < bounds.bottom) {
            drawY += tileSize;
            drawTiles(canvas, bounds, x + y, drawY);
        }
    }

    /**
     * paint has to be set before alpha or a color filter is applied.
     */
    @Override public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
