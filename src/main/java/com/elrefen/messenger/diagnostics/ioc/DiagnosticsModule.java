/*
 * A Dagger module that supplies SendDiagnosticInteractor wherever SendDiagnostic is injected.
 * Dagger builds the interactor, and the provider returns it unchanged.
 */
package com.elrefen.messenger.diagnostics.ioc;

import com.elrefen.messenger.diagnostics.usecase.SendDiagnostic;
import com.elrefen.messenger.diagnostics.usecase.ioc.SendDiagnosticInteractor;

import dagger.Module;
import dagger.Provides;

/** Binds the diagnostic use cases to their interactors. */
@Module
public class DiagnosticsModule {

  @Provides
  public SendDiagnostic provideSendDiagnosticInteractor(SendDiagnosticInteractor interactor) {
    return interactor;
  }
}
