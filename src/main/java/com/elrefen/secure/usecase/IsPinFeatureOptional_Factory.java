/*
 * Builds a fresh IsPinFeatureOptional on each get() from the repository that
 * secureSessionRepositoryProvider supplies; that field must be assigned beforehand.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPinFeatureOptional_Factory implements Factory<IsPinFeatureOptional> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public IsPinFeatureOptional get() {
    return new IsPinFeatureOptional(secureSessionRepositoryProvider.get());
  }
}
