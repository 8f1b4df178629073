/*
 * Checks that GetChatConnectivityState turns chat bus events into a stream of
 * ChatConnectivityState values. A MessengerBusQueue on an ImmediateJobDispatcher delivers each
 * post synchronously to a ChatConnectivityStateChangesListener, and the listener is started before
 * the use case subscribes. The use case reads its states from that listener, and the TestObserver
 * records what reaches the subscriber.
 */
package com.elrefen.messenger.conversations.recentsv2.domain;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.core.chat.ChatConnectivityStateChangesListener;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.testing.ImmediateJobDispatcher;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

public class GetChatConnectivityStateTest {

  @Test
  public void emitsTheCurrentStateThenFollowsTheChatUntilDisposed() {
    MessengerBusQueue chatBus = new MessengerBusQueue(new ImmediateJobDispatcher(), null);
    ChatConnectivityStateChangesListener listener = new ChatConnectivityStateChangesListener(chatBus);
    listener.startListening();
    GetChatConnectivityState getState = new GetChatConnectivityState(listener, () -> () -> false);

    // Subscribing emits the current state at once. There are three expected values for one initial
    // state plus three events, so one of the events adds no new value.
    TestObserver<ChatConnectivityState> states = getState.invoke().test();
    chatBus.postImmediately(new ChatEvent.ChatXMPPConnecting());
    chatBus.postImmediately(new ChatEvent.ChatXMPPConnected());
    chatBus.postImmediately(new ChatEvent.ChatDisconnected());
    // After dispose, the last XMPPConnected must not reach the observer, so no fourth value
    // appears.
    states.dispose();
    chatBus.postImmediately(new ChatEvent.ChatXMPPConnected());

    states.assertValues(ChatConnectivityState.OFFLINE, ChatConnectivityState.ONLINE,
        ChatConnectivityState.OFFLINE);
  }
}
