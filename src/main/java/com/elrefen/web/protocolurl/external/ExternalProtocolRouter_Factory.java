package com.elrefen.web.protocolurl.external;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ExternalProtocolRouter. Every get() builds a new router, and each handler
 * comes from its own provider at that moment, so any sharing of handlers depends on how those
 * providers are scoped.
 */
public final class ExternalProtocolRouter_Factory 
      implements Factory<ExternalProtocolRouter>
{
  public final Provider<MarketProtocolHandler> marketHandlerProvider2;
  public final Provider<WhatsappProtocolHandler> whatsappHandlerProvider2;
  public final Provider<SMSProtocolHandler> smsHandlerProvider2;
  public final Provider<MailToProtocolHandler> mailToHandlerProvider2;
  public final Provider<TelProtocolHandler> telHandlerProvider2;
  
  
  /**
   * Static entry point for the component. It only wraps the five providers and resolves nothing
   * until get() is called.
   */
  public static ExternalProtocolRouter_Factory create(final Provider<MarketProtocolHandler> marketHandlerProvider2, final Provider<WhatsappProtocolHandler> whatsappHandlerProvider2, final Provider<SMSProtocolHandler> smsHandlerProvider2, final Provider<MailToProtocolHandler> mailToHandlerProvider2, final Provider<TelProtocolHandler> telHandlerProvider2){
    final ExternalProtocolRouter_Factory externalProtocolRouter_Factory = new ExternalProtocolRouter_Factory(marketHandlerProvider2, whatsappHandlerProvider2, smsHandlerProvider2, mailToHandlerProvider2, telHandlerProvider2);
    return externalProtocolRouter_Factory;
  }
  
  
  public ExternalProtocolRouter_Factory(final Provider<MarketProtocolHandler> marketHandlerProvider2, final Provider<WhatsappProtocolHandler> whatsappHandlerProvider2, final Provider<SMSProtocolHandler> smsHandlerProvider2, final Provider<MailToProtocolHandler> mailToHandlerProvider2, final Provider<TelProtocolHandler> telHandlerProvider2){
    super();
    this.marketHandlerProvider2 = marketHandlerProvider2;
    this.whatsappHandlerProvider2 = whatsappHandlerProvider2;
    this.smsHandlerProvider2 = smsHandlerProvider2;
    this.mailToHandlerProvider2 = mailToHandlerProvider2;
    this.telHandlerProvider2 = telHandlerProvider2;
  }
  
  
  @Override()
  public ExternalProtocolRouter get() {
    // Handlers are fetched in the order the router constructor takes them. When adding a protocol,
    // keep the fields, both parameter lists and this sequence aligned.
    final MarketProtocolHandler marketHandler = this.marketHandlerProvider2.get();
    final WhatsappProtocolHandler whatsappHandler = this.whatsappHandlerProvider2.get();
    final SMSProtocolHandler smsHandler = this.smsHandlerProvider2.get();
    final MailToProtocolHandler mailToHandler = this.mailToHandlerProvider2.get();
    final TelProtocolHandler telHandler = this.telHandlerProvider2.get();
    final ExternalProtocolRouter externalProtocolRouter = new ExternalProtocolRouter(marketHandler, whatsappHandler, smsHandler, mailToHandler, telHandler);
    return externalProtocolRouter;
  }
}
