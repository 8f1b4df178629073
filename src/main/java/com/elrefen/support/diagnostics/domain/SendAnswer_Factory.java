/*
 * Builds a SendAnswer from four providers: the repository, the deferred factory, a
 * GetCurrentWorkflowStep and the Promise-caching executor. Each get() call takes one value from
 * every provider, so the GetCurrentWorkflowStep passed in is produced by its provider at the
 * moment SendAnswer is created.
 */
package com.elrefen.support.diagnostics.domain;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError;
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class SendAnswer_Factory implements Factory<SendAnswer> {
  public Provider<SupportDiagnosticsRepository> repository;

  public Provider<DeferredFactory> deferredFactory;

  /**
   * Supplies another domain step rather than a data source, so SendAnswer can only be built if a
   * GetCurrentWorkflowStep can be built.
   */
  public Provider<GetCurrentWorkflowStep> getCurrentWorkflowStep;

  public Provider<ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, Unit>>> executorWithCache;

  @Override
  public SendAnswer get() {
    return new SendAnswer(
        repository.get(),
        deferredFactory.get(),
        getCurrentWorkflowStep.get(),
        executorWithCache.get());
  }
}
