/*
 * Creates a SetPin on every get() from the repository secureSessionRepositoryProvider returns; the
 * provider must be assigned first.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPin_Factory implements Factory<SetPin> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public SetPin get() {
    return new SetPin(secureSessionRepositoryProvider.get());
  }
}
