/*
 * Shows a message's delivery state as an icon beside its bubble and adjusts the ConstraintLayout
 * to match. Pending and error states pin one view's top to an anchor view, while sent, delivered
 * and read states clear that top constraint. updateStateFeedback picks the icon, the view id and
 * the constraint change from the state's ordinal, and onErrorFeedbackClick opens error options
 * only for failed messages.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.renderer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.mapper.StateMapper;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.newbubbles.action.ErrorMessageHandler;

import javax.inject.Inject;

public class MessageStateFeedbackRenderer {

  public final ErrorMessageHandler errorMessageHandler;

  @Inject public MessageStateFeedbackRenderer(ErrorMessageHandler errorMessageHandler) {
    this.errorMessageHandler = errorMessageHandler;
  }

  public void updateStateFeedback(StateMapper.State state, ImageView stateFeedbackView,
      ConstraintLayout constraintLayout, @IdRes int bubbleId, @IdRes int statusFeedbackAnchorId) {
    // Cases follow the declaration order of StateMapper.State
    switch (state.ordinal()) {
      case 0:
        stateFeedbackView.setVisibility(View.GONE);
        break;
      case 1:
        stateFeedbackView.setVisibility(View.VISIBLE);
        stateFeedbackView.setImageResource(R.drawable.icn_bubble_state_sending);
        stateFeedbackView.setId(R.id.chat_message_state_feedback_pending);
        applyPendingConstraints(constraintLayout, bubbleId, statusFeedbackAnchorId);
        break;
      case 2:
        stateFeedbackView.setVisibility(View.VISIBLE);
        stateFeedbackView.setImageResource(R.drawable.icn_bubble_state_sent);
        stateFeedbackView.setId(R.id.chat_message_state_feedback_sent);
        applyStatusConstraints(constraintLayout, bubbleId);
        break;
      case 3:
        stateFeedbackView.setVisibility(View.VISIBLE);
        stateFeedbackView.setImageResource(R.drawable.icn_bubble_state_delivered);
        stateFeedbackView.setId(R.id.chat_message_state_feedback_received);
        applyStatusConstraints(constraintLayout, bubbleId);
        break;
      case 4:
        stateFeedbackView.setVisibility(View.VISIBLE);
        stateFeedbackView.setImageResource(R.drawable.icn_bubble_state_read);
        stateFeedbackView.setId(R.id.chat_message_state_feedback_read);
        applyStatusConstraints(constraintLayout, bubbleId);
        break;
      // Ordinals 5 and 6 share the error icon and the pinned top constraint of the pending state.
      case 5:
      case 6:
        stateFeedbackView.setVisibility(View.VISIBLE);
        stateFeedbackView.setImageResource(R.drawable.icn_bubble_state_error);
        stateFeedbackView.setId(R.id.chat_message_state_feedback_error);
        applyPendingConstraints(constraintLayout, bubbleId, statusFeedbackAnchorId);
        break;
      default:
        break;
    }
  }

  public final void applyPendingConstraints(ConstraintLayout constraintLayout,
      int bubbleId, int statusFeedbackAnchorId) {
    // Cloning copies the layout's current constraints, so only the top link changes when applyTo
    // writes the set back.
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(constraintLayout);
    constraintSet.connect(bubbleId, ConstraintSet.TOP, statusFeedbackAnchorId,
        ConstraintSet.TOP, 0);
    constraintSet.applyTo(constraintLayout);
  }

  public final void applyStatusConstraints(ConstraintLayout constraintLayout, int bubbleId) {
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(constraintLayout);
    // Removes only the top constraint of the view with id bubbleId, and its other constraints stay
    // as they were.
    constraintSet.clear(bubbleId, ConstraintSet.TOP);
    constraintSet.applyTo(constraintLayout);
  }

  public void onErrorFeedbackClick(ConversationMessage message) {
    // Messages that are not in an error state are ignored, so taps on sent, delivered or read
    // icons do nothing.
    if (message.getState().isError()) {
      errorMessageHandler.showErrorOptions(message);
    }
  }
}
