package com.elrefen.messenger.telcoprofile;

import android.content.Context;
import com.elrefen.messenger.settings.ui.action.OpenMainWithOwnProfileActionProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import javax.inject.Inject;

/**
 * The action that opens the profile from a chat title or a web page: the main screen on the
 * profile section.
 */
public class OpenProfileActionProvider {
  public final OpenMainWithOwnProfileActionProvider actionProvider;

  @Inject
  public OpenProfileActionProvider(OpenMainWithOwnProfileActionProvider actionProvider) {
    this.actionProvider = actionProvider;
  }

  public ActionCommand create(Context context) {
    return actionProvider.create(context);
  }
}
