/*
 * Dagger factory that builds a new DiagnosticsRepository on each get() from a
 * DiagnosticsApiClient, a DiagnosticReportRetriever and a Context, each taken from its stored
 * provider.
 */
package com.elrefen.messenger.diagnostics.domain;

import android.content.Context;

import com.elrefen.messenger.diagnostics.network.DiagnosticsApiClient;
import com.elrefen.messenger.util.DiagnosticReportRetriever;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticsRepository_Factory implements Factory<DiagnosticsRepository> {
  public final Provider<DiagnosticsApiClient> apiClientProvider;
  public final Provider<DiagnosticReportRetriever> reportRetrieverProvider;
  public final Provider<Context> contextProvider;
  public DiagnosticsRepository_Factory(Provider<DiagnosticsApiClient> apiClientProvider,
      Provider<DiagnosticReportRetriever> reportRetrieverProvider,
      Provider<Context> contextProvider){
  this.apiClientProvider = apiClientProvider;
  this.reportRetrieverProvider = reportRetrieverProvider;
  this.contextProvider = contextProvider;
  }
  @Override
  public DiagnosticsRepository get() {
      // The single-instance behaviour of the @Singleton repository comes from the component's
      // scoping, not from here; get() itself always constructs a new instance.
      return new DiagnosticsRepository(apiClientProvider.get(),reportRetrieverProvider.get(),contextProvider.get());
}
}
