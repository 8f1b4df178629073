/*
 * Creates a CloseWorkflow bound to whatever repository the repository provider returns at each
 * get() call.
 */
package com.elrefen.support.diagnostics.domain;

import com.elrefen.support.diagnostics.data.SupportDiagnosticsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseWorkflow_Factory implements Factory<CloseWorkflow> {
  /**
   * Must be assigned before get(), or get() throws NullPointerException.
   */
  public Provider<SupportDiagnosticsRepository> repository;

  @Override
  public CloseWorkflow get() {
    return new CloseWorkflow(repository.get());
  }
}
