/*
 * Waits for the promise from RetrieveDiagnostic to resolve with the report Uri, then opens an app
 * chooser for an e-mail share intent that carries it.
 */
package com.elrefen.messenger.diagnostics.ui.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.deferred.Done;
import com.elrefen.messenger.diagnostics.usecase.RetrieveDiagnostic;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/** Builds the diagnostic report and offers to send it as an e-mail attachment. */
public class SendDiagnosticByEmailActionCommand implements ActionCommand {

  public final Context context;
  public final RetrieveDiagnostic retrieveDiagnostic;

  @Inject
  public SendDiagnosticByEmailActionCommand(Context context, RetrieveDiagnostic retrieveDiagnostic) {
    this.context = context;
    this.retrieveDiagnostic = retrieveDiagnostic;
  }

  @Override public void execute() {
    // Only a resolved promise opens the chooser; no failure handler is attached.
    retrieveDiagnostic.execute().done((Done.UI<Uri>) reportUri -> {
      Intent email = new Intent(Intent.ACTION_SEND);
      // message/rfc822 narrows the choice to e-mail apps.
      email.setType("message/rfc822");
      email.putExtra(Intent.EXTRA_STREAM, reportUri);
      // Lets the chosen app read the report Uri without needing a permission of its own.
      email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      Intent chooser = Intent.createChooser(email, null);
      // NEW_TASK lets the chooser start from a context that is not an activity.
      chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(chooser);
    });
  }
}
