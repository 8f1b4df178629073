/*
 * Creates an IsEnterPinNeeded on every get() from the repository that
 * secureSessionRepositoryProvider returns; the provider must be assigned first.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEnterPinNeeded_Factory implements Factory<IsEnterPinNeeded> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public IsEnterPinNeeded get() {
    return new IsEnterPinNeeded(secureSessionRepositoryProvider.get());
  }
}
