/*
 * Hands out a new WhatsappProtocolHandler on each get(); the factory itself is one shared
 * instance, created when the class initializes.
 */
package com.elrefen.web.protocolurl.external;

import dagger.internal.Factory;

public final class WhatsappProtocolHandler_Factory
      implements Factory<WhatsappProtocolHandler> {
  public static final WhatsappProtocolHandler_Factory instance = new WhatsappProtocolHandler_Factory();

  @Override
  public WhatsappProtocolHandler get() {
    return new WhatsappProtocolHandler();
  }
}
