/*
 * Builds the account-widget package's HasLoggedAccountAdapter from the multi-account
 * HasLoggedAccount use case, whose provider is fixed in the constructor.
 */
package com.elrefen.core.adapter.accountwidget;

import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasLoggedAccountAdapter_Factory implements Factory<HasLoggedAccountAdapter> {
  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public HasLoggedAccountAdapter_Factory(Provider<HasLoggedAccount> hasLoggedAccountProvider) {
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
  }

  @Override
  public HasLoggedAccountAdapter get() {
    // The use case is resolved anew on each call, and every get() returns a separate adapter.
    return new HasLoggedAccountAdapter(hasLoggedAccountProvider.get());
  }
}
