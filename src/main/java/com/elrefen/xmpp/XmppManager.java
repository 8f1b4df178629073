/*
 * Contract for the XMPP service: configuration, start and stop, plus Otto-subscribed handlers for
 * clearing history and sending messages.
 */
package com.elrefen.xmpp;

import com.squareup.otto.Subscribe;
import com.elrefen.xmpp.config.XmppConfig;

public interface XmppManager {

  void configure(XmppConfig config);

  void stop();

  void start();

  @Subscribe
  void clearChatHistory(XmppAction.ClearHistory clearHistory);

  @Subscribe
  void sendMessage(XmppAction.SendMessage sendMessage);

  String getUsername();
}
