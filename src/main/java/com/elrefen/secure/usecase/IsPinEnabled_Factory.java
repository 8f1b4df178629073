/*
 * Creates an IsPinEnabled on every get() from the repository secureSessionRepositoryProvider
 * returns; the provider must be assigned first.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPinEnabled_Factory implements Factory<IsPinEnabled> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public IsPinEnabled get() {
    return new IsPinEnabled(secureSessionRepositoryProvider.get());
  }
}
