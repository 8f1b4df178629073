/*
 * Injectable factory that wraps the given ActionCommand in a new ScrollDirectionListener on each
 * create call, so each list gets its own scroll state.
 */
package com.elrefen.messenger.conversations.history.view;

import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import javax.inject.Inject;

public class OnScrollListenerFactory {

  @Inject public OnScrollListenerFactory() {
  }

  public ScrollDirectionListener create(ActionCommand command) {
    return new ScrollDirectionListener(command);
  }
}
