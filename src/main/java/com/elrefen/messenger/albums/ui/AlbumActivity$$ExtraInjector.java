/*
 * Copies Intent extras into an AlbumActivity's fields. The user id and album id are read first and
 * are required: if either is missing, an IllegalStateException names the key and no later extras
 * are read. The virtual flag and the album are assigned only when present, so the fields otherwise
 * keep their defaults. Casts throw ClassCastException if an extra holds the wrong type.
 */
package com.elrefen.messenger.albums.ui;

import com.f2prateek.dart.Dart;
import com.elrefen.messenger.datamodel.Album;

public class AlbumActivity$$ExtraInjector {
  public static void inject(Dart.Finder finder, AlbumActivity target, Object source) {
    Object extraResource = finder.getExtra(source, "extra_user_id");
    if (null == extraResource) {
      throw new IllegalStateException("Required extra with key 'extra_user_id' for field 'userId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.userId = (java.lang.String) extraResource;
    extraResource = finder.getExtra(source, "extra_album_id");
    if (null == extraResource) {
      throw new IllegalStateException("Required extra with key 'extra_album_id' for field 'albumId' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    target.albumId = (java.lang.String) extraResource;
    extraResource = finder.getExtra(source, "extra_is_virtual");
    if (null != extraResource) {
      // The cast unboxes a Boolean; any other type throws ClassCastException.
      target.isVirtual = (boolean) extraResource;
    }
    extraResource = finder.getExtra(source, "extra_is_from_dropdown");
    if (null != extraResource) {
      ((Boolean) extraResource).booleanValue();
    }
    extraResource = finder.getExtra(source, "extra_album");
    if (null != extraResource) {
      target.album = (Album) extraResource;
    }
    extraResource = finder.getExtra(source, "extra_album_type");
    if (null != extraResource) {
      Integer albumType = (java.lang.Integer) extraResource;
    }
  }
}
