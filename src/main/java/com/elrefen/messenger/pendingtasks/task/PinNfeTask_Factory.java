/*
 * Builds a PinNfeTask from two public provider fields, which must be set before get is called.
 */
package com.elrefen.messenger.pendingtasks.task;

import android.content.Context;

import com.elrefen.messenger.pendingtasks.interactor.MarkPendingTaskAsCompleted;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinNfeTask_Factory implements Factory<PinNfeTask> {
  /**
   * The Context supplied here must be an Activity, because PinNfeTask casts it.
   */
  public Provider<Context> contextProvider;
  public Provider<MarkPendingTaskAsCompleted> markTaskCompletedProvider;

  @Override
  public PinNfeTask get() {
    return new PinNfeTask(contextProvider.get(), markTaskCompletedProvider.get());
  }
}
