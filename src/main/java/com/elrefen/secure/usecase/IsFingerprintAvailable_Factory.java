/*
 * Builds a fresh IsFingerprintAvailable per get() from the repository supplied by
 * secureSessionRepositoryProvider, which must be assigned before get() runs.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFingerprintAvailable_Factory implements Factory<IsFingerprintAvailable> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public IsFingerprintAvailable get() {
    return new IsFingerprintAvailable(secureSessionRepositoryProvider.get());
  }
}
