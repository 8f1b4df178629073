/*
 * Adds entries to a bottom-sheet menu builder for the conversation options dialog; each method
 * appends one item and returns the same builder it was given, so calls can be chained.
 */
package com.elrefen.messenger.conversations.recentsv2.action;

import com.elrefen.messenger.R;
import com.elrefen.messenger.conversations.muteconversation.action.MuteConversationActionCommand;
import com.elrefen.ui.feedback.bottomsheetmenu.BottomSheetItemListDialogBuilder;

import javax.inject.Inject;

public class ChatActionItemFactory {

  @Inject public ChatActionItemFactory() {
  }

  public BottomSheetItemListDialogBuilder addMuteItem(BottomSheetItemListDialogBuilder builder,
      boolean muted, MuteConversationActionCommand muteCommand) {
    // The item mirrors the current state: when muted it shows the speaker-on icon and the
    // option-off label, otherwise the mute icon and the mute label. The method reference binds
    // muteCommand now, so a null command fails here rather than on tap.
    builder.addItem(muted ? R.drawable.icn_speaker_white_on : R.drawable.icn_speaker_white_mute,
        muted ? R.string.mute_dialog_option_off : R.string.context_mi_mute_conversation,
            muteCommand::execute);
    return builder;
  }

  public BottomSheetItemListDialogBuilder addDeleteItem(BottomSheetItemListDialogBuilder builder,
      ShowRemoveGroupInOneStepDialogWithAction action) {
    builder.addItem(R.drawable.icn_bin_black, R.string.delete_conversation_action_label, action::execute);
    return builder;
  }
}
