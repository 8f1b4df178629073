/*
 * Copies the required 'extra_data' value from source into the target's photoData, cast to
 * OpenPhotoViewActionData. A missing extra raises IllegalStateException instead of leaving the
 * field null.
 */
package com.elrefen.messenger.albums.ui;

import com.f2prateek.dart.Dart;
import com.elrefen.messenger.ui.component.view.actions.models.OpenPhotoViewActionData;

@SuppressWarnings({ "unchecked", "UnnecessaryLocalVariable" })
public class PhotoViewActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, PhotoViewActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "extra_data");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'extra_data' for field 'photoData' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.photoData = (OpenPhotoViewActionData) object;
  }
}
