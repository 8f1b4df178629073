/*
 * Captures a photo and delivers it asynchronously as a Bitmap promise.
 */
package com.elrefen.messenger.ui.activity.photo;

import android.graphics.Bitmap;

import com.elrefen.deferred.Promise;

public interface TakePhoto {
  Promise<Bitmap, Exception, Void> execute();
}
