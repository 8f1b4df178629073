/*
 * Exercises the chat engine's messaging through its real classes, wired to a MessengerBusQueue
 * whose subscriber records each XmppAction.SendMessage and ChatEvent.SendingMessage posted to it.
 * A TimeProvider fixed at NOW makes every timestamp predictable. MessageSender posts to that bus,
 * and ResendMessagesDispatcher reaches the same bus through a supplier of that sender.
 * Conversation lookups go through a reflection proxy that knows one conversation only, and a
 * recording ChatCore collects core events. The tests cover sending, receipts, receiving and
 * history merge, history fetching, resending and deletion mapping.
 */
package com.elrefen.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.annimon.stream.Optional;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.ChatCore;
import com.elrefen.chat.components.messaging.resender.ResendMessagesDispatcher;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.Conversation;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.CustomerCareConversation;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.data.message.ChatMessageFactory;
import com.elrefen.chat.deletion.model.MessageDeletionConversationsResponse;
import com.elrefen.chat.deletion.model.MessageDeletionRequest;
import com.elrefen.chat.deletion.model.MessageDeletionRequestConversationMessages;
import com.elrefen.chat.deletion.model.MessageToDelete;
import com.elrefen.chat.deletion.model.mapper.DeletedMessagesXmppEventToMessageDeletionResponseMapper;
import com.elrefen.chat.deletion.model.mapper.MessageDeletionRequestToXmppActionMessagesMapper;
import com.elrefen.chat.dispatcher.MessageSender;
import com.elrefen.chat.helper.ChatApi;
import com.elrefen.chat.ioc.HistoryFetcherInteractor;
import com.elrefen.interactor.Interactor;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.BusPostableItem;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.XmppAction;
import com.elrefen.xmpp.XmppEvent;
import com.elrefen.xmpp.XmppStateProvider;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.util.DateUtils;
import com.elrefen.xmpp.util.XmppUtils;
import com.squareup.otto.Subscribe;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat engine's messaging jobs through its own classes: sending on the chat bus (where the XMPP
 * module takes the actions), receipts, history merge, resending and deletion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatMessagingTest {

  /**
   * Fixed epoch milliseconds used both as the clock and as the base for message times; offsets
   * such as NOW - 1000 and NOW - 2000 give distinct ISO timestamps one second apart.
   */
  private static final long NOW = 1_600_000_000_000L;

  private final TimeProvider timeProvider = new TimeProvider() {
    @Override public long currentTimeMillis() {
      return NOW;
    }
  };
  /**
   * Built with both arguments null; posts still reach the registered subscriber before sendMessage
   * returns, as the size checks made straight after sending show.
   */
  private final MessengerBusQueue chatBus = new MessengerBusQueue(null, null);
  /**
   * Shared log of bus posts in arrival order. Each send adds two entries, with the SendMessage
   * action second, so the tests index it at odd positions.
   */
  private final List<Object> posted = new ArrayList<>();
  private MessageSender messageSender;

  private final Jid careJid = Jid.create("0", "ccare", "chat.example");
  private final Jid groupJid = Jid.forXmpp("1000000001213", "chat.example");

  @Before
  public void setUp() {
    // Otto matches @Subscribe methods by parameter type, so only these two event types are
    // captured.
    chatBus.register(new Object() {
      @Subscribe public void onSend(XmppAction.SendMessage action) {
        posted.add(action);
      }

      @Subscribe public void onSending(ChatEvent.SendingMessage event) {
        posted.add(event);
      }
    });
    messageSender = new MessageSender(chatBus, new XmppUtils(), timeProvider);
  }

  /**
   * Author "me" marks own messages and "alice" marks received ones; the time is stored as an ISO
   * string, which is what receipts, merging and deletion work with.
   */
  private static ChatMessage message(boolean fromMe, String body, long time) {
    return ChatMessageFactory.createMessage(new Author(fromMe ? "me" : "alice", AuthorType.USER),
        fromMe, body, null, null, DateUtils.formatIsoDate(time), null, false, false);
  }

  @Test
  public void sendsATextToACounterpartAndToAGroupAndKeepsItPending() {
    Conversation person = new CustomerCareConversation(new ConversationId("7_care"), careJid, timeProvider);
    GroupConversation group =
        new GroupConversation(new ConversationId("1_12_13"), groupJid, timeProvider);
    ChatMessage toCare = message(true, "hello care", NOW);
    ChatMessage toGroup = message(true, "hello group", NOW);

    person.appendMessage(toCare);
    // The message is appended to its conversation before it is sent; the assertions below show
    // that sending assigns its message id and copies that id into the action.
    messageSender.sendMessage(person, toCare);
    group.appendMessage(toGroup);
    messageSender.sendMessage(group, toGroup);

    // Two sends times two posts each; index 1 and index 3 hold the care action and the group
    // action.
    assertEquals(4, posted.size());
    XmppAction.SendMessage first = (XmppAction.SendMessage) posted.get(1);
    XmppAction.SendMessage second = (XmppAction.SendMessage) posted.get(3);
    assertEquals(careJid, first.toJid);
    assertEquals("hello care", first.body);
    assertNotNull(toCare.getMessageId());
    assertEquals(toCare.getMessageId(), first.messageId);
    assertEquals(groupJid, second.toJid);
    // The group flag travels in the action's sixth field.
    assertTrue(second.encrypted);
    assertTrue(!first.encrypted);
    // Stored in its conversation, waiting for the server's receipt.
    assertTrue(person.getMessages().contains(toCare));
    assertTrue(toCare.isPending());
    assertEquals(toCare, person.getMessages().getLastPendingMessage());
  }

  @Test
  public void receiptsMarkSentMessagesDeliveredThenRead() {
    Conversation conversation =
        new CustomerCareConversation(new ConversationId("7_care"), careJid, timeProvider);
    ChatMessage older = message(true, "one", NOW - 2000);
    ChatMessage newer = message(true, "two", NOW - 1000);
    conversation.appendMessage(older);
    conversation.appendMessage(newer);
    // Both messages are reset to state 0 first; the assertions show 1 for delivered, 2 for read
    // and, in the resend test, -3 for failed.
    older.setDeliveryState((byte) 0);
    newer.setDeliveryState((byte) 0);

    // Delivered up to and including the newer message's time.
    conversation.getMessages().markDeliveredUntil(DateUtils.formatIsoDate(NOW - 1000));
    assertEquals(1, older.getDeliveryState());
    assertEquals(1, newer.getDeliveryState());

    // Read strictly before the given time: the newer one stays delivered.
    conversation.getMessages().markReadUntil(DateUtils.formatIsoDate(NOW - 1000));
    // NOW - 2000 is strictly before the boundary, so it becomes read; NOW - 1000 equals the
    // boundary.
    assertEquals(2, older.getDeliveryState());
    assertEquals(1, newer.getDeliveryState());
  }

  @Test
  public void aReceivedMessageRaisesThePendingCountAndHistoryMergesInOrder() {
    Conversation conversation =
        new CustomerCareConversation(new ConversationId("7_care"), careJid, timeProvider);
    ChatMessage received = message(false, "hi", NOW - 1000);
    conversation.appendMessage(received);
    // A message not from me raises the pending count on append, from 0 to 1.
    assertEquals(1, conversation.getPendingCount());

    // Fetched history: an older message and the same message again (kept once, in time order).
    ChatMessage old = message(false, "earlier", NOW - 5000);
    ChatMessage again = message(false, "hi", NOW - 1000);
    // Passed newest first; the result comes back in ascending time order, and the duplicate "hi"
    // at NOW - 1000 is dropped, so two messages remain, not three.
    conversation.mergeMessages(Arrays.asList(again, old));

    List<ChatMessage> messages = new ArrayList<>(conversation.getMessages());
    assertEquals(2, messages.size());
    assertEquals("earlier", messages.get(0).getBody());
    assertEquals("hi", messages.get(1).getBody());
  }

  @Test
  public void fetchingHistoryNotifiesForAKnownConversationAndAsksTheServerOtherwise() {
    Conversation known = new CustomerCareConversation(new ConversationId("7_care"), careJid, timeProvider);
    // Sets the public field directly so the known conversation starts from a read time of zero.
    known.lastReadTime = 0;
    List<ConversationId> fetched = new ArrayList<>();
    List<String> asked = new ArrayList<>();
    // Records each ChatApi method called, with its first argument, and returns null; any request
    // that reaches the server shows up in asked.
    ChatApi chatApi = (ChatApi) Proxy.newProxyInstance(ChatApi.class.getClassLoader(),
        new Class<?>[]{ChatApi.class}, (proxy, method, args) -> {
          asked.add(method.getName() + " " + args[0]);
          return null;
        });
    // The first argument receives the ids of fetched conversations; Interactor::onComplete is
    // passed as the completion step.
    HistoryFetcherInteractor history = new HistoryFetcherInteractor(fetched::add,
        conversations(known), chatApi, Interactor::onComplete);

    history.fetchHistory(known.getConversationId());
    // The known conversation is reported through the callback, and asked stays empty for it, as
    // the single-entry check at the end shows.
    assertEquals(Collections.singletonList(known.getConversationId()), fetched);

    // A conversation the engine does not have yet is asked from the server instead.
    history.fetchHistory(new ConversationId("1_12_99"));
    assertEquals(1, fetched.size());
    // The only server call is setSubject, given the id, which renders as "1_12_99"; fetched stays
    // at one entry.
    assertEquals(Collections.singletonList("setSubject 1_12_99"), asked);
  }

  @Test
  public void resendsPendingMessagesWhenConnectedAndFailsThemWhenNot() {
    Conversation conversation =
        new CustomerCareConversation(new ConversationId("7_care"), careJid, timeProvider);
    ChatMessage pending = message(true, "later", NOW);
    pending.setServerId(NOW - 5_000); // sent 5 s ago, well within the 60 s max age
    conversation.appendMessage(pending);
    List<Object> coreEvents = new ArrayList<>();
    // One-element array that the anonymous provider reads on every call, so flipping it between
    // resends changes the connection state without rebuilding anything.
    boolean[] connected = {true};
    XmppConnectionStateProvider chatState = new XmppConnectionStateProvider();
    chatState.initialize(new XmppStateProvider() {
      @Override public boolean isConnected() {
        return connected[0];
      }

      @Override public boolean isLoggedIn() {
        return connected[0];
      }

      @Override public boolean isAlive() {
        return true;
      }
    });
    // The sender comes from a lambda that returns the instance built in setUp, so resends land on
    // the same recorded bus.
    ResendMessagesDispatcher resender = new ResendMessagesDispatcher(timeProvider, chatState,
        () -> messageSender, conversations(conversation), recordingCore(coreEvents));

    // Connected and inside the age limit, the pending message is sent again: posted grows to two
    // entries, and the action carries the message's existing id.
    resender.resendMessages(conversation.getConversationId(), 60);
    assertEquals(pending.getMessageId(), ((XmppAction.SendMessage) posted.get(1)).messageId);

    connected[0] = false;
    // Disconnected, nothing is posted (the size stays 2). The message is marked failed with state
    // -3, and a ConversationModified event goes to the core.
    resender.resendMessages(conversation.getConversationId(), 60);
    assertEquals(-3, pending.getDeliveryState());
    assertTrue(pending.isFailed());
    assertTrue(coreEvents.get(0) instanceof ChatEvent.ConversationModified);
    assertEquals(2, posted.size());
  }

  @Test
  public void deletionRequestsGoToXmppAndResultsComeBackPerConversation() {
    MessageDeletionRequest request = new MessageDeletionRequest(Collections.singletonList(
        new MessageDeletionRequestConversationMessages(careJid, "2020-09-13T12:26:40.000000Z",
            Collections.singletonList(
                new MessageToDelete("2020-09-13T12:26:39.000000Z", "me", AuthorType.USER)))));

    // One entry per conversation: the Jid as a string id, the request's timestamp string as
    // conversationName, each message's timestamp as its messageId, and the author type written as
    // "user".
    List<XmppAction.DeleteMessages.ConversationMessages> action =
        new MessageDeletionRequestToXmppActionMessagesMapper().map(request);
    assertEquals(careJid.toString(), action.get(0).conversationId);
    assertEquals("2020-09-13T12:26:40.000000Z", action.get(0).conversationName);
    assertEquals("2020-09-13T12:26:39.000000Z", action.get(0).messages.get(0).messageId);
    assertEquals("user", action.get(0).messages.get(0).author);

    List<MessageDeletionConversationsResponse> responses =
        new DeletedMessagesXmppEventToMessageDeletionResponseMapper().map(Collections.singletonList(
            new XmppEvent.DeletedMessages.Conversation(careJid.toString(), false, "ts", true)));
    assertEquals(careJid, responses.get(0).getConversationJid());
    assertTrue(responses.get(0).getShouldInvalidateCache());
    assertEquals("ts", responses.get(0).getLastEditionTimestamp());

    // Deleting a stored message removes it from its conversation (messages are keyed by time).
    Conversation conversation =
        new CustomerCareConversation(new ConversationId("7_care"), careJid, timeProvider);
    ChatMessage sent = message(true, "oops", NOW);
    conversation.appendMessage(sent);
    // The id passed is the message's XMPP timestamp; true means a message was removed, leaving the
    // conversation empty.
    assertTrue(conversation.removeMessageById(sent.getXmppTimestamp()));
    assertTrue(conversation.getMessages().isEmpty());
  }

  /**
   * Answers only findConversation, and only for the given conversation's id; any other id or
   * method yields Optional.empty().
   */
  private static ConversationDataProvider conversations(Conversation conversation) {
    return (ConversationDataProvider) Proxy.newProxyInstance(
        ConversationDataProvider.class.getClassLoader(),
        new Class<?>[]{ConversationDataProvider.class},
        (proxy, method, args) -> method.getName().equals("findConversation")
            && conversation.getConversationId().equals(args[0])
            ? Optional.of(conversation) : Optional.empty());
  }

  /**
   * Start, stop and setChatApi do nothing; post and postItem both append to the list, which the
   * resend test reads for the ConversationModified event.
   */
  private static ChatCore recordingCore(List<Object> events) {
    return new ChatCore() {
      @Override public void start() {
      }

      @Override public void stop() {
      }

      @Override public void setChatApi(ChatApi chatApi) {
      }

      @Override public void postItem(BusPostableItem item) {
        events.add(item);
      }

      @Override public void post(Object object) {
        events.add(object);
      }
    };
  }
}
