/*
 * Creates an OpenSecureSession on every get() using the repository that
 * secureSessionRepositoryProvider returns; nothing here sets the provider, so it must be assigned
 * first.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSecureSession_Factory implements Factory<OpenSecureSession> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public OpenSecureSession get() {
    return new OpenSecureSession(secureSessionRepositoryProvider.get());
  }
}
