/*
 * Creates a RetryDiagnosticRequest from the deferred factory and the WorkflowStep Promise
 * executor, and it takes no repository, only these two providers.
 */
package com.elrefen.support.diagnostics.domain;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;

public final class RetryDiagnosticRequest_Factory implements Factory<RetryDiagnosticRequest> {
  public Provider<DeferredFactory> deferredFactory;

  public Provider<ExecutorWithCache<Promise<WorkflowStep, SupportDiagnosticsError, Unit>>> executorWithCache;

  @Override
  public RetryDiagnosticRequest get() {
    // The argument order follows the constructor, with the deferred factory first and the executor
    // second.
    return new RetryDiagnosticRequest(deferredFactory.get(), executorWithCache.get());
  }
}
