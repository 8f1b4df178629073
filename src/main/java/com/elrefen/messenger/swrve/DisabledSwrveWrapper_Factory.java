/*
 * Dagger factory shared through a static INSTANCE; each get() still returns a new
 * DisabledSwrveWrapper.
 */
package com.elrefen.messenger.swrve;

import dagger.internal.Factory;

public final class DisabledSwrveWrapper_Factory implements Factory<DisabledSwrveWrapper> {
  public static final DisabledSwrveWrapper_Factory INSTANCE = new DisabledSwrveWrapper_Factory();

  @Override
  public DisabledSwrveWrapper get() {
    return new DisabledSwrveWrapper();
  }
}
