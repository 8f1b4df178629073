/*
 * Keeps a de-duplicated selection in a plain ArrayList and hands out that live list, so later
 * selects show up in it.
 */
package com.elrefen.messenger.shareinchat.gallery.helper;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every photo selected, each once, in selection order.
 */
public class MultiplePhotoStrategy implements PhotoChosingStrategy {

  public final List<Uri> selected = new ArrayList<>();

  @Override public void selectPhoto(Uri uri) {
    // contains is a linear scan, so each select costs time in proportion to the selection size.
    if (!selected.contains(uri)) {
      selected.add(uri);
    }
  }

  @Override public void unselectPhoto(Uri uri) {
    selected.remove(uri);
  }

  @Override public List<Uri> getSelectedPhotos() {
    return selected;
  }
}
