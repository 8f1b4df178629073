package com.elrefen.web.protocolurl.external;

import dagger.internal.Factory;

/**
 * Stateless factory with a shared instance2. Every get() call creates a separate tel handler.
 */
public final class TelProtocolHandler_Factory 
      implements Factory<TelProtocolHandler>
{
  public static final TelProtocolHandler_Factory instance2;
  
  
  @Override()
  public TelProtocolHandler get() {
    final TelProtocolHandler telProtocolHandler = new TelProtocolHandler();
    return telProtocolHandler;
  }
  
  
  static {
    instance2 = new TelProtocolHandler_Factory();
  }
}
