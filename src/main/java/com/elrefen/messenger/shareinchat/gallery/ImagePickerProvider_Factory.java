/*
 * Each call to get returns a new ImagePickerProvider built with its no-argument constructor.
 */
package com.elrefen.messenger.shareinchat.gallery;

import dagger.internal.Factory;

public final class ImagePickerProvider_Factory implements Factory<ImagePickerProvider> {
  static {
    new ImagePickerProvider_Factory();
  }

  @Override public ImagePickerProvider get() {
    return new ImagePickerProvider();
  }
}
