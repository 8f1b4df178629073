/*
 * Returns a separate new PendingTaskState on each get(); since it has no dependencies, it exposes
 * one shared static INSTANCE.
 */
package com.elrefen.core.navigation.presenter;

import dagger.internal.Factory;

public final class PendingTaskState_Factory implements Factory<PendingTaskState> {
  public static final PendingTaskState_Factory INSTANCE = new PendingTaskState_Factory();

  @Override
  public PendingTaskState get() {
    return new PendingTaskState();
  }
}
