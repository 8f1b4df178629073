/*
 * A single test drives ChatMessageTitleProvider with real application resources and a notification
 * from a local helper. null is passed as getTitle's second argument, so no participant is
 * available.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger;

import static org.junit.Assert.assertEquals;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The title of a chat notification: the message text when there is one, else the author's
 * fallback name (no participant known).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatMessageTitleProviderTest {

  private final ChatMessageTitleProvider provider =
      new ChatMessageTitleProvider(RuntimeEnvironment.getApplication().getResources());

  /**
   * The author is an MSISDN author whose optional fallback name is the formatted number; only the
   * message text differs between calls.
   */
  private static ChatEvent.ChatMessageNotification notification(String text) {
    Author author = new Author("34600111222", AuthorType.MSISDN, Optional.of("+34 600 111 222"));
    return new ChatEvent.ChatMessageNotification(new ConversationId("0_34600111222"), author, null,
        text, "msisdn", 0, false, false, false, Collections.emptyList());
  }

  @Test public void titleIsTheMessageTextOrTheAuthorsFallbackName() {
    assertEquals("Team news", provider.getTitle(notification("Team news"), null));
    // An empty text counts as no text, so the title falls back to the author's name "+34 600 111
    // 222".
    assertEquals("+34 600 111 222", provider.getTitle(notification(""), null));
  }
}
