/*
 * A stateless factory that builds a new ChatPhotosToUploadFactory on every get; the single
 * INSTANCE returned by create can serve all callers.
 */
package com.elrefen.chat.data;

import dagger.internal.Factory;

public final class ChatPhotosToUploadFactory_Factory implements Factory<ChatPhotosToUploadFactory> {
  public static final ChatPhotosToUploadFactory_Factory INSTANCE = new ChatPhotosToUploadFactory_Factory();

  @Override
  public ChatPhotosToUploadFactory get() {
    return new ChatPhotosToUploadFactory();
  }

  public static ChatPhotosToUploadFactory_Factory create() {
    return INSTANCE;
  }
}
