/*
 * Custom view that draws a stroked pie-wedge outline starting at twelve o'clock, with its sweep
 * driven by a linear animation. startAnimation builds an animator whose updates pass a fraction to
 * setAnimationTime, which turns it into sweepAngle and invalidates the view. onDraw then draws
 * using the bounds computed in onSizeChanged and the color chosen at construction. cancelAnimation
 * stops whatever set the latest startAnimation call stored.
 */
package com.elrefen.messenger.support.chat.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;

import com.elrefen.messenger.R;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class CircleTimerView extends View {
    /**
     * Replaced by each startAnimation call, so cancelAnimation reaches only the most recent set.
     */
    public AnimatorSet animatorSet;

    @ColorInt
    public int color;

    /**
     * Android measures arc angles clockwise from three o'clock, so -90 starts the arc at the top.
     */
    private static final float TIMER_ANGLE_START = -90;
    private static final int DEFAULT_WIDTH = 63; // in pixels
    private static final int DEFAULT_HEIGHT = 63; // in pixels
    private static final int MINIMUM_SECONDS_PER_MINUTE = 30;
    private static final int ANIMATION_TIME_MULTIPLIER = 3;

    private static final float SWEEP_ANGLE_MIN_DEGREES = 330;
    private static final float SWEEP_ANGLE_MAX_DEGREES = 30;
    /**
     * Written by setAnimationTime and read by onDraw, which negates it so the arc sweeps
     * counterclockwise.
     */
    public float sweepAngle;
    /**
     * Empty until onSizeChanged runs, so a draw before layout produces nothing visible.
     */
    public RectF arcBounds;

    public Paint paint;

    public CircleTimerView(Context context) {
        super(context);
        // With null attributes this always takes the theme's colorControlNormal color.
        setColors(null);
        arcBounds = new RectF(0, 0, 0, 0);

        // Draw this view with software rendering.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The same dimension pads the arc bounds in onSizeChanged, so the stroke stays inside the
        // view.
        paint.setStrokeWidth(getResources().getDimension(R.dimen.space_2dp));
        paint.setAntiAlias(true);
    }

    @Keep
    private void setAnimationTime(float percentage) {
        // Maps the animated fraction, between the start fraction and 1, into sweepAngle through
        // the helper with bounds 330 and 30.
        sweepAngle = ProviderAndStringUtils.scaleAndOffsetFloat(1, percentage, SWEEP_ANGLE_MIN_DEGREES,
                SWEEP_ANGLE_MAX_DEGREES);
        invalidate();
    }

    private void setColors(final AttributeSet attrs) {
        if (attrs != null) {
            Resources.Theme theme = getContext().getTheme();
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.CircleTimerView, 0,
                    0);

            try {
                // Reads attribute index 0 of the CircleTimerView styleable and falls back to
                // colorTextSecondary; recycle sits in finally so the TypedArray is released even
                // if reading fails.
                color = typedArray.getInteger(0,
                        MediaSessionCompat.colorFromThemeAttribute(getContext(), R.attr.colorTextSecondary));
            } finally {
                typedArray.recycle();
            }
        } else {
            color = MediaSessionCompat.colorFromThemeAttribute(getContext(), R.attr.colorControlNormal);
        }
    }

    /**
     * Animates the arc over three times the given seconds (at least 30), starting at the fraction
     * already elapsed.
     *
     * @param secondsLeft base time in seconds
     * @param initialSpendTime seconds already elapsed
     */
    public void startAnimation(int secondsLeft, long initialSpendTime) {
        float immediateStart;
        int defaultTimeInSeconds = Math.max(secondsLeft, MINIMUM_SECONDS_PER_MINUTE);
        int animationTimeInMilis = defaultTimeInSeconds * ANIMATION_TIME_MULTIPLIER * 1000;

        animatorSet = new AnimatorSet();

        // Clamped to 1, so elapsed time past the full span starts the animation already finished.
        immediateStart = Math.min((float) initialSpendTime / (defaultTimeInSeconds * ANIMATION_TIME_MULTIPLIER), 1);
        // Example: secondsLeft 20 becomes 30, giving 90000 ms; initialSpendTime 45 gives 45 / 90 =
        // 0.5, so the value animates from 0.5 to 1 over the full 90000 ms.
        ValueAnimator firstAnimationPart = ValueAnimator.ofFloat(immediateStart, 1);
        firstAnimationPart.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setAnimationTime((float) animation.getAnimatedValue());
            }
        });

        firstAnimationPart.setInterpolator(new LinearInterpolator());
        firstAnimationPart.setDuration(animationTimeInMilis);

        animatorSet.playSequentially(firstAnimationPart);
        animatorSet.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(color);

        // useCenter true joins both arc ends to the centre, and the STROKE paint outlines that
        // wedge.
        canvas.drawArc(arcBounds, TIMER_ANGLE_START, -sweepAngle, true, paint);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int desiredWidth = DEFAULT_WIDTH;
        int desiredHeight = DEFAULT_HEIGHT;

        // EXACTLY takes the parent's size, AT_MOST clamps 63 to the limit (40 stays 40, 100 gives
        // 63), and UNSPECIFIED keeps 63.
        if (widthMode == MeasureSpec.EXACTLY) {
            desiredWidth = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            desiredWidth = Math.min(desiredWidth, widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            desiredHeight = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            desiredHeight = Math.min(desiredHeight, heightSize);
        }

        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        float strokeWidth = getResources().getDimension(R.dimen.space_2dp);
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // The radius comes from the height alone, so a view wider than it is tall still gets a
        // circle sized to its height.
        float circleRadius = viewHeight / 3f;

        float circleCenterX = viewWidth / 2f;
        float circleCenterY = viewHeight / 2f;

        // Example: a 63 by 63 view with a 2 px stroke gives radius 21 and centre 31.5, so the
        // bounds are 8 to 54 on each axis after int truncation.
        arcBounds = new RectF((int) (circleCenterX - circleRadius - strokeWidth),
                (int) (circleCenterY - circleRadius - strokeWidth),
                (int) (circleCenterX + circleRadius + strokeWidth),
                (int) (circleCenterY + circleRadius + strokeWidth));
    }

    public void cancelAnimation() {
        // Checking isRunning skips views whose animation was never started or has already ended.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }
}
