/*
 * Builds SetFingerprintNotTrusted use cases from a provider passed to the constructor and held in
 * a final field, so the factory is usable as soon as it is constructed.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetFingerprintNotTrusted_Factory implements Factory<SetFingerprintNotTrusted> {
  public final Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  public SetFingerprintNotTrusted_Factory(
      Provider<SecureSessionRepository> secureSessionRepositoryProvider) {
    this.secureSessionRepositoryProvider = secureSessionRepositoryProvider;
  }

  @Override
  public SetFingerprintNotTrusted get() {
    // Each call asks the provider for a repository again and wraps it in a new instance; no use
    // case is shared between calls.
    return new SetFingerprintNotTrusted(secureSessionRepositoryProvider.get());
  }
}
