/*
 * Builds a SwitchAccountInteractor from a repository provider that must be assigned to the public
 * field before get is called.
 */
package com.elrefen.messenger.multiaccount.usecase.ioc;

import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchAccountInteractor_Factory implements Factory<SwitchAccountInteractor> {
  public Provider<MultiAccountRepository> repository;

  @Override
  public SwitchAccountInteractor get() {
    return new SwitchAccountInteractor(repository.get());
  }
}
