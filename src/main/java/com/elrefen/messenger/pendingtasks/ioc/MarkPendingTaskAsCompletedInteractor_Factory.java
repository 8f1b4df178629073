/*
 * Creates a new MarkPendingTaskAsCompletedInteractor on each get call, taking the repository from
 * repositoryProvider, which this class never assigns and which must be set before use.
 */
package com.elrefen.messenger.pendingtasks.ioc;

import com.elrefen.messenger.pendingtasks.PendingTasksRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkPendingTaskAsCompletedInteractor_Factory
    implements Factory<MarkPendingTaskAsCompletedInteractor> {
  public Provider<PendingTasksRepository> repositoryProvider;

  @Override
  public MarkPendingTaskAsCompletedInteractor get() {
    MarkPendingTaskAsCompletedInteractor instance =
        new MarkPendingTaskAsCompletedInteractor(repositoryProvider.get());
    return instance;
  }
}
