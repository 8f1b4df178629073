package com.elrefen.messenger.datamodel.debug;

import android.widget.BaseAdapter;

import com.elrefen.chat.bus.ChatEvent;
import com.elrefen.commons.concurrent.BusQueue;
import com.squareup.otto.Subscribe;

/**
 * A debug row with the real time chat connection state. It starts with the given state and
 * follows the chat events of the bus queue, refreshing the adapter it belongs to on each change.
 */
public class DebugItemRealTimeChatConnection extends DebugItemString {
  private static final String LABEL = "Real time chat connection: ";
  private final BaseAdapter adapter;

  public DebugItemRealTimeChatConnection(String state, BusQueue busQueue, BaseAdapter adapter) {
    super(LABEL + state);
    this.adapter = adapter;
    busQueue.register(this);
  }

  @Subscribe public void onChatConnected(ChatEvent.ChatXMPPConnected event) {
    setState("NOT LOGGED");
  }

  @Subscribe public void onChatLogged(ChatEvent.ChatLogged event) {
    setState("LOGGED ");
  }

  @Subscribe public void onChatDisconnected(ChatEvent.ChatDisconnected event) {
    setState("NOT CONNECTED");
  }

  private void setState(String state) {
    text = LABEL + state;
    adapter.notifyDataSetChanged();
  }
}
