/*
 * Copies intent extras into a GalleryActivity's fields. The selected uris, the camera flag and the
 * maximum count are optional: when one is absent, its field keeps its default. The selection mode
 * is required, and IllegalStateException is thrown without it. Each value is cast unchecked to the
 * field's type.
 */
package com.elrefen.messenger.shareinchat.gallery;

import com.f2prateek.dart.Dart;

public class GalleryActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, final GalleryActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_selected_uris");
    if (object != null) {
      target.selected = (java.util.ArrayList<android.net.Uri>) object;
    }
    object = finder.getExtra(source, "extra_selection_mode");
    if (object == null) {
        throw new IllegalStateException("Required extra with key 'extra_selection_mode' for field 'mode' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.mode = (com.elrefen.messenger.shareinchat.gallery.GalleryActivity.Mode) object;
    object = finder.getExtra(source, "extra_show_camera");
    if (object != null) {
      target.showCamera = (java.lang.Boolean) object;
    }
    object = finder.getExtra(source, "extra_max_selection_count");
    if (object != null) {
      target.maxCount = (java.lang.Integer) object;
    }
  }
}
