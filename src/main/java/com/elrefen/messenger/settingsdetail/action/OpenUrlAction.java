/*
 * Opens url with an ACTION_VIEW intent from context. Both public fields must be set before
 * execute(), and the system picks the app that handles the URI.
 */
package com.elrefen.messenger.settingsdetail.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

public class OpenUrlAction implements ActionCommand {

  public Context context;
  public String url;

  @Override
  public void execute() {
    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
