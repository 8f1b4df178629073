/*
 * Builds a SupportDiagnosticsRepository from three injected providers, asking each provider for
 * one value on every get() call.
 */
package com.elrefen.support.diagnostics.data;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.support.diagnostics.data.api.SupportDiagnosticsApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportDiagnosticsRepository_Factory implements Factory<SupportDiagnosticsRepository> {
  /**
   * Nothing here assigns these public provider fields, so all three must be set before get() runs,
   * or it throws NullPointerException.
   */
  public Provider<SupportDiagnosticsApiClient> apiClient;

  public Provider<DeferredFactory> deferredFactory;

  public Provider<SupportDiagnosticsStorage> storage;

  @Override
  public SupportDiagnosticsRepository get() {
    return new SupportDiagnosticsRepository(
        apiClient.get(), deferredFactory.get(), storage.get());
  }
}
