/*
 * Checks the typing notifier with two recording proxies: what it dispatches to the chat core, and
 * which timeout jobs it hands to the job dispatcher, which are kept instead of run. Starting twice
 * sends one typing event but schedules a timeout each time; running the latest timeout sends one
 * not-typing event, and running it again sends nothing. Pausing sends not-typing once and
 * schedules nothing.
 */
package com.elrefen.messenger.chat.typing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elrefen.chat.bus.ConversationInteraction;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.commons.concurrent.JobDispatcher;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The chat screen tells the other side when the user types and stops typing. */
public class ChatTypingTest {

  private final List<ConversationInteraction.SetIsTyping> sent = new ArrayList<>();
  private final List<Runnable> timeouts = new ArrayList<>();

  private ChatTyping typing() {
    ChatCore chatCore = (ChatCore) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {ChatCore.class}, (proxy, method, args) -> {
          if (method.getName().equals("dispatch")) {
            // Every dispatch on the core is cast to SetIsTyping, so another event type would fail
            // here with a ClassCastException.
            sent.add((ConversationInteraction.SetIsTyping) args[0]);
          }
          return null;
        });
    JobDispatcher jobs = (JobDispatcher) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] {JobDispatcher.class}, (proxy, method, args) -> {
          if (method.getName().equals("dispatch")) {
            timeouts.add((Runnable) args[0]);
          }
          return null;
        });
    ChatTyping typing = new ChatTyping(chatCore, new ChatTypingTimeOutScheduler(jobs));
    // Each dispatched event carries this same id instance, as assertSame checks.
    typing.setConversationId(new ConversationId("conversation@chat"));
    return typing;
  }

  @Test
  public void typingIsSentOnceAndStopsAfterTheTimeout() {
    ChatTyping typing = typing();

    typing.startTyping();
    typing.startTyping();
    assertEquals(1, sent.size());
    assertTrue(sent.get(0).isTyping);
    assertSame(typing.conversationId, sent.get(0).conversationId);
    assertEquals(2, timeouts.size());

    // Index 1 is the timeout from the second start.
    timeouts.get(1).run();
    assertEquals(2, sent.size());
    assertFalse(sent.get(1).isTyping);

    timeouts.get(1).run();
    assertEquals(2, sent.size());
  }

  @Test
  public void pausingSendsNotTypingWithoutANewTimeout() {
    ChatTyping typing = typing();

    typing.pauseTyping();
    typing.pauseTyping();

    assertEquals(1, sent.size());
    assertFalse(sent.get(0).isTyping);
    assertTrue(timeouts.isEmpty());
  }
}
