/*
 * Builds a new PendingMessagesRepository, which takes no arguments, on each get; a single factory
 * INSTANCE is exposed for shared use.
 */
package com.elrefen.chat.data;

import dagger.internal.Factory;

public final class PendingMessagesRepository_Factory implements Factory<PendingMessagesRepository> {
  public static final PendingMessagesRepository_Factory INSTANCE = new PendingMessagesRepository_Factory();

  @Override
  public PendingMessagesRepository get() {
    return new PendingMessagesRepository();
  }
}
