/*
 * Sends a diagnostic report while a progress dialog is shown, then reports the outcome with a
 * success or an error snackbar; sendFeedback is the only entry point, and the presenter keeps no
 * state between calls.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import android.app.ProgressDialog;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.R;
import com.elrefen.messenger.diagnostics.usecase.SendDiagnostic;
import com.elrefen.ui.feedback.FeedbackProvider;

import javax.inject.Inject;


public class DiagnosticsPresenter {

  public final FeedbackProvider feedbackProvider;
  public final SendDiagnostic sendDiagnostic;

  @Inject
  public DiagnosticsPresenter(FeedbackProvider feedbackProvider, SendDiagnostic sendDiagnostic) {
    this.feedbackProvider = feedbackProvider;
    this.sendDiagnostic = sendDiagnostic;
  }

  public void sendFeedback() {
    final ProgressDialog progressDialog =
        feedbackProvider.progressDialog(R.string.diagnostics_progress_message).getDialog();
    // The dialog is shown before execute() starts so that it covers the whole send, and the always
    // callback dismisses it on both success and failure.
    progressDialog.show();
    sendDiagnostic
        .execute()
        .always(new DismissDialogCallback(progressDialog))
        .done(
            (Done.UI<Void>) unused ->
                feedbackProvider.activitySnackbar(R.string.diagnostics_feedback_success).buildSuccess())
        .fail(
            (Fail.UI<Exception>) e ->
                feedbackProvider.activitySnackbar(R.string.diagnostics_feedback_failure).buildError());
  }
}
