/*
 * Supplies GetPendingTaskToExecute by passing the interactor from interactorProvider through the
 * module's provideGetPendingTask and rejecting a null result.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.messenger.pendingtasks.interactor.GetPendingTaskToExecute;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingTaskModule_ProvideGetPendingTaskFactory
    implements Factory<GetPendingTaskToExecute> {
  public PendingTaskModule module;

  public Provider<GetPendingTaskToExecuteInteractor> interactorProvider;

  public static GetPendingTaskToExecute provideGetPendingTask(
      PendingTaskModule module, Object interactor) {
    GetPendingTaskToExecute provided =
        module.provideGetPendingTask((GetPendingTaskToExecuteInteractor) interactor);
    // Throws NullPointerException with this message if the module method returned null.
    Preconditions.checkNotNull(
        provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public GetPendingTaskToExecute get() {
    return provideGetPendingTask(module, interactorProvider.get());
  }
}
