/*
 * Converts the library's own transformation, target, callback and priority types into Glide
 * equivalents for the request creators. The transformation, target and callback conversions return
 * null for a null input, while the image-view target accepts a null callback and still returns a
 * target.
 */
package com.elrefen.common.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elrefen.common.imageloader.interfaces.Callback;
import com.elrefen.common.imageloader.interfaces.Transformation;

public class GlideMapper {

  @Nullable public BitmapTransformation toBitmapTransformation(Transformation transformation) {
    // Wraps it in ElrefenBitmapTransformation for Glide's bitmap pipeline.
    return transformation != null ? new ElrefenBitmapTransformation(transformation) : null;
  }

  @Nullable public SimpleTarget<Bitmap> toSimpleTarget(final Target target) {
    SimpleTarget<Bitmap> simpleTarget = null;

    if (target != null) {
      // The Glide target is cached on the Target's tag, so repeated calls with the same Target
      // return the same instance; any non-null tag is assumed to be a SimpleTarget<Bitmap> and
      // cast unchecked.
      if (target.getTag() != null) {
        simpleTarget = (SimpleTarget<Bitmap>) target.getTag();
      } else {
        simpleTarget = new SimpleTarget<Bitmap>() {

          // Errors reach the Target as the error drawable, which may be null.
          @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
            target.onDrawableReady(errorDrawable);
          }

          @Override
          public void onResourceReady(
              @NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            target.onBitmapReady(resource);
          }

          @Override public void onLoadStarted(@Nullable Drawable placeholder) {
            target.onPlaceholderSet(placeholder);
          }
        };

        target.setTag(simpleTarget);
      }
    }

    return simpleTarget;
  }

  @Nullable public RequestListener toRequestListener(final Callback callback) {
    return callback != null ? new RequestListener() {
      @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
          com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        callback.onFailure();

        // True marks the event as handled, so Glide does not pass the resource or error on to the
        // request's target.
        return true;
      }

      @Override public boolean onResourceReady(Object resource, Object model,
          com.bumptech.glide.request.target.Target target, DataSource dataSource,
          boolean isFirstResource) {
        callback.onSuccess();

        return true;
      }
    } : null;
  }

  @Nullable public BitmapImageViewTarget toImageViewTarget(final ImageView view,
      final Callback callback) {
    return new BitmapImageViewTarget(view) {
      @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The superclass sets the bitmap or error drawable on the view first, so the callback runs
        // after the view is updated.
        super.onLoadFailed(errorDrawable);

        if (callback != null) {
          callback.onFailure();
        }
      }

      @Override public void onResourceReady(@NonNull Bitmap resource,
          @Nullable Transition<? super Bitmap> transition) {
        super.onResourceReady(resource, transition);

        if (callback != null) {
          callback.onSuccess();
        }
      }
    };
  }

  public Priority toGlidePriority(
      com.elrefen.common.imageloader.interfaces.Priority elrefenGlidePriority) {
    // Maps by ordinal, so it depends on the declaration order of the library's Priority constants;
    // an unmatched ordinal yields null and a null argument throws NullPointerException.
    switch (elrefenGlidePriority.ordinal()) {
      case 0:
        return Priority.LOW;
      case 1:
        return Priority.NORMAL;
      case 2:
        return Priority.HIGH;
    }

    return null;
  }
}
