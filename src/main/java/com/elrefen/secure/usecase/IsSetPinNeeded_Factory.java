/*
 * Creates an IsSetPinNeeded on every get() from the repository secureSessionRepositoryProvider
 * returns; the provider must be assigned first.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSetPinNeeded_Factory implements Factory<IsSetPinNeeded> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public IsSetPinNeeded get() {
    return new IsSetPinNeeded(secureSessionRepositoryProvider.get());
  }
}
