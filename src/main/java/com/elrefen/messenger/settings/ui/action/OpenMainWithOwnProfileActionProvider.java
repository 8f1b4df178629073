package com.elrefen.messenger.settings.ui.action;

import android.content.Context;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import javax.inject.Inject;

/**
 * Builds the action that brings the main screen forward on the user's own profile, for the
 * activity given.
 */
public class OpenMainWithOwnProfileActionProvider {

  @Inject
  public OpenMainWithOwnProfileActionProvider() {
  }

  public ActionCommand create(Context context) {
    return new OpenMainWithOwnProfileAction(context);
  }
}
