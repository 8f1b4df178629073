package com.elrefen.xmpp;

import com.elrefen.xmpp.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LoginStatus on each get(). The time source and the reconnection configuration are
 * resolved per call, so any sharing comes from their providers.
 */
public final class LoginStatus_Factory 
      implements Factory<LoginStatus>
{
  public final Provider<TimeProvider> timeProvider2;
  public final Provider<ReconnectionConfiguration> reconnectionConfigurationProvider2;
  
  
  public LoginStatus_Factory(final Provider<TimeProvider> timeProvider2, final Provider<ReconnectionConfiguration> reconnectionConfigurationProvider2){
    super();
    this.timeProvider2 = timeProvider2;
    this.reconnectionConfigurationProvider2 = reconnectionConfigurationProvider2;
  }
  
  
  @Override()
  public LoginStatus get() {
    // Dependencies are fetched in the same order as the LoginStatus constructor parameters.
    final TimeProvider timeProvider = this.timeProvider2.get();
    final ReconnectionConfiguration reconnectionConfiguration = this.reconnectionConfigurationProvider2.get();
    final LoginStatus loginStatus = new LoginStatus(timeProvider, reconnectionConfiguration);
    return loginStatus;
  }
}
