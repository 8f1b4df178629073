/*
 * Builds GetPendingTaskToExecuteInteractor instances in one of two ways: from three providers
 * whose values are fetched anew on each get call, or directly from supplied dependencies through
 * the static method.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.pendingtasks.PendingTasksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPendingTaskToExecuteInteractor_Factory implements Factory<GetPendingTaskToExecuteInteractor> {
  /**
   * None of the three provider fields is assigned in this class, so they must be filled in before
   * get is called.
   */
  public Provider<PendingTasksRepository> repositoryProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<DeferredManager> deferredManagerProvider;

  public static GetPendingTaskToExecuteInteractor newGetPendingTaskToExecuteInteractor(
      PendingTasksRepository repository,
      DeferredFactory deferredFactory,
      DeferredManager deferredManager) {
    return new GetPendingTaskToExecuteInteractor(repository, deferredFactory, deferredManager);
  }

  @Override
  public GetPendingTaskToExecuteInteractor get() {
    // A new interactor is built per call, so its screenContext and cancelled fields are not shared
    // between instances obtained here.
    GetPendingTaskToExecuteInteractor instance =
        new GetPendingTaskToExecuteInteractor(
            repositoryProvider.get(), deferredFactoryProvider.get(), deferredManagerProvider.get());
    return instance;
  }
}
