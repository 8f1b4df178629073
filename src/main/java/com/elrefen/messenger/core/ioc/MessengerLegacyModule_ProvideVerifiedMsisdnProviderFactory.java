/*
 * Supplies a PrimaryMsisdnProvider by passing the PrimaryMsisdnProviderImpl from implProvider to
 * the module's providePrimaryMsisdnProvider, rejecting a null result.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.chat.provider.PrimaryMsisdnProvider;
import com.elrefen.messenger.chat.helper.PrimaryMsisdnProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideVerifiedMsisdnProviderFactory implements Factory<PrimaryMsisdnProvider> {
  public final MessengerLegacyModule module;

  /**
   * Stored without being called, so the impl is obtained only when get() runs, and again on each
   * call.
   */
  public final Provider<PrimaryMsisdnProviderImpl> implProvider;

  public MessengerLegacyModule_ProvideVerifiedMsisdnProviderFactory(MessengerLegacyModule module, Provider<PrimaryMsisdnProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PrimaryMsisdnProvider get() {
    // The module receives the impl as-is; whatever it returns is checked for null and handed out
    // unchanged.
    return Preconditions.checkNotNull(
        module.providePrimaryMsisdnProvider(implProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
