/*
 * Creates a fresh SetFingerprintEnabled per get() from the repository
 * secureSessionRepositoryProvider supplies; that field must be assigned before get() is called.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFingerprintEnabled_Factory implements Factory<SetFingerprintEnabled> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public SetFingerprintEnabled get() {
    return new SetFingerprintEnabled(secureSessionRepositoryProvider.get());
  }
}
