package com.elrefen.messenger.message.domain;

import com.elrefen.deferred.Promise;

/**
 * Supplies the counter for the messages about to be typed.
 */
public interface MessageCounterStrategy {

  Promise<MessageCounter, MessageCounterException, Void> get();
}
