/*
 * Wraps the Neo object from the neo provider in a new SupportDiagnosticsApiClient on each get()
 * call.
 */
package com.elrefen.support.diagnostics.data.api;

import com.elrefen.neo.core.Neo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportDiagnosticsApiClient_Factory implements Factory<SupportDiagnosticsApiClient> {
  /**
   * Must be assigned before get(), which dereferences it.
   */
  public Provider<Neo> neo;

  @Override
  public SupportDiagnosticsApiClient get() {
    return new SupportDiagnosticsApiClient(neo.get());
  }
}
