/*
 * Turns a HandleProfileProtocolAdapter into the HandleProfileProtocol binding via
 * WebAdapterModule.provideProfileProtocol, refusing a null result in both entry points.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.web.adapter.HandleProfileProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideHandleProtocolUrlAdapterFactory implements Factory<HandleProfileProtocol> {
  public WebAdapterModule module;
  /**
   * Queried once per get() call; whether each call sees a fresh adapter depends on how this
   * Provider is scoped.
   */
  public Provider<HandleProfileProtocolAdapter> adapterProvider;

  /**
   * Static path for callers that hold the module and adapter directly.
   */
  public static HandleProfileProtocol proxyProvideHandleProtocolUrl(WebAdapterModule instance, HandleProfileProtocolAdapter adapter) {
    HandleProfileProtocol provided = instance.provideProfileProtocol(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public HandleProfileProtocol get() {
    HandleProfileProtocol provided = module.provideProfileProtocol(adapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
