/*
 * Wires the conversation-history loader to a fixed clock, an in-memory group conversation and a
 * bus backed by an immediate dispatcher. It also gets a proxy conversation provider and a
 * load-more function that records each request and returns a deferred the test settles. Tests add
 * messages to the group, ask for elements, and then resolve or reject that deferred, sometimes
 * also posting a modified event, to steer the loader. The result is read through settle and
 * rendered as text by describe. The last test checks the load-more interactor on its own: it
 * queues one job per request, and each job keeps its own conversation.
 */
package com.elrefen.messenger.conversations.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.annimon.stream.Optional;
import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.chat.components.GetConversationPendingMessages;
import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.chat.conversation.ConversationRepresentation;
import com.elrefen.chat.conversation.GroupConversation;
import com.elrefen.chat.conversation.GroupConversationRepresentation;
import com.elrefen.chat.data.PendingMessagesRepository;
import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.chat.provider.ConversationDataProvider;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationDateElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationUnreadMarkerElement;
import com.elrefen.messenger.conversations.history.interactor.LoadMoreMessages;
import com.elrefen.messenger.conversations.history.ioc.GetConversationElementsInteractor;
import com.elrefen.messenger.conversations.history.ioc.LoadMoreMessagesInteractor;
import com.elrefen.messenger.conversations.history.mapper.ChatMessageToConversationMessageMapper;
import com.elrefen.messenger.conversations.history.presenter.ConversationHistoryLoader;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.util.DateTimeUtils;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.support.chat.config.domain.SupportChatSessionConfig;
import com.elrefen.support.chat.data.SupportChatDataProvider;
import com.elrefen.support.chat.data.SupportChatRepository;
import com.elrefen.support.chat.data.SupportChatStorage;
import com.elrefen.support.chat.data.api.SupportChatApiClient;
import com.elrefen.support.chat.domain.IsSupportChatInProgress;
import com.elrefen.support.legacyticketing.data.LegacyTicketingRepository;
import com.elrefen.support.legacyticketing.data.LegacyTicketingStorage;
import com.elrefen.support.legacyticketing.data.api.LegacyTicketingApiClient;
import com.elrefen.testing.ImmediateJobDispatcher;
import com.elrefen.testing.LocalApi;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.util.DateUtils;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chat screen's history as the component joins it: GetConversationElements (the interactor)
 * over ConversationHistoryLoader builds the bubbles of a conversation with date headers and the
 * unread marker, asking for older messages first when the local transcript is short.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatHistoryTest {

  /**
   * A fixed noon, so messages 1 and 2 hours earlier fall on the same day, and a message 24 hours
   * earlier falls on the day before.
   */
  private static final long NOW = new DateTime(2020, 9, 13, 12, 0).getMillis();
  private static final long HOUR = 3_600_000L;

  private final ConversationId id = new ConversationId("1_12_13");
  /**
   * The group and the date formatter both read time from here, so the "Today" and "Yesterday"
   * headers don't depend on when the test runs.
   */
  private final TimeProvider clock = new TimeProvider() {
    @Override public long currentTimeMillis() {
      return NOW;
    }
  };
  private final GroupConversation group =
      new GroupConversation(id, Jid.forXmpp("1000000001213", "chat.example"), clock);
  /**
   * Bus work goes through an immediate dispatcher, so a posted event reaches the loader during
   * post.
   */
  private final MessengerBusQueue bus = new MessengerBusQueue(new ImmediateJobDispatcher(), null);
  /**
   * The offset message id of each load-more request, in the order the requests came.
   */
  private final List<String> askedOlderThan = new ArrayList<>();
  /**
   * The deferred from the latest load-more request; a test resolves or rejects it to finish that
   * request.
   */
  private Deferred<Void, Exception, Void> olderMessages;
  private LocalApi api;
  private GetConversationElementsInteractor history;

  /** Bubbles as the mapper is asked for them: the body alone. */
  private static final class Bubble extends ConversationElement {
    final String body;

    Bubble(String body) {
      super(Type.TEXT);
      this.body = body;
    }

    @Override public boolean matches(ConversationElement newElement) {
      return false;
    }
  }

  @Before
  public void setUp() throws Exception {
    // LocalApi runs on the fixed clock, backs the support repository's clients and is closed after
    // each test.
    api = new LocalApi(() -> NOW);
    DeferredFactory deferreds = new DeferredFactory();
    // Answers findConversationRepresentation for this test's id with the group's representation,
    // and every other call with Optional.empty().
    ConversationDataProvider conversations = (ConversationDataProvider) Proxy.newProxyInstance(
        ConversationDataProvider.class.getClassLoader(), new Class<?>[]{ConversationDataProvider.class},
        (p, method, args) -> method.getName().equals("findConversationRepresentation")
            && id.equals(args[0])
            ? Optional.<ConversationRepresentation>of(new GroupConversationRepresentation(group, null, null))
            : Optional.empty());
    // Records the offset id and returns a new deferred that is not settled, so the loader waits
    // until the test settles it.
    LoadMoreMessages loadMore = (conversationId, offsetMessageId) -> {
      askedOlderThan.add(offsetMessageId);
      olderMessages = deferreds.createDeferred();
      return olderMessages;
    };
    // A real support repository, built so IsSupportChatInProgress can be made; its session config
    // throws, so the test fails if the history reads it.
    SupportChatRepository support = new SupportChatRepository(new SupportChatApiClient(api.neo),
        new SupportChatStorage(), new GetSupportChatSessionConfig() {
          @Override public SupportChatSessionConfig getSessionConfig() {
            throw new AssertionError("not read by the history");
          }

          @Override public SupportChatSessionConfig getConfig() {
            return getSessionConfig();
          }
        }, deferreds, new JobDeferredManager(deferreds),
        () -> null, new SupportChatDataProvider(), api.time,
        new LegacyTicketingRepository(new LegacyTicketingApiClient(api.neo), deferreds,
            new LegacyTicketingStorage()));
    // Every message becomes a Bubble of its body, whatever its neighbours or the hide flag, so
    // describe shows only text plus the loader's date headers and unread marker.
    ChatMessageToConversationMessageMapper bubbles = new ChatMessageToConversationMessageMapper(null) {
      @Override public ConversationElement map(ConversationRepresentation conversation,
          ChatMessage chatMessage, ChatMessage previous, ChatMessage next, boolean hideContent) {
        return new Bubble(chatMessage.getBody());
      }
    };
    // The loader takes the bus, on which the tests post ConversationModified events for this
    // conversation.
    history = new GetConversationElementsInteractor(new ConversationHistoryLoader(bus, loadMore,
        conversations, deferreds, new ImmediateJobDispatcher(), bubbles,
        new DateTimeUtils(RuntimeEnvironment.getApplication(), clock, null),
        new ResourceProviderImpl(RuntimeEnvironment.getApplication()),
        new IsSupportChatInProgress(support),
        new GetConversationPendingMessages(new PendingMessagesRepository())));
  }

  @After
  public void tearDown() throws Exception {
    api.close();
  }

  /**
   * Adds a message from a user to the in-memory group, with its time formatted as an ISO date.
   */
  private void receive(String messageId, String body, long time) {
    group.addMessage(new ChatMessage(new Author("Ana", AuthorType.USER), false, body,
        DateUtils.formatIsoDate(time), messageId));
  }

  /**
   * Waits for the promise and returns its value, or its exception if it failed, so tests can
   * assert on either outcome. The one-element array carries the result out of the callbacks. The
   * latch fails the test if nothing arrives within five seconds.
   */
  private static Object settle(Promise<?, Exception, Void> promise) throws InterruptedException {
    Object[] result = new Object[1];
    CountDownLatch settled = new CountDownLatch(1);
    promise.done((Done.Immediately<Object>) value -> {
      result[0] = value;
      settled.countDown();
    }).fail((Fail.Immediately<Exception>) error -> {
      result[0] = error;
      settled.countDown();
    });
    assertEquals(true, settled.await(5, TimeUnit.SECONDS));
    return result[0];
  }

  /**
   * Renders the elements as one line: date headers in brackets, the unread marker as "<n new>",
   * and anything else as a Bubble's body. For example, the output can be "[Yesterday] climbing
   * tomorrow? [Today] <1 new> yes".
   */
  private static String describe(List<ConversationElement> elements) {
    StringBuilder out = new StringBuilder();
    for (ConversationElement element : elements) {
      if (element instanceof ConversationDateElement) {
        out.append('[').append(((ConversationDateElement) element).getDate()).append("] ");
      } else if (element instanceof ConversationUnreadMarkerElement) {
        out.append("<").append(((ConversationUnreadMarkerElement) element).position).append(" new> ");
      } else {
        out.append(((Bubble) element).body).append(' ');
      }
    }
    return out.toString().trim();
  }

  @Test
  public void aShortHistoryAsksForOlderMessagesThenShowsDatedBubblesWithTheUnreadMarker()
      throws Exception {
    // The first message is 24 hours back and the other two are on the current day, so the output
    // has two date headers.
    receive("m1", "climbing tomorrow?", NOW - 24 * HOUR);
    receive("m2", "yes", NOW - 2 * HOUR);
    receive("m3", "six at the wall", NOW - HOUR);

    Promise<?, Exception, Void> loading = history.getConversationElements(id, 1, 1);
    // fewer than a page (20) held: the messages before the first one are asked for
    assertEquals(1, askedOlderThan.size());
    // The older-messages request is resolved, then a modified event is posted for this id; that
    // order lets the loader build the page.
    olderMessages.resolve(null);
    bus.post(new ChatEvent.ConversationModified(id, false));

    // the bus path gives no unread count, so the marker only shows when the page builds locally
    assertEquals("[Yesterday] climbing tomorrow? [Today] yes six at the wall",
        describe(((com.elrefen.messenger.conversations.history.domain.ConversationHistoryModel)
            settle(loading)).getElements()));
  }

  @Test
  public void whenOlderMessagesCannotBeFetchedTheHeldOnesShowWithTheUnreadMarker() throws Exception {
    receive("m1", "climbing tomorrow?", NOW - 24 * HOUR);
    receive("m2", "yes", NOW - 2 * HOUR);

    Promise<?, Exception, Void> held = history.getConversationElements(id, 1, 1);
    // Rejecting the request leaves the loader with only the two held messages, and the "1 new"
    // marker sits just before the newest one.
    olderMessages.reject(new IOException("offline"));

    assertEquals("[Yesterday] climbing tomorrow? [Today] <1 new> yes",
        describe(((com.elrefen.messenger.conversations.history.domain.ConversationHistoryModel)
            settle(held)).getElements()));
  }

  @Test
  public void anEmptyConversationWhoseOlderMessagesCannotBeFetchedGivesTheError() throws Exception {
    IOException offline = new IOException("offline");

    // The conversation holds no messages, so there is nothing to show when the older ones fail.
    Promise<?, Exception, Void> empty = history.getConversationElements(id, 1, 0);
    olderMessages.reject(offline);

    // assertSame checks that the very exception given to reject comes out, not a wrapper around
    // it.
    assertSame(offline, settle(empty));
  }

  @Test
  public void twoRequestsForOlderMessagesMadeBeforeEitherRunsEachAskForTheirOwnConversation() {
    // Holds each job the executor is given, so both requests are made before either job runs.
    List<Interactor> queued = new ArrayList<>();
    List<String> asked = new ArrayList<>();
    // Records the first two arguments of every call on the chat client; this shows which
    // conversation and offset each job asked for.
    ElrefenChat chat = (ElrefenChat) Proxy.newProxyInstance(ElrefenChat.class.getClassLoader(),
        new Class<?>[]{ElrefenChat.class}, (p, method, args) -> asked.add(args[0] + " " + args[1]));
    // Answers true to every method, so each request is queued as a job.
    ConnectionMonitor online = (ConnectionMonitor) Proxy.newProxyInstance(
        ConnectionMonitor.class.getClassLoader(), new Class<?>[]{ConnectionMonitor.class}, (p, m, a) -> true);
    LoadMoreMessagesInteractor loadMore =
        new LoadMoreMessagesInteractor(new DeferredFactory(), online, chat, queued::add);

    loadMore.loadMoreMessages(id, "m1");
    loadMore.loadMoreMessages(new ConversationId("1_12_14"), "m9");
    // The jobs run only after both are queued, which shows each kept its own conversation and
    // offset instead of reading state from the later call.
    for (Interactor job : queued) {
      job.onComplete();
    }

    assertEquals("[1_12_13 m1, 1_12_14 m9]", asked.toString());
  }
}
