package com.elrefen.web.protocolurl.external;

import dagger.internal.Factory;

/**
 * Stateless factory with a shared instance. Every get() call creates a separate tel handler.
 */
public final class TelProtocolHandler_Factory 
      implements Factory<TelProtocolHandler>
{
  public static final TelProtocolHandler_Factory instance;
  
  
  @Override()
  public TelProtocolHandler get() {
    return new TelProtocolHandler();
  }
  
  
  static {
    instance = new TelProtocolHandler_Factory();
  }
}
