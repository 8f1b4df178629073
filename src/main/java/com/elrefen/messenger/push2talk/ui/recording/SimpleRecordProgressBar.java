/*
 * Custom view that draws one filled rectangle from its left edge. The rectangle's width is the
 * share of maximumDuration that progress has reached. Both setters store the value and invalidate,
 * and onDraw computes the fraction again on each draw.
 */
package com.elrefen.messenger.push2talk.ui.recording;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.AttributeSet;
import android.view.View;

import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;

/**
 * A plain bar that fills as a voice note's recording nears its maximum duration (the simple
 * alternative to AmplitudeFeedbackWave).
 */
public class SimpleRecordProgressBar extends View {

  /**
   * Filled teal by the constructor.
   */
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public int maximumDuration;
  public int progress;

  public SimpleRecordProgressBar(Context context) {
    this(context, null);
  }

  public SimpleRecordProgressBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SimpleRecordProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    paint.setColor(Color.rgb(0, 150, 136));
    // Injection is skipped in the layout editor's preview, which runs the view outside the app.
    if (!isInEditMode()) {
      ((ApplicationInjectionComponent) MediaSessionCompat.getAppInjectionComponent(context)).injectSimpleRecordProgressBar(this);
    }
  }

  public void setMaximumDuration(int maximumDuration) {
    this.maximumDuration = maximumDuration;
    invalidate();
  }

  /**
   * Uses the same unit as maximumDuration. No clamping is done here, because onDraw limits the
   * fraction.
   */
  public void setProgress(int progress) {
    this.progress = progress;
    invalidate();
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // A maximum of 0 or less draws nothing instead of dividing by zero, and progress past the
    // maximum is capped at a full bar. For example, progress 15000 of 60000 gives 0.25, a quarter
    // of the width.
    float fraction = maximumDuration <= 0 ? 0f : Math.min(1f, progress / (float) maximumDuration);
    canvas.drawRect(0, 0, getWidth() * fraction, getHeight(), paint);
  }
}
