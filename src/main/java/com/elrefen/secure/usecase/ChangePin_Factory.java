/*
 * Builds a new ChangePin on each get() from the repository that secureSessionRepositoryProvider
 * returns; that provider field must be assigned before get() runs.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePin_Factory implements Factory<ChangePin> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public ChangePin get() {
    return new ChangePin(secureSessionRepositoryProvider.get());
  }
}
