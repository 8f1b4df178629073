/*
 * Dagger factory for RequestChannelDataFactory. It holds providers for an AppContextFactory, an
 * ImageSettingsFactory and a Json instance. On get() it pulls one value from each provider and
 * passes them to the constructor in that order.
 */
package com.elrefen.directline.model.channeldata.request;

import com.elrefen.directline.model.channeldata.request.context.AppContextFactory;
import com.elrefen.json.Json;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestChannelDataFactory_Factory implements Factory<RequestChannelDataFactory> {
  public final Provider<AppContextFactory> appContextFactoryProvider;

  public final Provider<ImageSettingsFactory> imageSettingsFactoryProvider;

  public final Provider<Json> jsonProvider;

  public RequestChannelDataFactory_Factory(
      Provider<AppContextFactory> appContextFactoryProvider,
      Provider<ImageSettingsFactory> imageSettingsFactoryProvider,
      Provider<Json> jsonProvider) {
    this.appContextFactoryProvider = appContextFactoryProvider;
    this.imageSettingsFactoryProvider = imageSettingsFactoryProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public RequestChannelDataFactory get() {
    // Dependencies are fetched when get() runs, not at construction, so each call builds a new
    // object. The argument order must match the constructor's parameter order.
    return new RequestChannelDataFactory(
        appContextFactoryProvider.get(),
        imageSettingsFactoryProvider.get(),
        jsonProvider.get());
  }
}
