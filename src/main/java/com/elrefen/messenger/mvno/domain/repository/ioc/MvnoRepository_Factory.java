/*
 * Dagger factory that returns a new MvnoRepository on each get call, reading the API client,
 * DeferredFactory and JobDispatcher providers in that order. All three public fields must be set
 * before get is called.
 */
package com.elrefen.messenger.mvno.domain.repository.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.mvno.network.MvnoCommApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvnoRepository_Factory
    implements Factory<MvnoRepository> {
  public Provider<MvnoCommApiClient> apiClientProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  @Override
  public MvnoRepository get() {
    return new MvnoRepository(
        apiClientProvider.get(), deferredFactoryProvider.get(), jobDispatcherProvider.get());
  }

}
