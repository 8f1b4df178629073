/*
 * Supplies the SendDiagnostic use case for Dagger by delegating to
 * DiagnosticsModule.provideSendDiagnosticInteractor with an interactor taken from the provider.
 */
package com.elrefen.messenger.diagnostics.ioc;

import com.elrefen.messenger.diagnostics.usecase.SendDiagnostic;
import com.elrefen.messenger.diagnostics.usecase.ioc.SendDiagnosticInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiagnosticsModule_ProvideSendDiagnosticInteractorFactory implements Factory<SendDiagnostic> {
  public DiagnosticsModule module;
  public Provider<SendDiagnosticInteractor> interactorProvider;
  public static SendDiagnostic provideSendDiagnosticInteractor(DiagnosticsModule instance,
      SendDiagnosticInteractor interactor){
  // Preconditions.checkNotNull throws a NullPointerException with this message if the module
  // method returns null, so callers never receive a null SendDiagnostic.
  return Preconditions.checkNotNull(instance.provideSendDiagnosticInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
  @Override
  public SendDiagnostic get() {
      return provideSendDiagnosticInteractor(module,interactorProvider.get());
}
}
