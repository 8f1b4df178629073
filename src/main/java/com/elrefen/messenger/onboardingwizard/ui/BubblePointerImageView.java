/*
 * Image view that paints a filled triangle over its normal image content, using the theme's
 * background color at high opacity. setPointer builds the triangle path and requests a redraw, and
 * onDraw paints that path after the image, so nothing extra appears until setPointer has run.
 */
package com.elrefen.messenger.onboardingwizard.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrefen.messenger.R;

/**
 * Draws a triangular pointer whose tip is at the given point (x, y) and whose base, of the given
 * width, lies the given height above the tip.
 */
public class BubblePointerImageView extends AppCompatImageView {

  public Paint paint;
  public Path path;

  public BubblePointerImageView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);

    int color = MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorBackground);
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(color);
    // Alpha 242 out of 255 keeps the fill slightly translucent.
    paint.setAlpha(242);
    paint.setStyle(Paint.Style.FILL);
  }

  public void setPointer(int x, int y, int width, int height) {
    Path path = new Path();
    path.setFillType(Path.FillType.EVEN_ODD);
    Point p1 = new Point(x, y);
    // With x=100, y=50, width=20 and height=10, the vertices are (100,50), (110,40) and (90,40);
    // width / 2 is integer division, so an odd width such as 21 still spreads only 10 pixels to
    // each side.
    Point p2 = new Point(x + (width / 2), y - height);
    Point p3 = new Point(x - (width / 2), y - height);

    path.moveTo(p1.x, p1.y);
    path.lineTo(p2.x, p2.y);
    path.lineTo(p3.x, p3.y);
    path.lineTo(p1.x, p1.y);
    path.close();

    this.path = path;
    invalidate();
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // path stays null until setPointer is called, so before that only the image is drawn.
    if (path != null) {
      canvas.drawPath(path, paint);
    }
  }
}
