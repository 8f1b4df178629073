package com.elrefen.chat.interactor;

import com.elrefen.deferred.Promise;

/** Resends the pending messages of every conversation (after reconnecting). */
public interface ResendPendingMessages {

  Promise<Void, Throwable, Void> resendPending(int messageRetries);

  default Promise<Void, Throwable, Void> execute(int messageRetries) {
    return resendPending(messageRetries);
  }
}
