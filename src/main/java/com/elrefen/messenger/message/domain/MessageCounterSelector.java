package com.elrefen.messenger.message.domain;

import com.elrefen.deferred.Promise;

import javax.inject.Inject;

/**
 * Picks the counting strategy for a conversation; messages go app to app, so that is the one.
 */
public class MessageCounterSelector implements MessageCounterStrategy {

  public final App2AppCounterFactory app2AppCounterFactory;

  @Inject
  public MessageCounterSelector(App2AppCounterFactory app2AppCounterFactory) {
    this.app2AppCounterFactory = app2AppCounterFactory;
  }

  @Override public Promise<MessageCounter, MessageCounterException, Void> get() {
    return app2AppCounterFactory.get();
  }
}
