/*
 * Backs the one-photo selection with a list of at most one entry, which is handed out live.
 */
package com.elrefen.messenger.shareinchat.gallery.helper;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one photo: selecting another replaces it.
 */
public class SinglePhotoStrategy implements PhotoChosingStrategy {

  public final List<Uri> selected = new ArrayList<>(1);

  @Override public void selectPhoto(Uri uri) {
    // Clearing first keeps the size at one. Selecting the same uri again leaves it selected.
    selected.clear();
    selected.add(uri);
  }

  @Override public void unselectPhoto(Uri uri) {
    selected.remove(uri);
  }

  @Override public List<Uri> getSelectedPhotos() {
    return selected;
  }
}
