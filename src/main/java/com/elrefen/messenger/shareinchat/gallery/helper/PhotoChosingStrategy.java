package com.elrefen.messenger.shareinchat.gallery.helper;

import android.net.Uri;

import java.util.List;

/**
 * How the gallery keeps the photos the user picks: one at most (SinglePhotoStrategy) or several
 * (MultiplePhotoStrategy). The list is in selection order.
 */
public interface PhotoChosingStrategy {

  void selectPhoto(Uri uri);

  void unselectPhoto(Uri uri);

  List<Uri> getSelectedPhotos();
}
