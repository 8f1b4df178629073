/*
 * Creates an AccountProtocolDashboardHandler around a HandleAccountProtocol taken from
 * handleAccountProtocolProvider at call time. get() dereferences that field, so it must hold a
 * provider before the first call.
 */
package com.elrefen.web.protocolurl.internal;

import com.elrefen.web.adapter.HandleAccountProtocol;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountProtocolDashboardHandler_Factory 
      implements Factory<AccountProtocolDashboardHandler>
{
  public Provider<HandleAccountProtocol> handleAccountProtocolProvider;
  
  
  @Override()
  public AccountProtocolDashboardHandler get() {
    final Provider<HandleAccountProtocol> provider = this.handleAccountProtocolProvider;
    final HandleAccountProtocol handleAccountProtocol = provider.get();
    return new AccountProtocolDashboardHandler(handleAccountProtocol);
  }
}
