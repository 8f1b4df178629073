/*
 * Builds a PresetPin on each get() from the repository secureSessionRepositoryProvider yields; the
 * provider field must be assigned before get() runs.
 */
package com.elrefen.secure.usecase;

import com.elrefen.secure.domain.SecureSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresetPin_Factory implements Factory<PresetPin> {
  public Provider<SecureSessionRepository> secureSessionRepositoryProvider;

  @Override
  public PresetPin get() {
    return new PresetPin(secureSessionRepositoryProvider.get());
  }
}
