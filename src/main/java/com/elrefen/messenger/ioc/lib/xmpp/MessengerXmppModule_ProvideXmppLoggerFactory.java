/*
 * Dagger factory that gets the XmppLogger from MessengerXmppModule, passing it the concrete
 * MessengerXmppLogger taken from its provider.
 */
package com.elrefen.messenger.ioc.lib.xmpp;

import com.elrefen.xmpp.log.XmppLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerXmppModule_ProvideXmppLoggerFactory implements Factory<XmppLogger> {
  public MessengerXmppModule module;
  public Provider<MessengerXmppLogger> loggerProvider;

  /**
   * Static, so the module call and its non-null check can run without a factory instance. A null
   * from the module throws a NullPointerException with the message below.
   */
  public static XmppLogger provideXmppLogger(MessengerXmppModule module, MessengerXmppLogger logger) {
    XmppLogger provided = module.provideXmppLogger(logger);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public XmppLogger get() {
    return provideXmppLogger(module, loggerProvider.get());
  }
}
