package com.elrefen.messenger.opencamera;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Reads the photo at the Uri, scaled down to the size photos are uploaded at.
 */
public interface ResizePhotoForUploadAdapter {

  Bitmap resize(Uri uri) throws Exception;
}
