/*
 * Dagger factory that builds a new XMPPConnectionProvider on every get call, passing the value the
 * system-information provider returns at that moment instead of one cached at construction.
 */
package com.elrefen.xmpp.plugin;

import com.elrefen.xmpp.util.XmppSystemInformationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class XMPPConnectionProvider_Factory implements Factory<XMPPConnectionProvider> {
  public final Provider<XmppSystemInformationProvider> systemInfoProvider;

  public XMPPConnectionProvider_Factory(Provider<XmppSystemInformationProvider> systemInfoProvider) {
    this.systemInfoProvider = systemInfoProvider;
  }

  @Override 
  public XMPPConnectionProvider get() {
    return new XMPPConnectionProvider(systemInfoProvider.get());
  }
}
