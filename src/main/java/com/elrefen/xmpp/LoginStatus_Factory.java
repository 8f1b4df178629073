/*
 * Creates a LoginStatus from a TimeProvider and a ReconnectionConfiguration, each taken from a
 * provider passed to the constructor. Every get() resolves the time provider first, then the
 * reconnection configuration. It hands both to a new LoginStatus in that order and caches nothing
 * between calls.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginStatus_Factory 
      implements Factory<LoginStatus>
{
  public final Provider<TimeProvider> timeProviderProvider;
  public final Provider<ReconnectionConfiguration> reconnectionConfigurationProvider;
  
  
  public LoginStatus_Factory(final Provider<TimeProvider> timeProviderProvider, final Provider<ReconnectionConfiguration> reconnectionConfigurationProvider){
    super();
    this.timeProviderProvider = timeProviderProvider;
    this.reconnectionConfigurationProvider = reconnectionConfigurationProvider;
  }
  
  
  @Override()
  public LoginStatus get() {
    final TimeProvider timeProvider = this.timeProviderProvider.get();
    final ReconnectionConfiguration reconnectionConfiguration = this.reconnectionConfigurationProvider.get();
    return new LoginStatus(timeProvider, reconnectionConfiguration);
  }
}
