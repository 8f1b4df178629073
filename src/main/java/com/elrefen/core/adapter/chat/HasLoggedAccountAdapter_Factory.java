/*
 * Builds HasLoggedAccountAdapter instances around the HasLoggedAccount use case. The provider is
 * fixed at construction and queried again on every get() call, and each call returns a new
 * adapter.
 */
package com.elrefen.core.adapter.chat;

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
    return new HasLoggedAccountAdapter(hasLoggedAccountProvider.get());
  }
}
