/*
 * Dagger factory that builds an ImageSettingsFactory from the WindowManager its provider supplies.
 */
package com.elrefen.directline.model.channeldata.request;

import android.view.WindowManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ImageSettingsFactory_Factory implements Factory<ImageSettingsFactory> {
  public final Provider<WindowManager> windowManagerProvider;

  public ImageSettingsFactory_Factory(Provider<WindowManager> windowManagerProvider) {
    this.windowManagerProvider = windowManagerProvider;
  }

  @Override
  public ImageSettingsFactory get() {
    // Each call asks the provider again and constructs a new instance; nothing is cached here.
    return new ImageSettingsFactory(windowManagerProvider.get());
  }
}
