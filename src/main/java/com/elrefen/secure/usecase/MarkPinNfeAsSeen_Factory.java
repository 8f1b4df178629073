/*
 * Builds a new MarkPinNfeAsSeen on each get() from the repository secureSessionRepositoryProvider
 * supplies; that field must be assigned beforehand.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkPinNfeAsSeen_Factory implements Factory<MarkPinNfeAsSeen> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public MarkPinNfeAsSeen get() {
    return new MarkPinNfeAsSeen(secureSessionRepositoryProvider.get());
  }
}
