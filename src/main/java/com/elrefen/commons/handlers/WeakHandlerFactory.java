package com.elrefen.commons.handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Builds main-thread handlers that hold their owner (an activity, a fragment) weakly, so a pending
 * message does not keep the owner alive. Messages go to the owner's handleMessage when it is a
 * Handler.Callback and still alive.
 */
public class WeakHandlerFactory {

  @Inject
  public WeakHandlerFactory() {
  }

  public Handler create(Object owner) {
    final WeakReference<Object> ownerReference = new WeakReference<>(owner);
    return new Handler(Looper.getMainLooper(), message -> {
      Object current = ownerReference.get();
      return current instanceof Handler.Callback
          && ((Handler.Callback) current).handleMessage(message);
    });
  }
}
