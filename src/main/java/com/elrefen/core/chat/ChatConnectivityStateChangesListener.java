/*
 * Forwards four chat bus events to each registered observer: connecting, connected, disconnected,
 * and logged, which becomes refreshStatus. Observers get events only while the listener is
 * registered on the bus. An observer added before startListening or after stopListening hears
 * nothing until the next start. The listening flag is read and changed only in the synchronized
 * start and stop methods, so the bus registration happens once, and repeated starts or stops do
 * nothing.
 */
package com.elrefen.core.chat;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.concurrent.BusQueue;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Listens on the chat bus (between startListening and stopListening, driven by the chat lifecycle
 * manager) and passes the connection events on to its observers. One instance, so observers and
 * the lifecycle manager share it.
 */
@Singleton
public class ChatConnectivityStateChangesListener implements ChatConnectivityChangesHandler {

  private final BusQueue busQueue;
  /**
   * Copy-on-write: each dispatch loops over a snapshot. An observer added or removed during a
   * callback does not disturb that loop, and the change takes effect from the next event.
   */
  private final List<ChatConnectivityChangesObserver> observers = new CopyOnWriteArrayList<>();
  private boolean listening;

  @Inject
  public ChatConnectivityStateChangesListener(BusQueue busQueue) {
    this.busQueue = busQueue;
  }

  public synchronized void startListening() {
    if (!listening) {
      listening = true;
      busQueue.register(this);
    }
  }

  public synchronized void stopListening() {
    if (listening) {
      listening = false;
      busQueue.unregister(this);
    }
  }

  @Override
  public void addObserver(ChatConnectivityChangesObserver observer) {
    // Adding an observer that is already present is ignored, so each observer gets one call per
    // event.
    if (!observers.contains(observer)) {
      observers.add(observer);
    }
  }

  @Override
  public void removeObserver(ChatConnectivityChangesObserver observer) {
    observers.remove(observer);
  }

  @Subscribe
  public void onChatConnecting(ChatEvent.ChatXMPPConnecting event) {
    for (ChatConnectivityChangesObserver observer : observers) {
      observer.onChatConnecting();
    }
  }

  @Subscribe
  public void onChatConnected(ChatEvent.ChatXMPPConnected event) {
    for (ChatConnectivityChangesObserver observer : observers) {
      observer.onChatConnected();
    }
  }

  @Subscribe
  public void onChatDisconnected(ChatEvent.ChatDisconnected event) {
    for (ChatConnectivityChangesObserver observer : observers) {
      observer.onChatDisconnected();
    }
  }

  @Subscribe
  public void onChatLogged(ChatEvent.ChatLogged event) {
    // A logged-in chat is passed on as refreshStatus, not as a connection change.
    for (ChatConnectivityChangesObserver observer : observers) {
      observer.refreshStatus();
    }
  }
}
