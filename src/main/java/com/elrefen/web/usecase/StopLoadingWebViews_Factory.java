/*
 * Creates a StopLoadingWebViews use case around the LocalBroadcastManager supplied by the provider
 * given to the constructor. The manager is fetched on every get() call, each call returns a new
 * use case, and the factory keeps no other state.
 */
package com.elrefen.web.usecase;

import com.elrefen.commons.util.LocalBroadcastManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StopLoadingWebViews_Factory 
      implements Factory<StopLoadingWebViews>
{
  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;
  
  
  public StopLoadingWebViews_Factory(final Provider<LocalBroadcastManager> localBroadcastManagerProvider){
    super();
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }
  
  
  @Override()
  public StopLoadingWebViews get() {
    final LocalBroadcastManager localBroadcastManager = this.localBroadcastManagerProvider.get();
    return new StopLoadingWebViews(localBroadcastManager);
  }
}
