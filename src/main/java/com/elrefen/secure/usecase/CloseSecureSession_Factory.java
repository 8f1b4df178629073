/*
 * Creates a fresh CloseSecureSession on every get(), handing it whatever repository
 * secureSessionRepositoryProvider supplies; nothing here sets the provider, so it must be assigned
 * first.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseSecureSession_Factory implements Factory<CloseSecureSession> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public CloseSecureSession get() {
    return new CloseSecureSession(secureSessionRepositoryProvider.get());
  }
}
