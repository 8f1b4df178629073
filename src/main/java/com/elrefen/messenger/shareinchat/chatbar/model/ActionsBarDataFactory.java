/*
 * Assembles the actions bar content for a conversation. Each item gets an action type, an icon, a
 * view id and a command from ActionsBarCommandFactory. The callback, media launcher and
 * conversation type values are passed through to every command.
 */
package com.elrefen.messenger.shareinchat.chatbar.model;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.messenger.R;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.MediaLauncher;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionBarItemData;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionsBarCallback;
import com.elrefen.messenger.shareinchat.chatbar.eventsbar.views.actionsbar.model.ActionsBarData;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import javax.inject.Inject;

public class ActionsBarDataFactory {

  public final ActionsBarCommandFactory commandFactory;

  @Inject
  public ActionsBarDataFactory(ActionsBarCommandFactory commandFactory) {
    this.commandFactory = commandFactory;
  }

  public ActionsBarData createData(ActionsBarCallback actionsBarCallback,
      MediaLauncher mediaLauncher,
      ConversationsAnalyticsTracker.ConversationType conversationType,
      ConversationsAnalyticsTracker.ConversationTypeValue conversationTypeValue) {

    // The list keeps the array order, camera first and gallery second. Both items and both
    // commands are built enabled, so these taps always launch media and never reach the disabled
    // dialog.
    return new ActionsBarData(
        Stream.of(new ActionBarItemData[]{
            new ActionBarItemData.Builder(ChatBarData.ActionType.CAMERA, R.drawable.icn_chatbar_camera,
                R.id.id_chatbar_camera)
                .command(
                commandFactory.cameraCommand(mediaLauncher,
                    actionsBarCallback,
                    true,
                    conversationType,
                    conversationTypeValue))
                .enabled(true)
                .build(),
            new ActionBarItemData.Builder(ChatBarData.ActionType.GALLERY, R.drawable.icn_chatbar_gallery,
                R.id.id_chatbar_gallery)
                .command(
                commandFactory.galleryCommand(mediaLauncher,
                    actionsBarCallback,
                    true,
                    conversationType,
                    conversationTypeValue))
                .enabled(true)
                .build()}).collect(Collectors.toList()));
  }

  /**
   * Returns null; ChatBarData wraps the result with Optional.ofNullable, so BOT mode ends up with
   * an empty Optional.
   */
  public ActionsBarData createEmptyData() {
    return null;
  }
}
