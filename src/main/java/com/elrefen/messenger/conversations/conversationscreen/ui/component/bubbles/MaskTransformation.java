/*
 * Image-loader transformation that masks a bitmap with a drawable resource. transform takes a
 * bitmap of the source's size from the pool, draws the mask on it, then paints the source through
 * the mask. key names the mask id, so images cut with different masks are told apart by the
 * loader.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.elrefen.common.imageloader.interfaces.Transformation;

/**
 * Cuts a bubble image to the shape of a drawable: the drawable is stretched over the source and
 * only the source pixels under its opaque parts are kept.
 */
public class MaskTransformation implements Transformation {

  public final Context context;
  @DrawableRes public final int maskId;

  public MaskTransformation(Context context, @DrawableRes int maskId) {
    // Keeping the application context means a transformation held by the image loader does not
    // hold on to an activity.
    this.context = context.getApplicationContext();
    this.maskId = maskId;
  }

  @Override public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
    int width = source.getWidth();
    int height = source.getHeight();
    // The pool may return null when it has no matching bitmap, hence the fresh allocation below.
    Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
    if (result == null) {
      result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }
    result.setHasAlpha(true);

    Drawable mask = ContextCompat.getDrawable(context, maskId);
    Canvas canvas = new Canvas(result);
    mask.setBounds(0, 0, width, height);
    mask.draw(canvas);
    Paint paint = new Paint();
    // SRC_IN keeps each source pixel only as far as the mask's alpha at that point allows, so the
    // mask must be drawn before the source.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(source, 0, 0, paint);
    return result;
  }

  @Override public String key() {
    // Including the mask id gives images cut with different masks different cache entries.
    return "MaskTransformation(maskId=" + maskId + ")";
  }
}
