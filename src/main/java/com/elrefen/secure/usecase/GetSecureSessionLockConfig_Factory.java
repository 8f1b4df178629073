/*
 * Produces GetSecureSessionLockConfig instances from a provider passed in through the constructor
 * and kept in a final field, so unlike the field-assigned factories it is ready to use once built.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionLockConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSecureSessionLockConfig_Factory implements Factory<GetSecureSessionLockConfig> {
  public final Provider<SecureSessionLockConfigRepository> secureSessionLockConfigRepositoryProvider;

  public GetSecureSessionLockConfig_Factory(
      Provider<SecureSessionLockConfigRepository> secureSessionLockConfigRepositoryProvider) {
    this.secureSessionLockConfigRepositoryProvider = secureSessionLockConfigRepositoryProvider;
  }

  @Override
  public GetSecureSessionLockConfig get() {
    // A new use case object is built on every call, wrapping the repository the provider returns
    // at that moment.
    return new GetSecureSessionLockConfig(secureSessionLockConfigRepositoryProvider.get());
  }
}
