/*
 * Builds an Unlock on every get() from the repository secureSessionRepositoryProvider returns;
 * that field must be assigned before get() runs.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Unlock_Factory implements Factory<Unlock> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public Unlock get() {
    return new Unlock(secureSessionRepositoryProvider.get());
  }
}
