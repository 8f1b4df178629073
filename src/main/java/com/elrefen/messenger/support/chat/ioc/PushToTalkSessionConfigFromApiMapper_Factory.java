/*
 * Supplies PushToTalkSessionConfigFromApiMapper instances; the mapper has no dependencies, so the
 * factory holds no providers.
 */
package com.elrefen.messenger.support.chat.ioc;

import dagger.internal.Factory;

public final class PushToTalkSessionConfigFromApiMapper_Factory implements Factory<PushToTalkSessionConfigFromApiMapper> {
  /**
   * One shared factory suffices because it has no state; each get() still returns a new mapper.
   */
  public static final PushToTalkSessionConfigFromApiMapper_Factory INSTANCE = new PushToTalkSessionConfigFromApiMapper_Factory();

  @Override
  public PushToTalkSessionConfigFromApiMapper get() {
    return new PushToTalkSessionConfigFromApiMapper();
  }
}
