package com.elrefen.xmpp;

import com.elrefen.xmpp.extensions.tangle.TangleIQProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IQProvidersRegistrar_Factory 
      implements Factory<IQProvidersRegistrar>
{
  public final Provider<TangleIQProvider> tangleProvider2;
  
  
  public IQProvidersRegistrar_Factory(final Provider<TangleIQProvider> tangleProvider2){
    super();
    this.tangleProvider2 = tangleProvider2;
  }
  
  
  @Override()
  public IQProvidersRegistrar get() {
    final TangleIQProvider tangle = this.tangleProvider2.get();
    final IQProvidersRegistrar iQProvidersRegistrar = new IQProvidersRegistrar(tangle);
    return iQProvidersRegistrar;
  }
}
