/*
 * Three separate checks on chat-screen helpers. A typed text goes through the message sender to a
 * message sink and an analytics event; a photo URI the preprocessor cannot read makes its promise
 * reject; and the unread-count handler keeps a saved count across one stop and restore. Each test
 * builds its own objects, so they share no state.
 */
package com.elrefen.messenger.chat.sendmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import com.elrefen.chat.components.messaging.OutgoingMessageFactory;
import com.elrefen.chat.components.messaging.sendmessage.model.OutgoingMessage;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.conversations.conversationscreen.unreadmessages.UnreadMessagesCountState;
import com.elrefen.messenger.conversations.conversationscreen.unreadmessages.UnreadMessagesCountStateHandler;
import com.elrefen.messenger.util.gfx.ImageUtils;
import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker;
import com.elrefen.statistics.analytics.domain.AnalyticsEvent;
import com.elrefen.testing.ImmediateJobDispatcher;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * What the chat screen does with a typed message, and how it keeps the unread divider while it is
 * stopped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatScreenSendingTest {

  @Test
  public void aTypedMessageGoesToTheChatEngineAndIsCounted() {
    List<OutgoingMessage> sent = new ArrayList<>();
    List<AnalyticsEvent> tracked = new ArrayList<>();
    // Proxy tracker that keeps only track calls whose first argument is an AnalyticsEvent; every
    // method returns null.
    AnalyticsTracker analytics = (AnalyticsTracker) Proxy.newProxyInstance(
        AnalyticsTracker.class.getClassLoader(), new Class<?>[] {AnalyticsTracker.class},
        (proxy, method, args) -> {
          if (method.getName().equals("track") && args[0] instanceof AnalyticsEvent) {
            tracked.add((AnalyticsEvent) args[0]);
          }
          return null;
        });
    ChatAnalyticsTracker tracker = new ChatAnalyticsTracker(analytics);
    // The fourth argument is a supplier whose value, sent::add, receives each outgoing message.
    ConversationsMessageSender sender = new ConversationsMessageSender(null,
        new OutgoingMessageFactory(), null, () -> sent::add, null, tracker);

    sender.sendText(new ConversationId("0_42"), "hello");

    assertEquals(1, sent.size());
    assertEquals(new ConversationId("0_42"), sent.get(0).getConversationId());
    assertEquals("hello", sent.get(0).getBody());
    // The tracker turns the send into an event with category chat_bar_sent and action im_sent.
    assertEquals("chat_bar_sent", tracked.get(0).getCategory());
    assertEquals("im_sent", tracked.get(0).getAction());
  }

  @Test
  public void aPickedPhotoThatCannotBeReadFailsItsSendInsteadOfLeavingItPending() {
    DeferredFactory deferredFactory = new DeferredFactory();
    // ImageUtils and the preprocessor share one deferred factory, and the promise must already be
    // settled when resolveUris returns, as the assertion below needs.
    ConversationsMessagePreprocessor preprocessor = new ConversationsMessagePreprocessor(
        new ImageUtils(RuntimeEnvironment.getApplication(), null, null, null,
            new ImmediateJobDispatcher(), deferredFactory),
        deferredFactory, new JobDeferredManager(deferredFactory));

    Promise<Map<Uri, String>, Throwable, Void> photos = preprocessor.resolveUris(
        Collections.singletonList(Uri.parse("content://media/external/images/media/7")));

    // The unreadable photo rejects the whole map promise rather than leaving it pending.
    assertTrue(photos.isRejected());
  }

  @Test
  public void theUnreadCountSurvivesAStopOnceAndNewerUnreadMessagesWin() {
    // The handler works on a fresh state object; its second dependency is null.
    UnreadMessagesCountStateHandler handler =
        new UnreadMessagesCountStateHandler(new UnreadMessagesCountState(), null);

    // Trace: restore 3 shows 3; save keeps 3 and clear shows 0; restore 0 brings back the kept 3;
    // a second clear and restore 0 shows 0, because the kept count is used once; restore 2 shows
    // 2.
    handler.restoreUnreadMessages(3);
    assertEquals(3, handler.getUnreadMessagesCount());
    // the screen stops: the count is kept, the divider cleared
    handler.saveUnreadMessages();
    handler.clearUnreadMessages();
    assertEquals(0, handler.getUnreadMessagesCount());
    // back, with everything read meanwhile: the kept count comes back, once
    handler.restoreUnreadMessages(0);
    assertEquals(3, handler.getUnreadMessagesCount());
    handler.clearUnreadMessages();
    handler.restoreUnreadMessages(0);
    assertEquals(0, handler.getUnreadMessagesCount());
    // newer unread messages replace a kept count
    handler.restoreUnreadMessages(2);
    assertEquals(2, handler.getUnreadMessagesCount());
  }
}
