/*
 * Loads the photo that was just taken as a Bitmap. The filename from ImageUtils is checked against
 * the captured file's name, and the captured name wins. The CapturedPhoto's URI is then pointed at
 * that name under the MediaStore external images URI, and the Bitmap is decoded from it. The
 * shared CapturedPhoto therefore leaves this step holding either the MediaStore URI or null.
 */
package com.elrefen.messenger.ui.activity.photo;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.elrefen.commons.promise.PromiseInteractor;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.ioc.ForApplication;
import com.elrefen.messenger.opencamera.CapturedPhoto;
import com.elrefen.messenger.util.gfx.ImageUtils;

import javax.inject.Inject;

public class TakePhotoInteractor extends PromiseInteractor<Bitmap> implements TakePhoto {

  public final ImageUtils imageUtils;
  public final Context context;
  public final CapturedPhoto capturedPhoto;

  @Inject public TakePhotoInteractor(
      Executor executor,
      DeferredFactory deferredFactory,
      ImageUtils imageUtils,
      @ForApplication Context context,
      CapturedPhoto capturedPhoto) {
    super(executor, deferredFactory);
    newBuilder().build();
    this.imageUtils = imageUtils;
    this.context = context;
    this.capturedPhoto = capturedPhoto;
  }

  @Override public Bitmap computeResult() {
    Bitmap processedImage = null;
    try {
      // A null name from ImageUtils never equals the captured segment, so it also takes the
      // mismatch branch.
      String correctImagePath = imageUtils.getLatestImageName();
      // The captured photo's own file name wins when it differs from the latest image
      if (!capturedPhoto.getFileUri().getLastPathSegment().equals(correctImagePath)) {
        // The stray latest image is handed to ImageUtils before the captured name replaces it. For
        // example, with latest "b.jpg" and captured "a.jpg", "b.jpg" is handled and "a.jpg" is
        // loaded.
        imageUtils.handleMismatchedImage(correctImagePath, context);
        correctImagePath = capturedPhoto.getFileUri().getLastPathSegment();
      }

      capturedPhoto.setFileUri(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, correctImagePath));
      Uri imageUri = capturedPhoto.getFileUri();
      processedImage = imageUtils.loadBitmap(imageUri);
    } catch (OutOfMemoryError e) {
      // Running out of memory at any point clears the URI and returns null instead of a Bitmap.
      capturedPhoto.setFileUri(null);
    }
    return processedImage;
  }
}
