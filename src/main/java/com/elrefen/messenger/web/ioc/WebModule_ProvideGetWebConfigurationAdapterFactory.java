/*
 * Generated factory that resolves the adapter from its provider on each get and passes it to
 * WebModule.provideGetWebConfiguration.
 */
package com.elrefen.messenger.web.ioc;

import com.elrefen.core.adapter.web.GetWebConfigurationAdapter;
import com.elrefen.web.adapter.GetWebConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The module instance is shared by every get call; only the adapter is fetched again from its
 * provider each time.
 */
public final class WebModule_ProvideGetWebConfigurationAdapterFactory implements Factory<GetWebConfiguration> {
  public final WebModule module;
  public final Provider<GetWebConfigurationAdapter> adapterProvider;

  public WebModule_ProvideGetWebConfigurationAdapterFactory(WebModule module, Provider<GetWebConfigurationAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GetWebConfiguration get() {
    return provideGetWebConfiguration(module, adapterProvider.get());
  }

  /**
   * Static so that other generated code can call it without a factory. If the module returns null,
   * checkNotNull throws a NullPointerException with the given message.
   */
  public static GetWebConfiguration provideGetWebConfiguration(WebModule instance, GetWebConfigurationAdapter adapter) {
    return Preconditions.checkNotNull(instance.provideGetWebConfiguration(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
