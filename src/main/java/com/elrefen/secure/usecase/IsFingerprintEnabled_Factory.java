/*
 * Builds a new IsFingerprintEnabled on each get() using the repository
 * secureSessionRepositoryProvider returns; that field must be assigned before get() is called.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsFingerprintEnabled_Factory implements Factory<IsFingerprintEnabled> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public IsFingerprintEnabled get() {
    return new IsFingerprintEnabled(secureSessionRepositoryProvider.get());
  }
}
