/*
 * Dagger factory whose get builds a new LoadingMoreMessages on every call. No providers are held
 * because the class needs no dependencies.
 */
package com.elrefen.messenger.conversations.history.presenter;

import dagger.internal.Factory;

public final class LoadingMoreMessages_Factory implements Factory<LoadingMoreMessages> {
  static {
    new LoadingMoreMessages_Factory();
  }

  @Override
  public LoadingMoreMessages get() {
    return new LoadingMoreMessages();
  }
}
