/*
 * Creates a ProfileProtocolUrlHandler around the HandleProfileProtocol that
 * handleProfileProtocolProvider supplies at call time. get() dereferences the field, so it must
 * hold a provider first.
 */
package com.elrefen.web.protocolurl.internal;

import com.elrefen.web.adapter.HandleProfileProtocol;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileProtocolUrlHandler_Factory 
      implements Factory<ProfileProtocolUrlHandler>
{
  public Provider<HandleProfileProtocol> handleProfileProtocolProvider;
  
  
  @Override()
  public ProfileProtocolUrlHandler get() {
    final Provider<HandleProfileProtocol> provider = this.handleProfileProtocolProvider;
    final HandleProfileProtocol handleProfileProtocol = provider.get();
    return new ProfileProtocolUrlHandler(handleProfileProtocol);
  }
}
