package com.elrefen.messenger.util.gfx;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import javax.inject.Inject;

/**
 * Reads how many degrees a stored image must be turned to show upright (the media store's
 * orientation column); 0 when unknown.
 */
public class ImageOrientationExtractor {

  @Inject public ImageOrientationExtractor() {
  }

  public int getOrientation(ContentResolver contentResolver, Uri uri) {
    try (Cursor cursor = contentResolver.query(uri,
        new String[] { MediaStore.Images.ImageColumns.ORIENTATION }, null, null, null)) {
      if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
        return cursor.getInt(0);
      }
    } catch (RuntimeException e) {
      // Not a media store image (file or other provider): no orientation known.
    }
    return 0;
  }
}
