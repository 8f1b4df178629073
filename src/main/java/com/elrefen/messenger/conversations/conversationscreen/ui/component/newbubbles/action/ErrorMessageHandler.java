/*
 * Shows a two-item dialog that offers to resend or delete an undelivered message, and passes the
 * user's choice to one registered listener. One instance is shared per activity. A caller
 * registers the listener with setListener and then calls showErrorOptions, which does nothing
 * while no listener is set.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.newbubbles.action;

import com.annimon.stream.Optional;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.ItemListDialogBuilder;

import javax.inject.Inject;

@ActivitySingleton
public class ErrorMessageHandler {
    public final FeedbackProvider feedbackProvider;
    public Optional<OnErrorMessageActionListener> listener = Optional.empty();

    @Inject
    public ErrorMessageHandler(FeedbackProvider feedbackProvider) {
        this.feedbackProvider = feedbackProvider;
    }

    public void setListener(OnErrorMessageActionListener listener) {
        // Passing null clears the listener, so later showErrorOptions calls show no dialog.
        this.listener = Optional.ofNullable(listener);
    }

    public void showErrorOptions(ConversationMessage message) {
        listener.ifPresent(listener -> {
            ItemListDialogBuilder builder = feedbackProvider.itemListDialog();
            // Each item's action runs only when the user picks it, and it calls the listener
            // captured when the dialog was built.
            builder.addItem(R.string.chat_resend_undelivered_message, () -> listener.onResendRequested(message.getText()));
            builder.addItem(R.string.chat_delete_undelivered_message, () -> listener.onDeleteRequested(message.getText()));
            builder.build().show();
        });
    }

    public interface OnErrorMessageActionListener {
        void onResendRequested(String messageId);

        void onDeleteRequested(String messageId);
    }
}
