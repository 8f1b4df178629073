/*
 * Assembles a GetCurrentWorkflowStep from the diagnostics repository, the deferred factory and an
 * executor whose cached value is a Promise of WorkflowStep that fails with
 * SupportDiagnosticsError. Each get() call asks every provider once.
 */
package com.elrefen.support.diagnostics.domain;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError;
import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class GetCurrentWorkflowStep_Factory implements Factory<GetCurrentWorkflowStep> {
  public Provider<SupportDiagnosticsRepository> repository;

  public Provider<DeferredFactory> deferredFactory;

  /**
   * RetryDiagnosticRequest, SendAnswer and StartDiagnosticsWorkflow also receive this executor
   * type, but only the type is fixed here, and whether one instance is shared depends on the
   * provider assigned.
   */
  public Provider<ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, Unit>>> executorWithCache;

  @Override
  public GetCurrentWorkflowStep get() {
    return new GetCurrentWorkflowStep(
        repository.get(), deferredFactory.get(), executorWithCache.get());
  }
}
