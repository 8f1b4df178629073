/*
 * Creates a DisablePin on every get() from the repository that secureSessionRepositoryProvider
 * yields; the provider field has to be assigned before get() is called.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisablePin_Factory implements Factory<DisablePin> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public DisablePin get() {
    return new DisablePin(secureSessionRepositoryProvider.get());
  }
}
