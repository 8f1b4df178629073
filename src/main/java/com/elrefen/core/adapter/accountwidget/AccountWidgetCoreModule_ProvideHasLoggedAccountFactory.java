/*
 * Provides the account-widget HasLoggedAccount interface to Dagger. This is the
 * accountwidget.adapter type, distinct from the multi-account use case of the same simple name
 * that the adapter wraps.
 */
package com.elrefen.core.adapter.accountwidget;

import com.elrefen.accountwidget.adapter.HasLoggedAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountWidgetCoreModule_ProvideHasLoggedAccountFactory implements Factory<HasLoggedAccount> {
  public final AccountWidgetCoreModule module;

  public final Provider<HasLoggedAccountAdapter> adapterProvider;

  public AccountWidgetCoreModule_ProvideHasLoggedAccountFactory(AccountWidgetCoreModule module,
      Provider<HasLoggedAccountAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HasLoggedAccount get() {
    // The adapter is fetched from its provider on each call, then handed to the module to produce
    // the binding.
    return provideHasLoggedAccount(module, adapterProvider.get());
  }

  public static HasLoggedAccount provideHasLoggedAccount(AccountWidgetCoreModule instance,
      HasLoggedAccountAdapter adapter) {
    // A null from the module is rejected with a NullPointerException and this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideHasLoggedAccount(adapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
