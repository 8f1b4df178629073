/*
 * Checks that the listener passes chat-bus connectivity events to its observers only between
 * startListening and stopListening. The bus runs on an ImmediateJobDispatcher, so postImmediately
 * delivers synchronously and each assertion can follow the posts directly. The anonymous observer
 * writes one word per callback into the shared seen list, in the order the events arrive.
 */
package com.elrefen.core.chat;

import static org.junit.Assert.assertEquals;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.testing.ImmediateJobDispatcher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChatConnectivityStateChangesListenerTest {

  private final List<String> seen = new ArrayList<>();

  private final ChatConnectivityChangesObserver observer = new ChatConnectivityChangesObserver() {
    @Override public void onChatConnected() {
      seen.add("connected");
    }

    @Override public void onChatDisconnected() {
      seen.add("disconnected");
    }

    @Override public void onChatConnecting() {
      seen.add("connecting");
    }
  };

  @Test
  public void observersFollowTheChatBusWhileTheListenerListens() {
    MessengerBusQueue chatBus = new MessengerBusQueue(new ImmediateJobDispatcher(), null);
    ChatConnectivityStateChangesListener listener = new ChatConnectivityStateChangesListener(chatBus);
    listener.addObserver(observer);
    // The same observer is added twice, and the expected list below holds each event only once, so
    // adding a duplicate must not double its callbacks.
    listener.addObserver(observer);

    // Posted before startListening, so this event must not reach seen.
    chatBus.postImmediately(new ChatEvent.ChatXMPPConnected());
    listener.startListening();
    chatBus.postImmediately(new ChatEvent.ChatXMPPConnecting());
    chatBus.postImmediately(new ChatEvent.ChatXMPPConnected());
    chatBus.postImmediately(new ChatEvent.ChatDisconnected());
    listener.stopListening();
    // Posted after stopListening, so seen must stay at the three entries recorded while listening.
    chatBus.postImmediately(new ChatEvent.ChatXMPPConnected());

    // nothing before start or after stop, and an observer added twice hears each event once
    List<String> expected = new ArrayList<>();
    expected.add("connecting");
    expected.add("connected");
    expected.add("disconnected");
    assertEquals(expected, seen);

    // Listening is restarted here, so the count stays at 3 only because removeObserver dropped the
    // observer, even though it was added twice.
    listener.startListening();
    listener.removeObserver(observer);
    chatBus.postImmediately(new ChatEvent.ChatDisconnected());
    assertEquals(3, seen.size());
  }
}
