/*
 * Builds the click commands for the chat bar's camera and gallery items and shows the dialog for a
 * disabled action. Each command first records the tap with the analytics tracker. When enabled, it
 * then notifies the actions bar callback and starts the matching MediaLauncher screen. When built
 * with enabled false, it instead shows the disabled-action dialog, whose title comes from
 * actionTitles.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.MediaLauncher;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionsBarCallback;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;


public class ActionsBarCommandFactory {

  /**
   * Dialog title for each action type, kept in insertion order; CAMERA and GALLERY share one
   * title. Only these four types have entries, and the commands here only ask for CAMERA and
   * GALLERY.
   */
  public final Map<ChatBarData.ActionType, Integer> actionTitles = new LinkedHashMap<ChatBarData.ActionType, Integer>() {
    {
      put(ChatBarData.ActionType.TEXT, R.string.chat_bar_text_disabled_dialog_title);
      put(ChatBarData.ActionType.CAMERA, R.string.chat_bar_photo_disabled_dialog_title);
      put(ChatBarData.ActionType.GALLERY, R.string.chat_bar_photo_disabled_dialog_title);
      put(ChatBarData.ActionType.PUSH_TO_TALK, R.string.chat_bar_push_to_talk_disabled_dialog_title);
    }
  };

  public final FeedbackProvider feedbackProvider;
  public final ChatAnalyticsTracker analyticsTracker;

  @Inject
  public ActionsBarCommandFactory(FeedbackProvider feedbackProvider,
      ChatAnalyticsTracker analyticsTracker) {
    this.feedbackProvider = feedbackProvider;
    this.analyticsTracker = analyticsTracker;
  }

  public ActionCommand cameraCommand(MediaLauncher mediaLauncher,
      ActionsBarCallback actionsBarCallback, boolean enabled,
      ConversationsAnalyticsTracker.ConversationType conversationType,
      ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
    // enabled is captured when the command is built, so later changes are not seen; the tap is
    // tracked before the check, so disabled taps are counted too.
    return () -> {
      analyticsTracker.trackTapCamera(conversationType, conversationTypeValue);
      if (enabled) {
        // The callback is told about the action before the camera is launched.
        actionsBarCallback.onActionClicked();
        mediaLauncher.launchCamera();
      } else {
        showDisabledDialog(ChatBarData.ActionType.CAMERA);
      }
    };
  }

  public ActionCommand galleryCommand(MediaLauncher mediaLauncher,
      ActionsBarCallback actionsBarCallback, boolean enabled,
      ConversationsAnalyticsTracker.ConversationType conversationType,
      ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {
    return () -> {
      analyticsTracker.trackTapGallery(conversationType, conversationTypeValue);
      if (enabled) {
        actionsBarCallback.onActionClicked();
        mediaLauncher.launchGallery();
      } else {
        showDisabledDialog(ChatBarData.ActionType.GALLERY);
      }
    };
  }

  /**
   * The message text is the same for every action and only the title varies; the OK button uses a
   * shared dismiss listener.
   */
  public final void showDisabledDialog(ChatBarData.ActionType actionType) {
    feedbackProvider.alertDialog(R.string.chat_bar_action_disabled_dialog_message)
        .setTitle(actionTitles.get(actionType))
        .setPositiveButton(R.string.dialog_generic_option_ok, DialogDismissClickListener.INSTANCE)
        .show();
  }
}
