/*
 * Creates a DiagnosticsPresenter from two providers resolved on each get() call. The provider
 * fields have no constructor, so both must be assigned before get() or it throws a
 * NullPointerException.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.messenger.diagnostics.usecase.SendDiagnostic;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiagnosticsPresenter_Factory implements Factory<DiagnosticsPresenter> {
  public Provider<FeedbackProvider> feedbackProvider;
  public Provider<SendDiagnostic> sendDiagnostic;

  @Override
  public DiagnosticsPresenter get() {
    return new DiagnosticsPresenter(feedbackProvider.get(), sendDiagnostic.get());
  }
}
