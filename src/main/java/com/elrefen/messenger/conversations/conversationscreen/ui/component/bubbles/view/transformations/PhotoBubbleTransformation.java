/*
 * Image-loader transformation that clips a photo to a rounded rectangle and strokes a colored
 * border around it. The output keeps the source's width and height. A white shape is drawn first
 * as a mask, the source is composited into it with SRC_IN, and the border is stroked last. With
 * openBottom set, the bottom corners stay square and the border has no bottom edge.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.elrefen.common.imageloader.interfaces.Transformation;

public class PhotoBubbleTransformation implements Transformation {

  public final float cornerRadius;
  public final int strokeColor;
  public final float strokeWidth;
  public final String key;
  public final boolean openBottom;

  public PhotoBubbleTransformation(Context context,
      @DimenRes int roundSizeRes, @AttrRes int strokeColorRes, @DimenRes int strokeSizeRes,
      boolean openBottom) {
    // Dimensions and color are resolved once here from the context's resources and theme, so an
    // instance draws the same way every time.
    this.cornerRadius = context.getResources().getDimension(roundSizeRes);
    this.strokeColor = MediaSessionCompat.colorFromThemeAttribute(context, strokeColorRes);
    this.strokeWidth = context.getResources().getDimension(strokeSizeRes);
    // The key is built from the resource ids and the flag, not the resolved values, so two
    // instances made with the same arguments return equal keys.
    this.key = "PhotoBubbleTransformation{roundSizeRes=" + roundSizeRes + ", strokeColorRes="
        + strokeColorRes + ", strokeSizeRes=" + strokeSizeRes + ", openBottom=" + openBottom + "}";
    this.openBottom = openBottom;
  }

  @Override public Bitmap transform(BitmapPool bitmapPool, Bitmap source, int outWidth, int outHeight) {
    Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
    int width = source.getWidth();
    int height = source.getHeight();
    // The pool may return null; in that case a new ARGB_8888 bitmap of the same size is created.
    Bitmap outBitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);

    if (outBitmap == null) {
      outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    RectF rectF = new RectF(rect);
    Paint paint = new Paint();
    Canvas canvas = new Canvas(outBitmap);
    paint.setAntiAlias(true);
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.FILL);
    canvas.drawARGB(0, 0, 0, 0);
    canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    if (openBottom) {
      // Squares the bottom corners by filling the lowest band of cornerRadius height. With height
      // 200 and radius 16, rows 184 to 200 are filled across the full width.
      canvas.drawRect(0, height - cornerRadius, width, height, paint);
    }

    // SRC_IN keeps source pixels only where the white mask was drawn, so everything outside the
    // rounded shape stays transparent.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(source, rect, rect, paint);

    paint.setColor(strokeColor);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(strokeWidth);
    if (openBottom) {
      Path path = new Path();
      // The open path runs up the left edge, along the top and down the right edge, with no bottom
      // segment. The corner effect rounds its two top turns with a radius widened by the stroke
      // width.
      CornerPathEffect pathEffect = new CornerPathEffect(cornerRadius + strokeWidth);
      path.moveTo(0, height);
      path.lineTo(0, 0);
      path.lineTo(width, 0);
      path.lineTo(width, height);
      paint.setPathEffect(pathEffect);
      canvas.drawPath(path, paint);
    } else {
      canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
    }

    return outBitmap;
  }

  @Override public String key() {
    return key;
  }
}
