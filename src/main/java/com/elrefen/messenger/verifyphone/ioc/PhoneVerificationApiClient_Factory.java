/*
 * Supplies Dagger with a new PhoneVerificationApiClient on each get() call, built from the Neo
 * instance the provider returns at that time.
 */
package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationApiClient_Factory
    implements Factory<PhoneVerificationApiClient> {
  public final Provider<Neo> neoProvider;

  public PhoneVerificationApiClient_Factory(
      Provider<Neo> neoProvider) {
    this.neoProvider = neoProvider;
  }

  @Override
  public PhoneVerificationApiClient get() {
    return new PhoneVerificationApiClient(
        neoProvider.get());
  }
}
