/*
 * Implements ChatHistoryView with no visible effect: every void method has an empty body, the
 * change set from computeElementChanges never asks for a reload and applies nothing, and
 * getFirstVisiblePosition always returns 0. Callers can run their full sequence of view calls
 * against it without touching any screen.
 */
package com.elrefen.messenger.conversations.history.presenter;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.history.domain.ConversationHistoryModel;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

import javax.inject.Inject;

public class DummyHistoryView implements ChatHistoryView {

  @Inject public DummyHistoryView() {
    // Nothing to initialise
  }

  @Override
  public ConversationPageElementsChanges computeElementChanges(List<ConversationElement> elements) {
    // A new anonymous change set is built on each call, and the element list is never read, so a
    // null, empty or full list gives the same result.
    return new ConversationPageElementsChanges() {
      @Override
      public boolean requiresReload() {
        return false;
      }

      @Override
      public void apply() {

      }
    };
  }

  @Override
  public void hideProgress() {

  }

  @Override
  public void restoreScrollState() {

  }

  @Override
  public void showUnreadScroller() {

  }

  @Override
  public void lockOrientation() {

  }

  @Override
  public void hideKeyboardIfInputActive() {

  }

  @Override
  public void hideEmptyCase() {

  }

  @Override
  public void showAvatarChangeError() {

  }

  @Override
  public void applyChanges(ConversationPageElementsChanges changes,
      ConversationHistoryModel model) {

  }

  @Override
  public void scrollToPosition(int scrollPosition) {

  }

  @Override public void hideUnreadScroller() {

  }

  /**
   * The command is dropped rather than stored, so nothing here can ever execute it.
   */
  @Override public void setActionCommandListener(ActionCommand command) {

  }

  @Override
  public void showLoadingIndicator() {

  }

  @Override
  public void hideLoadingIndicator() {

  }

  @Override
  public void jumpToBottom() {

  }

  @Override
  public int getFirstVisiblePosition() {
    // Always reports the top of the list, whatever changes were applied.
    return 0;
  }

  @Override
  public void showEmptyConversation() {

  }
}
