/*
 * OkHttp listener factory that hands out one fixed event listener.
 */
package com.elrefen.networking.http;

import okhttp3.Call;
import okhttp3.EventListener;

public final class EventListenerFactory implements EventListener.Factory {
  private final EventListener delegate;

  public EventListenerFactory(EventListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final EventListener create(Call call) {
    // The same delegate is returned for every call, so it receives events from all calls made at
    // once.
    return this.delegate;
  }
}
