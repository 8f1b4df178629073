/*
 * Action command for a recents entry that opens a bottom-sheet options menu. execute does nothing
 * when disabled; otherwise it builds the menu from the feedback provider, adds a mute item and a
 * delete item depending on admin status, the own-conversation flag and the group type, then shows
 * it. Item construction is delegated to ChatActionItemFactory, while the mute and delete commands
 * come from their providers and are created anew each time the dialog is built.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.messenger.conversations.muteconversation.action.MuteConversationActionCommandProvider;
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.bottomsheetmenu.BottomSheetItemListDialogBuilder;
import com.elrefen.xmpp.data.Jid;

public class ShowConversationOptionsDialogActionCommand implements ActionCommand {

  public final FeedbackProvider feedbackProvider;
  public final MuteConversationActionCommandProvider muteActionCommandProvider;
  public final ShowRemoveGroupInOneStepDialogWithActionProvider removeGroupActionProvider;
  public final ChatActionItemFactory chatActionitemFactory;
  public final Jid jid;
  public final boolean isOwnConversation;
  public final boolean isAdmin;
  public final GroupType groupType;

  /**
   * conversationId, enabled and muted are the only non-final fields; execute reads whatever values
   * they hold when it runs.
   */
  public ConversationId conversationId;
  public boolean enabled;
  public boolean muted;

  public ShowConversationOptionsDialogActionCommand(
      FeedbackProvider feedbackProvider,
      MuteConversationActionCommandProvider muteActionCommandProvider,
      ShowRemoveGroupInOneStepDialogWithActionProvider removeGroupActionProvider,
      ChatActionItemFactory chatActionitemFactory,
      ConversationId conversationid,
      Jid jid,
      boolean enabled,
      boolean muted,
      boolean isOwnConversation,
      boolean isAdmin,
      GroupType groupType) {
    this.feedbackProvider = feedbackProvider;
    this.muteActionCommandProvider = muteActionCommandProvider;
    this.removeGroupActionProvider = removeGroupActionProvider;
    this.chatActionitemFactory = chatActionitemFactory;
    this.conversationId = conversationid;
    this.jid = jid;
    this.enabled = enabled;
    this.muted = muted;
    this.isOwnConversation = isOwnConversation;
    this.isAdmin = isAdmin;
    this.groupType = groupType;
  }

  @Override
  public void execute() {
    if (!enabled) {
      return;
    }
    BottomSheetItemListDialogBuilder dialogBuilder = feedbackProvider.bottomSheetListDialog();
    boolean isMuteActionShown = false;

    // Mute needs admin rights plus either someone else's conversation or a channel: an admin of
    // their own channel gets mute, an admin of their own non-channel conversation gets none, and a
    // non-admin never gets it.
    if ((!isOwnConversation && isAdmin) ||
        (groupType == GroupType.CHANNEL && isAdmin)) {
      isMuteActionShown = true;
    }

    if (isMuteActionShown) {
      dialogBuilder = chatActionitemFactory.addMuteItem(dialogBuilder, muted,
          muteActionCommandProvider.createCommandForConversation(conversationId, muted,
              MuteOrigin.RECENTS));
    }

    // Only channel admins can delete the conversation from here
    if (groupType == GroupType.CHANNEL && isAdmin) {
      chatActionitemFactory.addDeleteItem(dialogBuilder, removeGroupActionProvider.create(jid));
    }
    // The sheet is shown even when no item was added, for example for a non-admin.
    dialogBuilder.build().show();
  }
}
