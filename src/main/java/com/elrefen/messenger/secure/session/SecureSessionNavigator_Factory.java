/*
 * Builds a new SecureSessionNavigator on each get call from the context provider, which must be
 * assigned first because no constructor sets it.
 */
package com.elrefen.messenger.secure.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureSessionNavigator_Factory
  implements Factory<SecureSessionNavigator>
{
  public Provider<Context> contextProvider;
  
  @Override
  public SecureSessionNavigator get()
  {
    return new SecureSessionNavigator(contextProvider.get());
  }
}
