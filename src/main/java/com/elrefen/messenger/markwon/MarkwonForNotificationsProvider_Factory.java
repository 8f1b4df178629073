/*
 * Dagger factory with no dependencies; the shared INSTANCE suffices, and get() constructs a new
 * MarkwonForNotificationsProvider on each call.
 */
package com.elrefen.messenger.markwon;

import dagger.internal.Factory;

public final class MarkwonForNotificationsProvider_Factory implements Factory<MarkwonForNotificationsProvider> {
  public static final MarkwonForNotificationsProvider_Factory INSTANCE = new MarkwonForNotificationsProvider_Factory();

  @Override
  public MarkwonForNotificationsProvider get() {
    return new MarkwonForNotificationsProvider();
  }
}
