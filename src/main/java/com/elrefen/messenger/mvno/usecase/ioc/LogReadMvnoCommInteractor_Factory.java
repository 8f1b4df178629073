/*
 * Produces a LogReadMvnoCommInteractor on each get() by asking commRepositoryProvider for a
 * repository and handing it to the interactor's constructor.
 */
package com.elrefen.messenger.mvno.usecase.ioc;

import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogReadMvnoCommInteractor_Factory implements Factory<LogReadMvnoCommInteractor> {
  public Provider<MvnoCommRepository> commRepositoryProvider;

  @Override
  public LogReadMvnoCommInteractor get() {
    // Nothing is cached, so repeated calls return distinct interactors.
    return new LogReadMvnoCommInteractor(commRepositoryProvider.get());
  }
}
