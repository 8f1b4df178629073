/*
 * Draws a filled circle at the view's center whose radius follows microphone amplitude. While
 * listening is on, onAmplitudeChanged feeds a subject that the attach-time subscription throttles
 * and moves to the main thread, and each value that passes animates the circle's radius. Every
 * size change rebuilds the circle from the width, and resetCircle restores its resting radius.
 */
package com.elrefen.assistant.ui.assistantbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

import com.elrefen.assistant.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

public class AssistantBarMicrophoneBackground extends View {

    /**
     * Values sent while no subscription exists, before attach or after detach, are dropped by this
     * subject.
     */
    public final Subject<Float> amplitudeSubject = PublishSubject.create();
    public Disposable subscription;
    /**
     * Half the last width, set in onSizeChanged; it is the resting radius and the size cap in
     * measureSize.
     */
    public int maxRadius;
    /**
     * Radius form of the configured diameter; it is passed to Circle as that class's maxRadius
     * argument.
     */
    public int maxRadiusDelta;
    public Paint paint;
    public boolean listening;
    /**
     * Null until the first onSizeChanged, then replaced on every size change.
     */
    public Circle circle;

    public AssistantBarMicrophoneBackground(Context context) {
        // This constructor skips initFromAttributes, leaving paint null and maxRadiusDelta at 0.
        super(context);
    }

    public AssistantBarMicrophoneBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public AssistantBarMicrophoneBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    public final void initFromAttributes(Context context, AttributeSet attrs) {
        if (isInEditMode()) {
            return;
        }
        setWillNotDraw(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AssistantBarMicrophoneBackground);
        int color = a.getColor(R.styleable.AssistantBarMicrophoneBackground_color, getResources().getColor(android.R.color.white));
        // The attribute, or the dimension resource as default, is a diameter in pixels and is
        // halved, so 240 gives 120.
        maxRadiusDelta = a.getDimensionPixelSize(
                R.styleable.AssistantBarMicrophoneBackground_maxRadiusDelta,
                getResources().getDimensionPixelSize(R.dimen.assistant_bar_microphone_animation_max_diameter)) / 2;
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void enableAmplitude() {
        listening = true;
    }

    /**
     * Does nothing, not even clearing listening, until a circle exists; otherwise it stops
     * forwarding amplitudes and snaps back to the resting radius.
     */
    public void resetCircle() {
        if (circle != null) {
            listening = false;
            circle.setRadius(maxRadius);
            invalidate();
        }
    }

    public void onAmplitudeChanged(float amplitude) {
        if (listening) {
            amplitudeSubject.onNext(amplitude);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // throttleFirst passes only the first amplitude in each 125 ms window, matching the
        // animation length; observeOn moves the work to the main thread, where animators and
        // invalidate run.
        subscription = amplitudeSubject
                .throttleFirst(125, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(amplitude -> {
                    // With width 100 (minRadius 50), maxRadiusDelta 120 and amplitude 10, the
                    // delta is 1 and the animation target is (120 - 50) * 1 / 2 + 50 = 85.
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(circle.radius, circle.getRadiusForAmplitude(amplitudeToRadiusDelta(amplitude)));
                    valueAnimator.setInterpolator(new AnticipateInterpolator());
                    valueAnimator.setDuration(125);
                    valueAnimator.addUpdateListener(animation -> {
                        circle.setRadius((Integer) animation.getAnimatedValue());
                        invalidate();
                    });
                    valueAnimator.start();
                    });

    }

    @Override
    public void onDetachedFromWindow() {
        subscription.dispose();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(circle.centerX, circle.centerY, circle.radius, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureSize(widthMeasureSpec), measureSize(heightMeasureSpec));
    }

    public final int measureSize(int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec);
        int measuredSize = 0;
        switch (MeasureSpec.getMode(measureSpec)){
            case MeasureSpec.AT_MOST:
                // With an earlier width of 100, maxRadius is 50, so an at-most spec of 80 yields
                // 50.
                measuredSize = Math.min(maxRadius, specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                measuredSize = maxRadius;
                break;
            case MeasureSpec.EXACTLY:
                // the spec's size is passed on for an exact size
                measuredSize = specSize;
                break;
        }
        return measuredSize;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        maxRadius = w / 2;
        circle = new Circle(w / 2.0f, h / 2.0f, maxRadius, maxRadiusDelta);
    }

    /**
     * At or below 4 the delta is 0; above that it is (amplitude - 5) / 5, so 15 gives 2 and 4.5
     * gives -0.1.
     */
    public float amplitudeToRadiusDelta(float amplitude) {
        return amplitude <= 4f
                ? 0f
                : (amplitude - 5f) / 5f;
    }

    static class Circle {

        public final float centerX;
        public final float centerY;
        public final float minRadius;
        public final float maxRadius;

        public int radius;

        public Circle(float centerX, float centerY, float minRadius, float maxRadius) {
            this.centerX = centerX;
            this.centerY = centerY;
            this.radius = (int) minRadius;
            this.minRadius = minRadius;
            this.maxRadius = maxRadius;
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public int getRadiusForAmplitude(float amplitude) {
            // Linear in the given value: 0 returns minRadius and 2 returns maxRadius, both
            // truncated to int.
            return (int) ((maxRadius - minRadius) * amplitude / 2.0f + minRadius);
        }
    }
}
