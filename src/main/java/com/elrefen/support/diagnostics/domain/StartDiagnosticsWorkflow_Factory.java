/*
 * Creates a StartDiagnosticsWorkflow with the same four inputs as SendAnswer: the repository, the
 * deferred factory, a GetCurrentWorkflowStep and the WorkflowStep Promise executor.
 */
package com.elrefen.support.diagnostics.domain;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError;
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class StartDiagnosticsWorkflow_Factory implements Factory<StartDiagnosticsWorkflow> {
  public Provider<SupportDiagnosticsRepository> repository;

  public Provider<DeferredFactory> deferredFactory;

  /**
   * Like every provider field here, it must be set before get() is called.
   */
  public Provider<GetCurrentWorkflowStep> getCurrentWorkflowStep;

  public Provider<ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, Unit>>> executorWithCache;

  @Override
  public StartDiagnosticsWorkflow get() {
    // Java evaluates the arguments left to right, so if the repository provider throws, the other
    // three providers are never asked.
    return new StartDiagnosticsWorkflow(
        repository.get(),
        deferredFactory.get(),
        getCurrentWorkflowStep.get(),
        executorWithCache.get());
  }
}
