/*
 * Dagger factory for SendDiagnosticByEmailActionCommand. Each get() resolves a Context and the
 * RetrieveDiagnostic use case and builds a new command from them.
 */
package com.elrefen.messenger.diagnostics.ui.action;

import android.content.Context;

import com.elrefen.messenger.diagnostics.usecase.RetrieveDiagnostic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendDiagnosticByEmailActionCommand_Factory implements Factory<SendDiagnosticByEmailActionCommand> {
  public final Provider<Context> contextProvider;
  public final Provider<RetrieveDiagnostic> retrieveDiagnosticProvider;
  public SendDiagnosticByEmailActionCommand_Factory(Provider<Context> contextProvider,
      Provider<RetrieveDiagnostic> retrieveDiagnosticProvider){
  this.contextProvider = contextProvider;
  this.retrieveDiagnosticProvider = retrieveDiagnosticProvider;
  }
  @Override
  public SendDiagnosticByEmailActionCommand get() {
      // The Context comes first and the use case second, matching both this factory's constructor
      // and the command's constructor.
      return new SendDiagnosticByEmailActionCommand(contextProvider.get(),retrieveDiagnosticProvider.get());
}
}
