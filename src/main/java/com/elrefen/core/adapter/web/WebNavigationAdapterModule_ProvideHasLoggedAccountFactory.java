/*
 * Supplies HasLoggedAccount from WebNavigationAdapterModule; the module and adapter provider
 * arrive as final fields through the constructor. get() delegates to the static
 * provideHasLoggedAccount, so both paths share one null check.
 */
package com.elrefen.core.adapter.web;

import com.elrefen.web.adapter.HasLoggedAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebNavigationAdapterModule_ProvideHasLoggedAccountFactory implements Factory<HasLoggedAccount> {
  public final WebNavigationAdapterModule module;
  public final Provider<HasLoggedAccountAdapter> adapterProvider;

  public WebNavigationAdapterModule_ProvideHasLoggedAccountFactory(WebNavigationAdapterModule module, Provider<HasLoggedAccountAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HasLoggedAccount get() {
    // Resolves the adapter first, then lets the static method call the module and check the
    // result.
    return provideHasLoggedAccount(module, adapterProvider.get());
  }

  public static HasLoggedAccount provideHasLoggedAccount(WebNavigationAdapterModule instance, HasLoggedAccountAdapter adapter) {
    HasLoggedAccount provided = instance.provideHasLoggedAccount(adapter);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
