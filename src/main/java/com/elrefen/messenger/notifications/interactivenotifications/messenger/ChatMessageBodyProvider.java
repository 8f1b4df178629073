/*
 * Turns a ChatNotification into display text using Android plural and string resources.
 * getMessageBody gives either one formatted message or a count summary built by a
 * ChatMessagesClassifier. getMessageLines gives up to the last five or six formatted messages for
 * an expanded view. formatMessage maps media types to fixed strings and, for group chats, puts the
 * sender's name in front. Both type mappings switch on ChatNotificationMessage.Type ordinals, so
 * they depend on the order of that enum.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import android.content.res.Resources;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.R;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import com.elrefen.commons.util.ProviderAndStringUtils;

public class ChatMessageBodyProvider {
    /**
     * The field holds a Provider rather than a classifier, so a classifier is fetched with get on
     * each multi-message body request.
     */
    public Provider<ChatMessagesClassifier> classifierProvider;
    public final Resources resources;

    @Inject
    public ChatMessageBodyProvider(Resources resources, Provider<ChatMessagesClassifier> classifierProvider) {
        this.resources = resources;
        this.classifierProvider = classifierProvider;
    }

    public String getMessageBody(ChatNotification notification) {
        String body = "";
        // A single message is shown in full and not counted. In a group conversation the sender is
        // put in front of it.
        if (notification.getMessageCount() == 1) {
            return formatMessage(notification.getMessage(), notification.isGroupConversation());
        }
        ChatMessagesClassifier classifier = this.classifierProvider.get();
        classifier.classify(notification.getMessages().asList());
        // When types are mixed, only voicemails, missed calls and chat messages are listed, joined
        // by ", ". For example, 2 voicemails and 3 messages give the voicemail plural for 2, then
        // ", ", then the message plural for 3. Photos, videos and other media are left out of this
        // summary.
        if (classifier.hasMixedTypes()) {
            if (classifier.getVoicemailCount() > 0) {
                body = ProviderAndStringUtils.newBuilderFromString(body).append(getQuantityText(R.plurals.notification_voicemails_received, classifier.getVoicemailCount())).toString();
            }
            if (classifier.getMissedCallCount() > 0) {
                if (body.length() > 0) {
                    body = ProviderAndStringUtils.concat(body, ", ");
                }
                body = ProviderAndStringUtils.newBuilderFromString(body).append(getQuantityText(R.plurals.notification_missedcalls_received, classifier.getMissedCallCount())).toString();
            }
            if (classifier.getMessageCount() > 0) {
                if (body.length() > 0) {
                    body = ProviderAndStringUtils.concat(body, ", ");
                }
                // This returns early when chat messages exist. Otherwise the voicemail and missed
                // call parts built so far are returned at the end, and that text can be empty.
                return ProviderAndStringUtils.newBuilderFromString(body).append(getQuantityText(R.plurals.notification_chat_messages_received, classifier.getMessageCount())).toString();
            }
        } else {
            // With a single type, the whole count of that type selects and fills the matching
            // plural resource.
            ChatNotificationMessage.Type type = classifier.getSingleType();
            return getQuantityText(getTypePluralString(type), classifier.getCount(type));
        }
        return body;
    }

    /**
     * count is passed twice: once to pick the plural form and once as the format argument, so the
     * text shows the number itself.
     */
    public final String getQuantityText(int stringIdRes, int count) {
        return this.resources.getQuantityString(stringIdRes, count, new Object[]{Integer.valueOf(count)});
    }

    /**
     * Ordinal 0 to 7 map to plural resources in the same order as formatMessage's cases. Any other
     * ordinal logs a warning and falls back to the chat message plural.
     */
    private int getTypePluralString(ChatNotificationMessage.Type type) {
        // Cases are ordinals of ChatNotificationMessage.Type
        switch (type.ordinal()) {
            case 0:
                return R.plurals.notification_photo_received;
            case 1:
                return R.plurals.notification_ptt_received;
            case 2:
                return R.plurals.notification_voicemails_received;
            case 3:
                return R.plurals.notification_video_received;
            case 4:
                return R.plurals.notification_chat_messages_received;
            case 5:
                return R.plurals.notification_missedcalls_received;
            case 6:
                return R.plurals.notification_sound_sticker_received;
            case 7:
                return R.plurals.notification_gif_received;
            default:
                Logger.warn("ChatMessageBodyProvider", "Unknown type " + type);
                return R.plurals.notification_chat_messages_received;
        }
    }

    public List<String> getMessageLines(ChatNotification notification) {
        // The line count is limited: more than 6 messages give "[...]" then the last 5, exactly 6
        // show all six, and fewer show all. For example, 8 messages give "[...]" plus indices 3 to
        // 7, which is 6 lines.
        List<String> messageLines = new ArrayList<>(5);
        int numOfLines = 5;
        if (notification.getMessageCount() > 6) {
            messageLines.add("[...]");
        } else if (notification.getMessageCount() == 6) {
            numOfLines = 6;
        }
        int startPosition = Math.max(0, notification.getMessageCount() - numOfLines);
        int currentPosition = startPosition;
        while (currentPosition < notification.getMessageCount()) {
            Optional<ChatNotificationMessage> messageOpt = notification.getMessageAt(currentPosition);
            // Positions with no message are skipped, so the list can be shorter than the count
            // suggests.
            if (messageOpt.isPresent()) {
                messageLines.add(formatMessage(messageOpt.get(), notification.isGroupConversation()));
            }
            currentPosition++;
        }
        return messageLines;
    }

    /**
     * Returns the text of the notification's getMessage(), and that text is used as the expandable
     * single-line content.
     */
    public String getSenderName(ChatNotification notification) {
        return notification.getMessage().getText();
    }

    /**
     * Ordinals 4 and 5 have no case here and fall to default, like unknown types, so they show the
     * message's own text.
     */
    public final String formatMessage(ChatNotificationMessage message, boolean showSender) {
        String body;
        // Cases are ordinals of ChatNotificationMessage.Type
        switch (message.getType().ordinal()) {
            case 0:
                body = this.resources.getString(R.string.notification_photo_message);
                break;
            case 1:
                body = this.resources.getString(R.string.notification_ptt_message);
                break;
            case 2:
                body = this.resources.getString(R.string.notification_voicemail_message);
                break;
            case 3:
                body = this.resources.getString(R.string.notification_video_message);
                break;
            case 6:
                body = this.resources.getString(R.string.notification_sound_sticker_message);
                break;
            case 7:
                body = this.resources.getString(R.string.notification_gif_message);
                break;
            default:
                body = message.getText();
                break;
        }
        // showSender is true for group conversations, which gives text like "Sender: body".
        if (showSender) {
            return message.getSender() + ": " + body;
        }
        return body;
    }
}
