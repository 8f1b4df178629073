/*
 * Builds an IQProvidersRegistrar from the TangleIQProvider supplied by the provider given to the
 * constructor. It resolves the dependency afresh on each get() and returns a new registrar each
 * time; this factory caches nothing.
 */
package com.elrefen.xmpp;

import com.elrefen.xmpp.extensions.tangle.TangleIQProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IQProvidersRegistrar_Factory 
      implements Factory<IQProvidersRegistrar>
{
  public final Provider<TangleIQProvider> tangleProvider;
  
  
  public IQProvidersRegistrar_Factory(final Provider<TangleIQProvider> tangleProvider){
    super();
    this.tangleProvider = tangleProvider;
  }
  
  
  @Override()
  public IQProvidersRegistrar get() {
    final TangleIQProvider tangle = this.tangleProvider.get();
    return new IQProvidersRegistrar(tangle);
  }
}
