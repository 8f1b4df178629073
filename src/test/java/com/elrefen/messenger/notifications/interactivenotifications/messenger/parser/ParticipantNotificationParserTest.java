package com.elrefen.messenger.notifications.interactivenotifications.messenger.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.participants.domain.Participant;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * The author of a chat notification: with no author id the lookup fails at once; when it cannot
 * be loaded, a non-MSISDN author becomes a user named by the message text.
 */
public class ParticipantNotificationParserTest {

  private final ParticipantNotificationParser parser =
      new ParticipantNotificationParser(null, new DeferredFactory(), null, null, null, null);

  @Test public void authorWithoutIdIsRejectedAndFallbackUserTakesTheMessageText() {
    AtomicReference<Exception> error = new AtomicReference<>();
    parser.parseAuthor(new Author("", AuthorType.USER))
        .fail((Fail.Immediately<Exception>) error::set);
    assertTrue(error.get() instanceof IllegalArgumentException);

    ChatEvent.ChatMessageNotification notification = new ChatEvent.ChatMessageNotification(null,
        new Author("u-7", AuthorType.USER), null, "Ana", "user", 0, false, false, false,
        Collections.emptyList());
    Participant author = parser.parseChatMessageNotification(notification);
    assertEquals("Ana", author.getName());
  }
}
