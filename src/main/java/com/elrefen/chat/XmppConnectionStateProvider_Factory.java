/*
 * Hands out a new XmppConnectionStateProvider on every get() through one shared stateless
 * INSTANCE, so each caller gets its own, initially uninitialized, state holder.
 */
package com.elrefen.chat;

import dagger.internal.Factory;

public final class XmppConnectionStateProvider_Factory implements Factory<XmppConnectionStateProvider> {
  public static final XmppConnectionStateProvider_Factory INSTANCE = new XmppConnectionStateProvider_Factory();

  @Override
  public XmppConnectionStateProvider get() {
    return new XmppConnectionStateProvider();
  }
}
