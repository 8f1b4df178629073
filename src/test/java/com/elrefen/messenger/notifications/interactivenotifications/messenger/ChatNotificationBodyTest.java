/*
 * Each test builds a notification from a list of message types, all from author "Ana" with text
 * "hi", and compares the body with plural strings read from the same application resources. The
 * classifier is passed as a constructor reference, so ChatMessageBodyProvider creates its own
 * ChatMessagesClassifier.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.messenger.R;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessage;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotificationMessages;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The text of a chat notification with several messages: ChatMessageBodyProvider summarises them
 * by kind through ChatMessagesClassifier.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatNotificationBodyTest {

  private final Resources resources = RuntimeEnvironment.getApplication().getResources();
  private final ChatMessageBodyProvider provider =
      new ChatMessageBodyProvider(resources, ChatMessagesClassifier::new);

  /**
   * Each type given adds one message; the conversation's hash value becomes the notification id
   * and the channel is CHAT_INDIVIDUAL.
   */
  private ChatNotification notification(ChatNotificationMessage.Type... types) {
    List<ChatNotificationMessage> messages = new ArrayList<>();
    for (ChatNotificationMessage.Type type : types) {
      messages.add(new ChatNotificationMessage("Ana", "hi", type));
    }
    ConversationId id = new ConversationId("0_34600111222");
    return new ChatNotification(id.getHashValue(), id, null, "Ana", 0, false,
        NotificationChannel.CHAT_INDIVIDUAL, null, new ChatNotificationMessages(messages));
  }

  /**
   * The count both picks the plural form and fills the format argument, so "2" appears in the
   * expected text.
   */
  private String plural(int id, int count) {
    return resources.getQuantityString(id, count, count);
  }

  /**
   * The two voicemails are listed first although a text message comes first in the list, and the
   * text and the photo count together as 2 chat messages.
   */
  @Test public void mixedMessagesListVoicemailsThenChatMessages() {
    ChatNotification chat = notification(ChatNotificationMessage.Type.TEXT,
        ChatNotificationMessage.Type.VOICEMAIL, ChatNotificationMessage.Type.PHOTO,
        ChatNotificationMessage.Type.VOICEMAIL);

    assertEquals(plural(R.plurals.notification_voicemails_received, 2) + ", "
        + plural(R.plurals.notification_chat_messages_received, 2), provider.getMessageBody(chat));
  }

  @Test public void messagesOfOneKindUseThatKindsText() {
    ChatNotification photos = notification(ChatNotificationMessage.Type.PHOTO,
        ChatNotificationMessage.Type.PHOTO);

    // Two photos and no other kind give the photo plural rather than the chat-messages one.
    assertEquals(plural(R.plurals.notification_photo_received, 2), provider.getMessageBody(photos));
  }

  @Test public void aSingleMessageIsShownAsItIs() {
    // With a single message the body is its text "hi", not a count.
    assertEquals("hi", provider.getMessageBody(notification(ChatNotificationMessage.Type.TEXT)));
  }
}
