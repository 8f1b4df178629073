package com.elrefen.web.protocolurl.external;

import dagger.internal.Factory;

/**
 * Stateless factory, so one shared instance is enough. Each get() still returns a new handler.
 */
public final class MarketProtocolHandler_Factory 
      implements Factory<MarketProtocolHandler>
{
  public static final MarketProtocolHandler_Factory instance;
  
  
  @Override()
  public MarketProtocolHandler get() {
    return new MarketProtocolHandler();
  }
  
  
  static {
    instance = new MarketProtocolHandler_Factory();
  }
}
