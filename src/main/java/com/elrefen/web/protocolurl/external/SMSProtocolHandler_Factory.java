package com.elrefen.web.protocolurl.external;

import dagger.internal.Factory;

/**
 * Stateless factory with a shared instance. Every get() call creates a separate SMS handler.
 */
public final class SMSProtocolHandler_Factory 
      implements Factory<SMSProtocolHandler>
{
  public static final SMSProtocolHandler_Factory instance;
  
  
  @Override()
  public SMSProtocolHandler get() {
    return new SMSProtocolHandler();
  }
  
  
  static {
    instance = new SMSProtocolHandler_Factory();
  }
}
