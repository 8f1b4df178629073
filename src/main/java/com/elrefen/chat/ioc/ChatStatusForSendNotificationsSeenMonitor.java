package com.elrefen.chat.ioc;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.xmpp.extensions.neuralyzer.SendNotificationsSeen;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

/**
 * Tells the chat server that the user has seen the notifications: at once when the chat is logged
 * in, or on the next ChatLogged event of the given bus.
 */
public class ChatStatusForSendNotificationsSeenMonitor {

  public final BusQueue xmppBus;
  public BusQueue scheduledOn;

  @Inject
  public ChatStatusForSendNotificationsSeenMonitor(BusQueue xmppBus) {
    this.xmppBus = xmppBus;
  }

  public void markNotificationsSeen() {
    xmppBus.post(new SendNotificationsSeen());
  }

  public synchronized void scheduleMarkNotificationsSeen(BusQueue eventBus) {
    if (scheduledOn == null) {
      scheduledOn = eventBus;
      eventBus.register(this);
    }
  }

  @Subscribe
  public void onChatLogged(ChatEvent.ChatLogged event) {
    synchronized (this) {
      if (scheduledOn == null) {
        return;
      }
      scheduledOn.unregister(this);
      scheduledOn = null;
    }
    markNotificationsSeen();
  }
}
