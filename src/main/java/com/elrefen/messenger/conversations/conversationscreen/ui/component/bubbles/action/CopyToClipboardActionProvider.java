package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action;

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.deletion.SelectedMessagesProvider;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.messenger.ui.component.view.actions.CopyToClipboardAction;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The menu's copy entry: copies the text of the selected messages (one per line), then ends the
 * selection.
 */
public class CopyToClipboardActionProvider {

  public final Provider<CopyToClipboardAction> copyToClipboardAction;

  @Inject
  public CopyToClipboardActionProvider(Provider<CopyToClipboardAction> copyToClipboardAction) {
    this.copyToClipboardAction = copyToClipboardAction;
  }

  public ActionCommand createAction(SelectedMessagesProvider selectedMessagesProvider) {
    return () -> {
      StringBuilder text = new StringBuilder();
      for (ConversationMessage message : selectedMessagesProvider.getSelectedMessages()) {
        if (text.length() > 0) {
          text.append('\n');
        }
        // The body is the footer's author slot, as the text renderers read it (getText() is the
        // message's xmpp timestamp).
        text.append(message.getContent().getBottomContent().getAuthor().orElse(""));
      }
      copyToClipboardAction.get().setText(text.toString()).execute();
      selectedMessagesProvider.clearSelection();
    };
  }
}
