/*
 * Creates the nested AsynchronousConnectionListenerFacade.Provider around the Executor from
 * executorProvider, which must be set before get(). The nested type is written qualified because
 * the bare name Provider here means javax.inject.Provider.
 */
package com.elrefen.xmpp;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AsynchronousConnectionListenerFacade_Provider_Factory 
      implements Factory<AsynchronousConnectionListenerFacade.Provider>
{
  public Provider<Executor> executorProvider;
  
  
  @Override()
  public AsynchronousConnectionListenerFacade.Provider get() {
    final Provider<Executor> provider = this.executorProvider;
    final Executor executor = provider.get();
    final AsynchronousConnectionListenerFacade.Provider provider2 = new AsynchronousConnectionListenerFacade.Provider(executor);
    return provider2;
  }
}
