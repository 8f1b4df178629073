package com.elrefen.web.protocolurl.external;

import dagger.internal.Factory;

/**
 * Stateless factory, so one shared instance is enough. Each get() still returns a new handler.
 */
public final class MailToProtocolHandler_Factory 
      implements Factory<MailToProtocolHandler>
{
  public static final MailToProtocolHandler_Factory instance;
  
  
  @Override()
  public MailToProtocolHandler get() {
    return new MailToProtocolHandler();
  }
  
  
  static {
    instance = new MailToProtocolHandler_Factory();
  }
}
