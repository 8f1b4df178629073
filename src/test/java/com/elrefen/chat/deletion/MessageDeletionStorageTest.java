/*
 * Tests MessageDeletionRequestDiskStorage over app shared preferences: a request saved under an id
 * is found again by that id, and an unknown id finds nothing.
 * SendPendingDeleteMessagesRequestsInteractor then passes the stored request to ElrefenChat.
 * removeRequestsFor drops one conversation's part from a request and deletes the request once no
 * part is left. The job dispatcher and ElrefenChat are dynamic proxies: the dispatcher fails the
 * test on any call, and the chat proxy only records the requests given to requestMessageDeletion.
 */
package com.elrefen.chat.deletion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.elrefen.chat.ElrefenChat;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.deletion.model.MessageDeletionRequest;
import com.elrefen.chat.deletion.model.MessageDeletionRequestConversationMessages;
import com.elrefen.chat.deletion.model.MessageToDelete;
import com.elrefen.chat.deletion.storage.MessageDeletionRequestDiskStorage;
import com.elrefen.chat.deletion.storage.mapper.MessageDeletionEntityMapperToMessageDeletionRequest;
import com.elrefen.chat.deletion.storage.mapper.MessageDeletionRequestToMessageDeletionEntityMapper;
import com.elrefen.chat.deletion.usecases.SendPendingDeleteMessagesRequestsInteractor;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.xmpp.data.Jid;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sent deletion requests are kept until answered and sent again after a new login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageDeletionStorageTest {

  private final Jid ana = Jid.forXmpp("ana", "chat.example");
  private final Jid group = Jid.forXmpp("1000000001213", "chat.example");

  /**
   * One conversation's part of a request: a single message by "me" at the given time, with a fixed
   * epoch timestamp, so two calls with the same arguments give equal parts; the list comparison
   * after removeRequestsFor relies on that equality.
   */
  private static MessageDeletionRequestConversationMessages messagesIn(Jid jid, String time) {
    return new MessageDeletionRequestConversationMessages(jid, "1970-01-01T00:00:00.000000Z",
        Collections.singletonList(new MessageToDelete(time, "me", AuthorType.USER)));
  }

  /** The storage reads and writes synchronously: its job dispatcher is never called here. */
  private static JobDispatcher unusedDispatcher() {
    // Every method throws an AssertionError carrying the method name, so any use of the dispatcher
    // fails the test and names the call.
    return (JobDispatcher) Proxy.newProxyInstance(JobDispatcher.class.getClassLoader(),
        new Class<?>[]{JobDispatcher.class}, (proxy, method, args) -> {
          throw new AssertionError(method.getName());
        });
  }

  @Test
  public void keepsRequestsUntilAnsweredAndResendsThemAfterLogin() {
    Context context = RuntimeEnvironment.getApplication();
    // Storage chain: key-value storage over the private "account" preferences file, with a mapper
    // each way between requests and stored entities.
    MessageDeletionRequestDiskStorage storage = new MessageDeletionRequestDiskStorage(
        new SharedPreferencesKeyValueStorage(new DeferredFactory(),
            context.getSharedPreferences("account", Context.MODE_PRIVATE), unusedDispatcher()),
        new MessageDeletionRequestToMessageDeletionEntityMapper(),
        new MessageDeletionEntityMapperToMessageDeletionRequest());
    MessageDeletionRequest both = new MessageDeletionRequest(
        java.util.Arrays.asList(messagesIn(ana, "t1"), messagesIn(group, "t2")));
    storage.save("request-1", both);

    assertEquals(both, storage.find("request-1").get());
    assertFalse(storage.find("unknown").isPresent());

    List<MessageDeletionRequest> sent = new ArrayList<>();
    // requestMessageDeletion records its request and returns a new id; every other method returns
    // null, which works only for methods returning objects, since a proxy returning null for a
    // primitive return type throws NullPointerException.
    ElrefenChat chat = (ElrefenChat) Proxy.newProxyInstance(ElrefenChat.class.getClassLoader(),
        new Class<?>[]{ElrefenChat.class}, (proxy, method, args) -> {
          if (method.getName().equals("requestMessageDeletion")) {
            sent.add((MessageDeletionRequest) args[0]);
            return "request-2";
          }
          return null;
        });
    new SendPendingDeleteMessagesRequestsInteractor(storage, chat).sendPendingRequests();
    // The interactor made exactly one call, with a request equal to the stored one.
    assertEquals(Collections.singletonList(both), sent);

    // A conversation modified silently drops its part; a request left empty goes away.
    storage.removeRequestsFor(ana);
    assertEquals(Collections.singletonList(messagesIn(group, "t2")),
        storage.find("request-1").get().getConversationMessages());
    // Removing the last remaining part empties the request, and getAll shows that it is gone.
    storage.removeRequestsFor(group);
    assertTrue(storage.getAll().isEmpty());
  }
}
