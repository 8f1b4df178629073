/*
 * Loads a resized Bitmap on a background job from a Uri, a path string, or the photo most recently
 * captured through CapturedPhoto. All three entry points go through fromUri, which wraps any
 * failure in an Exception.
 */
package com.elrefen.messenger.opencamera;

import android.graphics.Bitmap;
import android.net.Uri;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;

import javax.inject.Inject;

public class GetImageFromCamera {

  public final CapturedPhoto capturedPhoto;
  public final ResizePhotoForUploadAdapter resizeAdapter;
  public final JobDispatcher jobDispatcher;

  @Inject
  public GetImageFromCamera(JobDispatcher jobDispatcher, CapturedPhoto capturedPhoto,
      ResizePhotoForUploadAdapter resizeAdapter) {
    this.capturedPhoto = capturedPhoto;
    this.resizeAdapter = resizeAdapter;
    this.jobDispatcher = jobDispatcher;
  }

  public Promise<Bitmap, Exception, Void> fromCapturedPhoto() {
    // This consumes the stored file Uri, so a second call without a new capture passes null to
    // fromUri.
    return fromUri(capturedPhoto.consumeFileUri());
  }

  public Promise<Bitmap, Exception, Void> fromPath(final String imagePath) {
    return fromUri(Uri.parse(imagePath));
  }

  public Promise<Bitmap, Exception, Void> fromUri(final Uri uri) {
    // The dispatcher fails with a Throwable, and the filter wraps each one in new Exception(cause)
    // so that it matches the promise's Exception fail type.
    return jobDispatcher.submit(() -> resizeAdapter.resize(uri), JobConfig.BACKGROUND).filterFail(
        (Fail.Filter.Immediately<Throwable, Exception>) Exception::new);
  }
}
