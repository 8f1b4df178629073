/*
 * Dagger factory for PendingTasksRepository. It holds seven providers, one per constructor
 * dependency, and each get() resolves all of them and passes them to a new instance. Any scoping
 * to a single shared repository must come from the component, because get() itself always
 * constructs a new object.
 */
package com.elrefen.messenger.pendingtasks;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.pendingtasks.network.PendingTaskApiClient;
import com.elrefen.messenger.pendingtasks.storage.PendingTasksStorage;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingTasksRepository_Factory
    implements Factory<PendingTasksRepository> {
  public final Provider<PendingTasksRepositoriesFactory> repositoriesFactoryProvider;
  /**
   * Holds a Provider despite its name; get() unwraps it into the TimeProvider the repository
   * needs.
   */
  public final Provider<TimeProvider> timeProvider;
  public final Provider<PendingTaskApiClient> apiClientProvider;
  public final Provider<PendingTasksStorage> storageProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<DeferredManager> deferredManagerProvider;

  public PendingTasksRepository_Factory(
      Provider<PendingTasksRepositoriesFactory> repositoriesFactoryProvider,
      Provider<TimeProvider> timeProvider,
      Provider<PendingTaskApiClient> apiClientProvider,
      Provider<PendingTasksStorage> storageProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<DeferredManager> deferredManagerProvider) {
    this.repositoriesFactoryProvider = repositoriesFactoryProvider;
    this.timeProvider = timeProvider;
    this.apiClientProvider = apiClientProvider;
    this.storageProvider = storageProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  @Override
  public PendingTasksRepository get() {
    // Arguments follow the constructor's parameter order: repositories factory, time, API client,
    // storage, dispatcher, deferred factory, deferred manager. All seven types differ, so a
    // misordered argument fails to compile. A new dependency needs a provider field, a constructor
    // parameter and an argument here, all in matching order.
    return new PendingTasksRepository(
        repositoriesFactoryProvider.get(),
        timeProvider.get(),
        apiClientProvider.get(),
        storageProvider.get(),
        jobDispatcherProvider.get(),
        deferredFactoryProvider.get(),
        deferredManagerProvider.get());
  }
}
