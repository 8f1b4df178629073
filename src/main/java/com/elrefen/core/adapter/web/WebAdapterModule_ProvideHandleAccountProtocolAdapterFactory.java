/*
 * Exposes HandleAccountProtocolAdapter as the HandleAccountProtocol interface through the module's
 * provide method, rejecting a null result. get() and the static proxy each make the module call
 * and the null check on their own, so both must be kept in step when either changes.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.web.adapter.HandleAccountProtocol;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideHandleAccountProtocolAdapterFactory implements Factory<HandleAccountProtocol> {
  public WebAdapterModule module;

  public Provider<HandleAccountProtocolAdapter> adapterProvider;

  /**
   * Both this method and get() call module.provideAccountProtocol, so the module alone decides
   * which object is returned.
   */
  public static HandleAccountProtocol proxyProvideAccountProtocol(WebAdapterModule module, HandleAccountProtocolAdapter adapter) {
    HandleAccountProtocol provided = module.provideAccountProtocol(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public HandleAccountProtocol get() {
    HandleAccountProtocol provided = module.provideAccountProtocol(adapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
