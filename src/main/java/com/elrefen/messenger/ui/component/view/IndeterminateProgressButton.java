/*
 * Draws a spinning arc in the middle of the button while progress is on, hides the label meanwhile
 * and holds back clicks. The constructors read attributes for the arc color, stroke width, radius
 * and initial progress state. onSizeChanged turns these into the arc bounds and the paint. Each
 * onDraw moves the arc by the time since the last frame and calls invalidate, so drawing repeats
 * while progress shows. Progress shows only when the global animation flag is also on, and the
 * angle and arc settings survive instance state save and restore.
 */
package com.elrefen.messenger.ui.component.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.elrefen.ui.R;
import com.elrefen.ui.feedback.CustomAnimationsConfig;

public class IndeterminateProgressButton extends AppCompatButton {
  /**
   * Rotation speed in degrees per second: each frame turns the arc by elapsed milliseconds times
   * 230 / 1000, so a 100 ms gap adds 23 degrees.
   */
  private static final float SPINNER_INTERVAL = 230.0F;
  public int progressColor = 0xAA000000;
  public int progressRadius = 28;
  public int progressWidth = 4;
  public boolean showProgress;
  public Paint paint = new Paint();
  public RectF arcBounds = new RectF();
  /**
   * Uptime of the last drawn frame, restarted when progress begins or the view becomes visible so
   * idle or hidden time is not counted as one frame.
   */
  public long lastFrameTime = 0L;
  /**
   * Milliseconds into the current 460 ms grow or shrink phase.
   */
  public double cycleTime = 0.0D;

  public float startAngle = 0.0F;
  public float sweepAngle = 0.0F;
  public boolean sweepGrowing = true;
  /**
   * Milliseconds the sweep has been held still since the last phase flip; the sweep changes only
   * once this reaches 200.
   */
  public long stepElapsed = 0L;
  /**
   * Set from the requested progress value rather than shouldShowProgress, and read by the wrapper
   * listener installed in readAttributes.
   */
  public boolean forwardClicks;
  /**
   * Kept here instead of on the superclass, so the gating wrapper stays the superclass listener.
   */
  public OnClickListener clickListener;

  public IndeterminateProgressButton(Context context) {
    this(context, null);
  }

  /**
   * Installs on the superclass a wrapper that calls clickListener only while forwardClicks is
   * true; the constructors run this once.
   */
  public final void readAttributes(AttributeSet attributeSet, int style, int resId) {
    if (attributeSet != null) {
      TypedArray typedArray = this.getContext().getTheme()
          .obtainStyledAttributes(attributeSet,
              R.styleable.IndeterminateProgressButton,
              style, resId);
      try {
        showProgress = typedArray
            .getBoolean(R.styleable.IndeterminateProgressButton_showProgress, false);
        progressColor = typedArray
            .getColor(R.styleable.IndeterminateProgressButton_progressColor, progressColor);
        progressWidth = typedArray
            .getDimensionPixelSize(R.styleable.IndeterminateProgressButton_progressWidth,
                progressWidth);
        progressRadius = typedArray
            .getDimensionPixelSize(R.styleable.IndeterminateProgressButton_progressRadius,
                progressRadius);
      } finally {
        typedArray.recycle();
      }
    }
    // Goes through setShowProgress so lastFrameTime and forwardClicks match the value read from
    // the attributes.
    setShowProgress(shouldShowProgress());
    super.setOnClickListener(view -> {
      if (forwardClicks && clickListener != null) {
        clickListener.onClick(view);
      }
    });
  }

  public final boolean shouldShowProgress() {
    // With animations globally off the label stays visible and no arc is drawn, even when progress
    // was requested.
    return showProgress && CustomAnimationsConfig.animationsEnabled;
  }

  public boolean getShowProgress() {
    return shouldShowProgress();
  }

  @Override public void onDraw(Canvas canvas) {
    ColorStateList textColor = null;

    // The label is made transparent so super draws the background without text; the saved colors
    // are put back after the arc is drawn.
    if (shouldShowProgress()) {
      textColor = getTextColors();
      setTextColor(Color.TRANSPARENT);
    }
    super.onDraw(canvas);

    if (shouldShowProgress()) {
      // Milliseconds since the previous frame.
      long hasDrawnForCentis = SystemClock.uptimeMillis() - lastFrameTime;
      float extra = hasDrawnForCentis * SPINNER_INTERVAL / 1000.0F;
      // For the first 200 ms after each flip the sweep keeps its size while the whole arc still
      // rotates.
      if (stepElapsed < 200) {
        stepElapsed += hasDrawnForCentis;
      } else {
        // Alternately grow and shrink the arc sweep, eased with a cosine curve.
        cycleTime += hasDrawnForCentis;
        if (cycleTime > 460.0D) {
          cycleTime -= 460.0D;
          stepElapsed = 0;
          sweepGrowing = !sweepGrowing;
        }

        double t = cycleTime / 460.0D;
        // Cosine easing from 0 to 1: t = 0 gives cos(π)/2 + 0.5 = 0, t = 0.5 gives 0.5 and t = 1
        // gives 1.
        float easeBack = (float) Math.cos((t + 1) * Math.PI) / 2.0F + 0.5F;
        if (sweepGrowing) {
          sweepAngle = 254.0F * easeBack;
        } else {
          // While shrinking, the start moves forward by as much as the sweep loses, so the leading
          // end stays put and the trailing end catches up; sweep 254 falling to 200 moves the
          // start by 54.
          float bridge = 254.0F * (1 - easeBack);
          startAngle += sweepAngle - bridge;
          sweepAngle = bridge;
        }
      }
      startAngle += extra;
      if (startAngle > 360.0F) {
        startAngle -= 360.0F;
      }
      lastFrameTime = SystemClock.uptimeMillis();
      // Canvas angles start at three o'clock, so subtracting 90 puts angle 0 at the top; adding 16
      // keeps at least a 16 degree arc when the sweep is 0.
      float from = startAngle - 90.0F;
      float length = sweepAngle + 16.0F;

      canvas.drawArc(arcBounds, from, length, false, paint);

      // Requests the next frame, keeping the animation going for as long as progress shows.
      invalidate();
      setTextColor(textColor);
    }
  }

  @Override public void onRestoreInstanceState(Parcelable state) {
    if (!(state instanceof SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }
    IndeterminateProgressButton.SavedState savedState = (IndeterminateProgressButton.SavedState) state;
    // The paint is not touched here, so a restored color or width reaches it only on the next
    // onSizeChanged.
    super.onRestoreInstanceState(savedState.getSuperState());
    startAngle = savedState.startAngle;
    progressWidth = savedState.progressWidth;
    progressColor = savedState.progressColor;
    progressRadius = savedState.progressRadius;
  }

  @Override public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    SavedState savedState = new SavedState(superState);
    savedState.startAngle = startAngle;
    savedState.progressWidth = progressWidth;
    savedState.progressColor = progressColor;
    savedState.progressRadius = progressRadius;
    return savedState;
  }

  @Override public void onSizeChanged(int w, int h, int oldW, int oldH) {
    super.onSizeChanged(w, h, oldW, oldH);
    int topPadding = getPaddingTop();
    int bottomPadding = getPaddingBottom();
    int leftPadding = getPaddingLeft();
    int xpad = (w - leftPadding - getPaddingRight());
    int ypad = (h - topPadding - bottomPadding);
    // Side of the arc square: the smallest of content width, content height and twice the radius
    // minus twice the stroke width; with 200x100, padding 10, radius 28 and width 4 it is min(180,
    // 80, 48) = 48, centered at left 76, top 26.
    int valid = Math.min(Math.min(xpad, ypad), progressRadius * 2 - progressWidth * 2);
    int left = leftPadding + (xpad - valid) / 2;
    int top = topPadding + (ypad - valid) / 2;

    // Insetting by the stroke width on each side keeps the stroke inside the square; the example
    // gives (80, 30, 120, 70).
    arcBounds = new RectF(
        left + progressWidth, top + progressWidth, left + valid - progressWidth,
        top + valid - progressWidth);
    // progressColor and progressWidth reach the paint only here.
    paint.setColor(progressColor);
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(progressWidth);

    invalidate();
  }

  @Override public void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    // 0 is View.VISIBLE; restarting the clock stops a long hidden spell from becoming one large
    // jump in angle.
    if (visibility == 0) {
      lastFrameTime = SystemClock.uptimeMillis();
    }
  }

  @Override public void setOnClickListener(View.OnClickListener listener) {
    clickListener = listener;
  }

  public void setShowProgress(boolean runProgress) {
    showProgress = runProgress;
    if (this.shouldShowProgress()) {
      lastFrameTime = SystemClock.uptimeMillis();
    } else {
      startAngle = 0.0F;
    }

    // Clicks are held back whenever progress is requested, even when animations are off and no arc
    // shows.
    forwardClicks = !runProgress;
  }

  public IndeterminateProgressButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    readAttributes(attrs, defStyle, 0);
  }

  public IndeterminateProgressButton(Context context, AttributeSet attrs) {
    super(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    // Passing 0 means the custom attributes are not looked up in the button style given to the
    // superclass.
    readAttributes(attrs, 0, 0);
  }

  /**
   * The superclass state goes first; writeToParcel and the Parcel constructor must keep the same
   * order, one float then three ints.
   */
  static class SavedState extends BaseSavedState {
    public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override
      public IndeterminateProgressButton.SavedState createFromParcel(Parcel in) {
        return new IndeterminateProgressButton.SavedState(in);
      }

      @Override
      public IndeterminateProgressButton.SavedState[] newArray(
          int size) {
        return new IndeterminateProgressButton.SavedState[size];
      }
    };
    public float startAngle;
    public int progressWidth;
    public int progressColor;
    public int progressRadius;

    public SavedState(Parcelable parcelable) {
      super(parcelable);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeFloat(startAngle);
      out.writeInt(progressWidth);
      out.writeInt(progressColor);
      out.writeInt(progressRadius);
    }

    private SavedState(Parcel in) {
      super(in);
      startAngle = in.readFloat();
      progressWidth = in.readInt();
      progressColor = in.readInt();
      progressRadius = in.readInt();
    }
  }
}
