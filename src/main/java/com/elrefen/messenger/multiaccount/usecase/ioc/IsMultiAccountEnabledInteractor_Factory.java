/*
 * Builds an IsMultiAccountEnabledInteractor from the configuration repository provider.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsMultiAccountEnabledInteractor_Factory
    implements Factory<IsMultiAccountEnabledInteractor> {
  /**
   * No constructor sets this public field, so it must be assigned before get runs, or get
   * dereferences null.
   */
  public Provider<MultiAccountConfigRepository> configRepository;

  @Override
  public IsMultiAccountEnabledInteractor get() {
    return new IsMultiAccountEnabledInteractor(configRepository.get());
  }
}
