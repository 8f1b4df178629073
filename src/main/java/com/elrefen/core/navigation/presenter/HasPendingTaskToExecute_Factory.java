/*
 * Creates a new HasPendingTaskToExecute per get(), passing in the PendingTaskState from the public
 * provider field, which must be assigned beforehand.
 */
package com.elrefen.core.navigation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasPendingTaskToExecute_Factory implements Factory<HasPendingTaskToExecute> {
  public Provider<PendingTaskState> pendingTaskStateProvider;

  @Override
  public HasPendingTaskToExecute get() {
    return new HasPendingTaskToExecute(pendingTaskStateProvider.get());
  }
}
