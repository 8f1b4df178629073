package com.elrefen.chat.data;

import android.net.Uri;

import java.util.Map;

import javax.inject.Inject;

/** Makes photo batches: empty, or with the given photos. */
public class ChatPhotosToUploadFactory {

  @Inject
  public ChatPhotosToUploadFactory() {
  }

  public ChatPhotosToUpload create() {
    return new ChatPhotosToUpload();
  }

  public ChatPhotosToUpload create(Map<Uri, String> photoIds) {
    return new ChatPhotosToUpload(photoIds);
  }
}
