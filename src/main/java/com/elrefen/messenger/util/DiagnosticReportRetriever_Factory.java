/*
 * Dagger factory that creates a new DiagnosticReportRetriever on each get call. It resolves the
 * context, AppUtils and JobDispatcher from their providers only at that moment, so the retriever
 * gets whatever instances those providers hand out then.
 */
package com.elrefen.messenger.util;

import android.content.Context;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

public final class DiagnosticReportRetriever_Factory implements Factory<DiagnosticReportRetriever> {
  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<AppUtils> appUtilsProvider;

  public final javax.inject.Provider<JobDispatcher> jobDispatcherProvider;

  public DiagnosticReportRetriever_Factory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppUtils> appUtilsProvider,
      javax.inject.Provider<JobDispatcher> jobDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.appUtilsProvider = appUtilsProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public DiagnosticReportRetriever get() {
    // The argument order must match the constructor: context, then AppUtils, then JobDispatcher.
    return new DiagnosticReportRetriever(
        contextProvider.get(), appUtilsProvider.get(), jobDispatcherProvider.get());
  }

}
