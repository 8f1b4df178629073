package com.elrefen.messenger.diagnostics.network;

import com.elrefen.deferred.DoneFilter;

/**
 * Drops a promise's result: any value becomes Void (null).
 */
public enum ResultToVoid implements DoneFilter<Object, Void> {
  INSTANCE;

  @Override public Void filter(Object result) {
    return null;
  }
}
