package com.elrefen.chat.components;

import com.elrefen.chat.helper.ChatApi;
import com.elrefen.commons.concurrent.BusQueue;

/**
 * A part of the chat core: started with the chat API once it is ready, detached when the core
 * stops. Components listen on the chat bus they are given.
 */
public abstract class TChatComponent {

  protected final BusQueue bus;

  protected TChatComponent(BusQueue bus) {
    this.bus = bus;
  }

  public abstract void onChatApiReady(ChatApi chatApi);

  public abstract void onDetach();

  public final void start(ChatApi chatApi) {
    onChatApiReady(chatApi);
  }

  public final void stop() {
    onDetach();
  }
}
