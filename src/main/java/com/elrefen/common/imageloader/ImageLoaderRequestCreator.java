package com.elrefen.common.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.elrefen.common.imageloader.glide.Target;
import com.elrefen.common.imageloader.interfaces.CacheStrategy;
import com.elrefen.common.imageloader.interfaces.Callback;
import com.elrefen.common.imageloader.interfaces.Priority;
import com.elrefen.common.imageloader.interfaces.Transformation;

import java.io.IOException;

/**
 * Manages the options for a single image request.
 */
public interface ImageLoaderRequestCreator {
  /**
   * Option setters return the creator so they can be chained before the request is fulfilled.
   * Options set after into, intoTarget, callback or get are not covered by this interface.
   */
  ImageLoaderRequestCreator sizeToView(View view);

  /**
   * Sets a center crop transformation on the image.
   */
  ImageLoaderRequestCreator centerCrop();

  ImageLoaderRequestCreator resize(int width, int height);

  /**
   * Takes a drawable resource id. placeholderDrawable takes an already built Drawable instead.
   */
  ImageLoaderRequestCreator placeholder(@DrawableRes int id);

  ImageLoaderRequestCreator placeholderDrawable(Drawable placeholderDrawable);

  /**
   * CacheStrategy and Priority are library-neutral types. Implementations map them to their own
   * types, as GlideMapper does for Priority.
   */
  ImageLoaderRequestCreator cacheStrategy(CacheStrategy cacheStrategy);

  ImageLoaderRequestCreator priority(Priority priority);

  /**
   * Transformation is the library-neutral interface. The Glide mapper wraps it in a
   * BitmapTransformation.
   */
  ImageLoaderRequestCreator transform(Transformation transformation);

  /**
   * Asynchronously fulfills the request using the provided {@link android.widget.ImageView}.
   */
  void into(ImageView target);

  /**
   * Asynchronously fulfills the request using the provided {@link android.widget.ImageView}.
   */
  void intoWithCallback(ImageView target, Callback callback);

  /**
   * Asynchronously fulfills the request using the provided {@link Target}.
   */
  void intoTarget(Target target);

  /**
   * Invokes the specified {@link Callback} with the result of the request.
   */
  void callback(Callback callback);

  /**
   * Disables the fade in of loaded images.
   */
  ImageLoaderRequestCreator noFade();

  /**
   * Asynchronously fulfills the request using the provided {@link android.widget.ImageView} and
   * without fade.
   */
  void intoWithoutFade(ImageView target);

  /**
   * Error resource id.
   */
  ImageLoaderRequestCreator error(int errorResId);

  /**
   * Synchronously fulfills this request.
   */
  Bitmap get() throws IOException;

}
