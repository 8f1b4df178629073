/*
 * Dagger factory that returns a new SubscriberNDCImpl on each get, so the instances never share
 * their stored NDC.
 */
package com.elrefen.messenger.phoneinfo.domain;

import dagger.internal.Factory;

public final class SubscriberNDCImpl_Factory implements Factory<SubscriberNDCImpl> {
  static {
    new SubscriberNDCImpl_Factory();
  }

  @Override public SubscriberNDCImpl get() {
    return new SubscriberNDCImpl();
  }
}
