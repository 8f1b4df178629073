/*
 * Builds an ExternalProtocolRouter from five handler providers: market, Whatsapp, SMS, mailto and
 * tel. The providers are fixed when the factory is built, through the constructor or the static
 * create method, and are kept in public final fields. Each get() call asks every provider for its
 * handler once, in a fixed order. It then passes the five results to a new router, so the router
 * gets whatever instances the providers hand out at that moment.
 */
package com.elrefen.web.protocolurl.external;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalProtocolRouter_Factory 
      implements Factory<ExternalProtocolRouter>
{
  public final Provider<MarketProtocolHandler> marketHandlerProvider;
  public final Provider<WhatsappProtocolHandler> whatsappHandlerProvider;
  public final Provider<SMSProtocolHandler> smsHandlerProvider;
  public final Provider<MailToProtocolHandler> mailToHandlerProvider;
  public final Provider<TelProtocolHandler> telHandlerProvider;
  
  
  /**
   * Static entry point taking the same parameters in the same order as the constructor; it adds no
   * logic of its own.
   */
  public static ExternalProtocolRouter_Factory create(final Provider<MarketProtocolHandler> marketHandlerProvider, final Provider<WhatsappProtocolHandler> whatsappHandlerProvider, final Provider<SMSProtocolHandler> smsHandlerProvider, final Provider<MailToProtocolHandler> mailToHandlerProvider, final Provider<TelProtocolHandler> telHandlerProvider){
    final ExternalProtocolRouter_Factory externalProtocolRouter_Factory = new ExternalProtocolRouter_Factory(marketHandlerProvider, whatsappHandlerProvider, smsHandlerProvider, mailToHandlerProvider, telHandlerProvider);
    return externalProtocolRouter_Factory;
  }
  
  
  public ExternalProtocolRouter_Factory(final Provider<MarketProtocolHandler> marketHandlerProvider, final Provider<WhatsappProtocolHandler> whatsappHandlerProvider, final Provider<SMSProtocolHandler> smsHandlerProvider, final Provider<MailToProtocolHandler> mailToHandlerProvider, final Provider<TelProtocolHandler> telHandlerProvider){
    super();
    this.marketHandlerProvider = marketHandlerProvider;
    this.whatsappHandlerProvider = whatsappHandlerProvider;
    this.smsHandlerProvider = smsHandlerProvider;
    this.mailToHandlerProvider = mailToHandlerProvider;
    this.telHandlerProvider = telHandlerProvider;
  }
  
  
  /**
   * Returns a new router on every call. The arguments go in market, Whatsapp, SMS, mailto, tel
   * order, which must match the router constructor's parameter order.
   */
  @Override()
  public ExternalProtocolRouter get() {
    final MarketProtocolHandler marketHandler = this.marketHandlerProvider.get();
    final WhatsappProtocolHandler whatsappHandler = this.whatsappHandlerProvider.get();
    final SMSProtocolHandler smsHandler = this.smsHandlerProvider.get();
    final MailToProtocolHandler mailToHandler = this.mailToHandlerProvider.get();
    final TelProtocolHandler telHandler = this.telHandlerProvider.get();
    return new ExternalProtocolRouter(marketHandler, whatsappHandler, smsHandler, mailToHandler, telHandler);
  }
}
