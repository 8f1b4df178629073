/*
 * A dependency-injection factory whose get() builds a new PresenceLruCache on each call. The
 * stateless INSTANCE can be shared.
 */
package com.elrefen.chat.data.presence;

import dagger.internal.Factory;

public final class PresenceLruCache_Factory implements Factory<PresenceLruCache> {
  public static final PresenceLruCache_Factory INSTANCE = new PresenceLruCache_Factory();

  @Override
  public PresenceLruCache get() {
    return new PresenceLruCache();
  }
}
