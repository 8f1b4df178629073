/*
 * Draws a horizontal progress bar and sizes itself at a height of 15% of its width. updateRects
 * lays out the outer rectangle and the border-inset inner one relative to the padded area. onDraw
 * translates the canvas by the padding, then paints the background, the progress part and a
 * highlight line. progress is a public field read as a percentage.
 */
package com.elrefen.messenger.push2talk.ui.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class PttProgressBar extends View {
    public Paint backgroundFillPaint;
    public Paint backgroundBorderPaint;

    public Paint foregroundFillPaint;

    public Paint foregroundBorderPaint;

    public float borderWidth;
    public float progress;
    public int hilightColor;
    public RectF outerRect;
    public RectF innerRect;
    public RectF progressRect;
    public Paint hilightPaint;

    public PttProgressBar(Context context) {
        super(context);
        backgroundFillPaint = new Paint();
        backgroundBorderPaint = new Paint();
        foregroundFillPaint = new Paint();
        foregroundBorderPaint = new Paint();
        hilightPaint = new Paint();
        outerRect = new RectF();
        innerRect = new RectF();
        progressRect = new RectF();
    }

    /**
     * Example: width 220, padding 10 per side and border 2 give outer 0 to 200 and inner 2 to 198
     * horizontally.
     */
    public final void updateRects() {
        outerRect.left = 0;
        outerRect.right = getWidth() - getPaddingRight() - getPaddingLeft();
        outerRect.top = 0;
        outerRect.bottom = getHeight() - getPaddingBottom() - getPaddingTop();

        innerRect.left = outerRect.left + borderWidth;
        innerRect.right = outerRect.right - borderWidth;
        innerRect.top = outerRect.top + borderWidth;
        innerRect.bottom = outerRect.bottom - borderWidth;

        invalidate();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // save and restore keep the padding translation from reaching later drawing.
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        // The inner fill over the outer border color leaves a border of borderWidth on every side.
        canvas.drawRect(
                outerRect,
                backgroundBorderPaint);
        canvas.drawRect(
                innerRect,
                backgroundFillPaint);

        // Progress 40 over an outer width of 200 gives 80.
        float progressFraction = this.progress / 100;
        float progressWidth = outerRect.width() * progressFraction;

        progressRect.left = 0;
        progressRect.top = 0;
        progressRect.right = progressWidth;
        progressRect.bottom = outerRect.height();

        canvas.drawRect(
                progressRect,
                foregroundBorderPaint);

        // The fill is borderWidth shorter than the border rectangle, so the border color shows
        // only as a strip along the bottom of the progress part.
        progressRect.bottom -= borderWidth;

        canvas.drawRect(
                progressRect,
                foregroundFillPaint);

        canvas.drawLine(
                progressRect.left,
                progressRect.top,
                progressRect.right,
                progressRect.top,
                hilightPaint);

        canvas.restore();
    }

    /**
     * Without padding, an exact width of 200 gives height 30, and an exact height of 40 gives
     * width 266 as the float quotient is truncated; with neither exact, width is the AT_MOST size
     * or 200 when unspecified.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int extraWidth = getPaddingLeft() + getPaddingRight();
        int extraHeight = getPaddingTop() + getPaddingBottom();
        int width;
        int height;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
            if (heightMode != MeasureSpec.EXACTLY) {
                height = measureDimension(width, heightSize, heightMode, extraWidth, extraHeight);
            } else {
                height = heightSize;
            }
        } else if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
            width = (int) ((height - extraHeight) / 0.15f) + extraWidth;
            if (widthMode == MeasureSpec.AT_MOST && width > widthSize) {
                width = widthSize;
            }
        } else {
            width = widthMode == MeasureSpec.AT_MOST ? widthSize : 200;
            height = measureDimension(width, heightSize, heightMode, extraWidth, extraHeight);
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Takes the opposite side's size less its padding, times 0.15, plus this side's padding,
     * capped by an AT_MOST limit: width 220 with 20 horizontal and 10 vertical padding gives 30
     * plus 10, so 40.
     */
    public final int measureDimension(int dimension, int sizeRestriction, int mode,
                                 int oppositeExtra, int heightPadding) {
        dimension = (int) ((dimension - oppositeExtra) * 0.15f) + heightPadding;

        if (mode == MeasureSpec.AT_MOST && dimension > sizeRestriction) {
            dimension = sizeRestriction;
        }

        return dimension;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateRects();
    }

    public void setBackgroundBorderColor(int color) {
        backgroundBorderPaint.setColor(color);
    }

    public void setBackgroundFillColor(int color) {
        backgroundFillPaint.setColor(color);
    }

    /**
     * updateRects moves the inner rectangle to the new inset and redraws.
     */
    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;

        backgroundBorderPaint.setStrokeWidth(this.borderWidth);
        foregroundBorderPaint.setStrokeWidth(this.borderWidth);

        updateRects();
    }

    public void setForegroundBorderColor(int color) {
        foregroundBorderPaint.setColor(color);
    }

    public void setForegroundFillColor(int color) {
        foregroundFillPaint.setColor(color);
    }

    public void setHilightColor(int hilightColor) {
        this.hilightColor = hilightColor;
        hilightPaint.setColor(this.hilightColor);
    }

    /**
     * A stroke width of 0 draws a one-pixel hairline.
     */
    public void setHilightWidth(float hilightWidth) {
        hilightPaint.setStrokeWidth(hilightWidth);
        invalidate();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Skips updateRects if reached before the constructor has assigned outerRect.
        if (outerRect != null) {
            updateRects();
        }
    }
}
