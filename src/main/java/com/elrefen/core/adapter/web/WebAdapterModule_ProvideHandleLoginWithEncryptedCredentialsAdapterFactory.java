/*
 * Supplies the HandleLoginWithEncryptedCredentials binding to Dagger by passing an adapter from
 * adapterProvider through WebAdapterModule.provideLoginWithEncryptedCredentials. Both the static
 * proxy method and get() reject a null result with a NullPointerException carrying the shown
 * message.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.web.adapter.HandleLoginWithEncryptedCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebAdapterModule_ProvideHandleLoginWithEncryptedCredentialsAdapterFactory implements Factory<HandleLoginWithEncryptedCredentials> {
  /**
   * get() reads module and adapterProvider without checking them, so both must be assigned before
   * its first call.
   */
  public WebAdapterModule module;
  public Provider<HandleLoginWithEncryptedCredentialsAdapter> adapterProvider;

  /**
   * Lets callers that already hold a module and an adapter get the binding without going through a
   * Provider.
   */
  public static HandleLoginWithEncryptedCredentials proxyProvideHandleLoginWithEncryptedCredentials(WebAdapterModule instance, HandleLoginWithEncryptedCredentialsAdapter adapter) {
    HandleLoginWithEncryptedCredentials provided = instance.provideLoginWithEncryptedCredentials(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public HandleLoginWithEncryptedCredentials get() {
    HandleLoginWithEncryptedCredentials provided = module.provideLoginWithEncryptedCredentials(adapterProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
