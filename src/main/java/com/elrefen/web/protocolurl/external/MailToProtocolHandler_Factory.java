package com.elrefen.web.protocolurl.external;

import dagger.internal.Factory;

/**
 * Stateless factory, so one shared instance2 is enough. Each get() still returns a new handler.
 */
public final class MailToProtocolHandler_Factory 
      implements Factory<MailToProtocolHandler>
{
  public static final MailToProtocolHandler_Factory instance2;
  
  
  @Override()
  public MailToProtocolHandler get() {
    final MailToProtocolHandler mailToProtocolHandler = new MailToProtocolHandler();
    return mailToProtocolHandler;
  }
  
  
  static {
    instance2 = new MailToProtocolHandler_Factory();
  }
}
