/*
 * Operations a chat history view offers its presenter. They cover progress, loading and
 * empty-conversation indicators, showing and hiding the unread scroller, scrolling and
 * first-visible position queries, keyboard and orientation control, and an action listener. The
 * list is updated in two steps: computeElementChanges yields a ConversationPageElementsChanges,
 * which is the type applyChanges takes along with the history model.
 */
package com.elrefen.messenger.conversations.history.presenter;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.history.domain.ConversationHistoryModel;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.List;

public interface ChatHistoryView {
  void hideProgress();

  void restoreScrollState();

  void showUnreadScroller();

  void lockOrientation();

  void hideKeyboardIfInputActive();

  void showAvatarChangeError();

  void applyChanges(
      ConversationPageElementsChanges changes,
      ConversationHistoryModel model);

  void scrollToPosition(int scrollPosition);

  ConversationPageElementsChanges computeElementChanges(List<ConversationElement> elements);

  void hideUnreadScroller();

  void setActionCommandListener(ActionCommand actionCommand);

  void showLoadingIndicator();

  void hideLoadingIndicator();

  void jumpToBottom();

  int getFirstVisiblePosition();

  void hideEmptyCase();

  void showEmptyConversation();
}
