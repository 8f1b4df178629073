/*
 * Builds a ReconnectionConfiguration around the XmppNetworkUtils supplied by the provider given at
 * construction. The utilities are fetched on each get(), which returns a new configuration every
 * time; no instance is cached here.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.util.XmppNetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReconnectionConfiguration_Factory 
      implements Factory<ReconnectionConfiguration>
{
  public final Provider<XmppNetworkUtils> xmppNetworkUtilsProvider;
  
  
  public ReconnectionConfiguration_Factory(final Provider<XmppNetworkUtils> xmppNetworkUtilsProvider){
    super();
    this.xmppNetworkUtilsProvider = xmppNetworkUtilsProvider;
  }
  
  
  @Override()
  public ReconnectionConfiguration get() {
    final XmppNetworkUtils xmppNetworkUtils = this.xmppNetworkUtilsProvider.get();
    return new ReconnectionConfiguration(xmppNetworkUtils);
  }
}
