/*
 * Builds an ACTION_INSERT intent on the contacts URI and starts it from the injected context each
 * time execute runs.
 */
package com.elrefen.messenger.contactphonebook.action;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

/**
 * Opens the device's contacts app on a new contact form.
 */
public class OpenCreateContactActionCommand implements ActionCommand {

  public final Context context;

  @Inject
  public OpenCreateContactActionCommand(Context context) {
    this.context = context;
  }

  @Override
  public void execute() {
    Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
    // NEW_TASK is needed when the injected context is not an activity; starting an activity from
    // such a context without it throws.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
