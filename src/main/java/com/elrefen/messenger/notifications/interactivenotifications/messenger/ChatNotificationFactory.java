/*
 * Puts together the platform-neutral Notification model for a chat notification. createStep fills
 * one builder with the title, small icon, body text from ChatMessageBodyProvider, a read intent
 * and a conversation-based id. It also sets a rendered large icon and a loaded background from
 * ChatIconProvider, plus the channel id as sub text, and turns on sound and vibration unless the
 * notification is silent. The public creators either build that step as it is, add the actions
 * from ChatNotificationActionsProvider, or wrap the result with message lines or a sender line for
 * expandable styles.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import com.elrefen.interactivenotifications.model.ExpandableMultilineNotification;
import com.elrefen.interactivenotifications.model.ExpandableSingleLineNotification;
import com.elrefen.interactivenotifications.model.Notification;
import com.elrefen.interactivenotifications.model.NotificationBuilder;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.NotificationActions;

import javax.inject.Inject;
import javax.inject.Provider;

public class ChatNotificationFactory {
    public final ChatNotificationActionsProvider actionsProvider;
    public final Provider<NotificationBuilder.Builder> builderProvider;
    public final ChatIconProvider iconProvider;
    public final ChatMessageBodyProvider messageBodyProvider;

    @Inject
    public ChatNotificationFactory(ChatNotificationActionsProvider actionsProvider, ChatMessageBodyProvider messageBodyProvider, ChatIconProvider iconProvider, Provider<NotificationBuilder.Builder> builderProvider) {
        this.actionsProvider = actionsProvider;
        this.messageBodyProvider = messageBodyProvider;
        this.iconProvider = iconProvider;
        this.builderProvider = builderProvider;
    }

    /**
     * Same as buildNotificationWithActions: the plain notification including actions.
     */
    public Notification createNotification(ChatNotification chatNotification) {
        return buildNotificationWithActions(chatNotification);
    }

    /**
     * Builds the notification without any action buttons. Its content intent and other fields are
     * the same as the action version.
     */
    public Notification buildNotification(ChatNotification chatNotification) {
        return createStep(chatNotification).newDefaultBuilder().build();
    }

    /**
     * The expanded lines come from getMessageLines, so at most "[...]" plus the last five
     * messages, or six messages.
     */
    public ExpandableMultilineNotification createExpandableMultiline(ChatNotification chatNotification) {
        return new ExpandableMultilineNotification(buildNotificationWithActions(chatNotification), this.messageBodyProvider.getMessageLines(chatNotification));
    }

    public ExpandableSingleLineNotification createExpandableSingleLine(ChatNotification chatNotification) {
        return new ExpandableSingleLineNotification(buildNotificationWithActions(chatNotification), this.messageBodyProvider.getSenderName(chatNotification));
    }

    /**
     * Actions are created first and put on the step before newDefaultBuilder, so they are part of
     * the built notification.
     */
    public final Notification buildNotificationWithActions(ChatNotification chatNotification) {
        NotificationActions actions = this.actionsProvider.createActions(chatNotification);
        return createStep(chatNotification).setActions(actions.getActions()).newDefaultBuilder().build();
    }

    /**
     * Each call takes a builder from builderProvider and loads both icons, which may block while
     * images download, so this is not a cheap call.
     */
    public final NotificationBuilder.UIStep createStep(ChatNotification chatNotification) {
        String title = chatNotification.getTitle();
        int smallIconRes = chatNotification.getSmallIcon();
        String messageBody = this.messageBodyProvider.getMessageBody(chatNotification);
        // The id is the conversation's hash value, so notifications for the same conversation
        // share one id.
        NotificationBuilder.UIStep uiStep = this.builderProvider.get().setContent(title, smallIconRes, messageBody).useDefaultType().setPriority(Notification.Priority.DEFAULT).setContentIntent(this.actionsProvider.createReadIntent(chatNotification)).setId(Integer.valueOf(chatNotification.getConversationId().getHashValue())).setLargeIcon(this.iconProvider.buildNotificationIcon(chatNotification)).setSubText(chatNotification.getChannel().getId()).setBackground(this.iconProvider.loadNotificationIcon(chatNotification));
        // Silent notifications keep the same content but get neither sound nor vibration.
        if (!chatNotification.isSilent()) {
            uiStep.enableSound();
            uiStep.enableVibrate();
        }
        return uiStep;
    }
}
