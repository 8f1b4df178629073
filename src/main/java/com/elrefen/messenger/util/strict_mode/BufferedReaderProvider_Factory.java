/*
 * Stateless factory that creates a new BufferedReaderProvider on every get().
 */
package com.elrefen.messenger.util.strict_mode;

import dagger.internal.Factory;

public final class BufferedReaderProvider_Factory implements Factory<BufferedReaderProvider> {
  @Override
  public BufferedReaderProvider get() {
    return new BufferedReaderProvider();
  }

  /**
   * One shared instance is enough because the factory holds no state.
   */
  public static final BufferedReaderProvider_Factory INSTANCE = new BufferedReaderProvider_Factory();
}
