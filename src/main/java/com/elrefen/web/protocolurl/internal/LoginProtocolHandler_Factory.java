/*
 * Creates a LoginProtocolHandler around a HandleLoginWithEncryptedCredentials fetched from
 * handleLoginProvider on each get(). The provider field is dereferenced there, so it must be set
 * before the first call.
 */
package com.elrefen.web.protocolurl.internal;

import com.elrefen.web.adapter.HandleLoginWithEncryptedCredentials;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginProtocolHandler_Factory 
      implements Factory<LoginProtocolHandler>
{
  public Provider<HandleLoginWithEncryptedCredentials> handleLoginProvider;
  
  
  @Override()
  public LoginProtocolHandler get() {
    final Provider<HandleLoginWithEncryptedCredentials> provider = this.handleLoginProvider;
    final HandleLoginWithEncryptedCredentials handleLogin = provider.get();
    return new LoginProtocolHandler(handleLogin);
  }
}
