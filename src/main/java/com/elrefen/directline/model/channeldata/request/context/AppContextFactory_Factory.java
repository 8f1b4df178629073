/*
 * Dagger factory for AppContextFactory. It keeps providers for a DeviceTypeProvider, a SystemUtils
 * and a GetAssistantConfig. Each get() takes one value from every provider and passes the three to
 * the constructor.
 */
package com.elrefen.directline.model.channeldata.request.context;

import com.elrefen.assistant.config.GetAssistantConfig;
import com.elrefen.directline.utils.DeviceTypeProvider;
import com.elrefen.directline.utils.SystemUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppContextFactory_Factory implements Factory<AppContextFactory> {
  public final Provider<DeviceTypeProvider> deviceTypeProviderProvider;

  public final Provider<SystemUtils> systemUtilsProvider;

  public final Provider<GetAssistantConfig> assistantConfigProvider;

  public AppContextFactory_Factory(
      Provider<DeviceTypeProvider> deviceTypeProviderProvider,
      Provider<SystemUtils> systemUtilsProvider,
      Provider<GetAssistantConfig> assistantConfigProvider) {
    this.deviceTypeProviderProvider = deviceTypeProviderProvider;
    this.systemUtilsProvider = systemUtilsProvider;
    this.assistantConfigProvider = assistantConfigProvider;
  }

  @Override
  public AppContextFactory get() {
    // Providers are read only at this point, so each call may receive fresh dependencies and
    // returns a new AppContextFactory. The argument order follows the constructor.
    return new AppContextFactory(
        deviceTypeProviderProvider.get(),
        systemUtilsProvider.get(),
        assistantConfigProvider.get());
  }
}
