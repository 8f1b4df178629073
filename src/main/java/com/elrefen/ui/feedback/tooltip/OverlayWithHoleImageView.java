package com.elrefen.ui.feedback.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Dims the screen except for a round hole, so one element (e.g. a bottom bar tab) stays lit while
 * an onboarding tooltip points at it.
 */
public class OverlayWithHoleImageView extends AppCompatImageView {

  public Paint paint;
  public Path path;
  private int holeX, holeY, holeRadius;

  public OverlayWithHoleImageView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(Color.BLACK);
    // About 60% opaque: what lies beneath stays recognisable.
    paint.setAlpha(153);
    paint.setStyle(Paint.Style.FILL);
  }

  /**
   * The hole is a circle of the given radius centred on (x, y); the overlay shows only when
   * visible is true.
   */
  public void setHole(int x, int y, int radius, boolean visible) {
    holeX = x;
    holeY = y;
    holeRadius = radius;
    Path path = new Path();
    path.setFillType(Path.FillType.EVEN_ODD);
    path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
    path.addCircle(x, y, radius, Path.Direction.CW);
    this.path = path;
    setVisibility(visible ? View.VISIBLE : View.GONE);
    invalidate();
  }

  /** setHole is called while the overlay is gone (0x0): the path is built again once it has its size. */
  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    if (path != null) {
      setHole(holeX, holeY, holeRadius, getVisibility() == View.VISIBLE);
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (path != null) {
      canvas.drawPath(path, paint);
    }
  }
}
