/*
 * Supplies MarkPendingTaskAsCompleted by taking the interactor from interactorProvider and passing
 * it through the module's provideMarkPendingTaskAsCompleted.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingTaskModule_ProvideMarkPendingTaskAsExecutedFactory
    implements Factory<MarkPendingTaskAsCompleted> {
  /**
   * module and interactorProvider are not assigned in this class and must be set before get runs.
   */
  public PendingTaskModule module;

  public Provider<MarkPendingTaskAsCompletedInteractor> interactorProvider;

  public static MarkPendingTaskAsCompleted provideMarkPendingTaskAsCompleted(
      PendingTaskModule module, MarkPendingTaskAsCompletedInteractor interactor) {
    MarkPendingTaskAsCompleted provided = module.provideMarkPendingTaskAsCompleted(interactor);
    // A null from the module method ends in NullPointerException rather than becoming a null
    // binding.
    Preconditions.checkNotNull(
        provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public MarkPendingTaskAsCompleted get() {
    return provideMarkPendingTaskAsCompleted(module, interactorProvider.get());
  }
}
