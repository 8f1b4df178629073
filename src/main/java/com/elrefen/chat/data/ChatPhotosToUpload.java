package com.elrefen.chat.data;

import android.net.Uri;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A batch of photos to upload to a conversation: each photo's Uri with the id (timestamp) of the
 * pending message that stands for it, in the order they were added.
 */
public class ChatPhotosToUpload {

  public final Map<Uri, String> photoIds = new LinkedHashMap<>();

  public ChatPhotosToUpload() {
  }

  public ChatPhotosToUpload(Map<Uri, String> photoIds) {
    this.photoIds.putAll(photoIds);
  }

  public void add(Uri uri, String photoId) {
    photoIds.put(uri, photoId);
  }

  public void addPhoto(Uri uri, String photoId) {
    add(uri, photoId);
  }

  public void put(Uri uri, String photoId) {
    add(uri, photoId);
  }

  public Map<Uri, String> getPhotoIds() {
    return photoIds;
  }

  public Collection<Uri> getUris() {
    return photoIds.keySet();
  }

  public boolean isEmpty() {
    return photoIds.isEmpty();
  }
}
