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
 * The wave shown while a voice note is recorded: bars as high as the last microphone amplitude,
 * over a band that fills as the recording nears its maximum duration. While animating, the bars
 * scroll; once the finger moved to the left side the wave shows the cancel colour.
 */
public class AmplitudeFeedbackWave extends View {

  /** The largest amplitude the recorder reports (MediaRecorder.getMaxAmplitude). */
  public static final int MAX_AMPLITUDE = 32767;
  public static final int BARS = 24;
  public static final long FRAME_MILLIS = 50;

  public final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public final float[] levels = new float[BARS];
  public int maximumDuration;
  public int progress;
  public boolean movedLeft;
  public boolean animating;

  public final Runnable frame = new Runnable() {
    @Override public void run() {
      if (animating) {
        invalidate();
        postDelayed(this, FRAME_MILLIS);
      }
    }
  };

  public AmplitudeFeedbackWave(Context context) {
    this(context, null);
  }

  public AmplitudeFeedbackWave(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AmplitudeFeedbackWave(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    wavePaint.setColor(Color.rgb(0, 150, 136));
    progressPaint.setColor(Color.argb(40, 0, 150, 136));
    if (!isInEditMode()) {
      ((ApplicationInjectionComponent) MediaSessionCompat.getAppInjectionComponent(context)).injectAmplitudeFeedbackWave(this);
    }
  }

  /** The last amplitude read from the microphone, 0 to MAX_AMPLITUDE: it enters the wave. */
  public void setAmplitude(int amplitude) {
    System.arraycopy(levels, 1, levels, 0, BARS - 1);
    levels[BARS - 1] = Math.max(0f, Math.min(1f, amplitude / (float) MAX_AMPLITUDE));
    invalidate();
  }

  /** The recording's length so far, in the unit of the maximum duration. */
  public void setProgress(int progress) {
    this.progress = progress;
    if (progress == 0) {
      movedLeft = false;
      java.util.Arrays.fill(levels, 0f);
    }
    invalidate();
  }

  public void setMaximumDuration(int maximumDuration) {
    this.maximumDuration = maximumDuration;
    invalidate();
  }

  /** The finger moved to the left side: releasing there cancels, so the wave turns red. */
  public void onMovedLeft() {
    movedLeft = true;
    wavePaint.setColor(Color.rgb(229, 57, 53));
    invalidate();
  }

  public void startAnimation() {
    animating = true;
    removeCallbacks(frame);
    post(frame);
  }

  public void stopAnimation() {
    animating = false;
    removeCallbacks(frame);
    movedLeft = false;
    wavePaint.setColor(Color.rgb(0, 150, 136));
  }

  /** The part of the maximum duration recorded so far, 0 to 1 (0 with no maximum set). */
  public float getProgressFraction() {
    return maximumDuration <= 0 ? 0f : Math.min(1f, progress / (float) maximumDuration);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int width = getWidth();
    int height = getHeight();
    canvas.drawRect(0, 0, width * getProgressFraction(), height, progressPaint);
    float barWidth = width / (float) (BARS * 2);
    for (int i = 0; i < BARS; i++) {
      float barHeight = Math.max(barWidth, levels[i] * height);
      float left = (2 * i + 0.5f) * barWidth;
      float top = (height - barHeight) / 2f;
      canvas.drawRect(left, top, left + barWidth, top + barHeight, wavePaint);
    }
  }
}
