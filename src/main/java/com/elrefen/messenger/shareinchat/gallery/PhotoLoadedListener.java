package com.elrefen.messenger.shareinchat.gallery;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Told when a photo picked in the gallery has been read: loading is over, then the picture.
 */
public interface PhotoLoadedListener {

  void onLoadingFinished();

  void onPhotoLoaded(Bitmap picture, Uri localUri);
}
