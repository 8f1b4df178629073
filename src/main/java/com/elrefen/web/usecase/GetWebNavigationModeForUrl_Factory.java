/*
 * Creates a GetWebNavigationModeForUrl from the GetWebConfiguration supplied by the provider given
 * to the constructor. The configuration is fetched on each get() call, not at construction, and
 * every call returns a new use case.
 */
package com.elrefen.web.usecase;

import com.elrefen.web.adapter.GetWebConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWebNavigationModeForUrl_Factory 
      implements Factory<GetWebNavigationModeForUrl>
{
  public final Provider<GetWebConfiguration> webConfigurationProvider;
  
  
  public GetWebNavigationModeForUrl_Factory(final Provider<GetWebConfiguration> webConfigurationProvider){
    super();
    this.webConfigurationProvider = webConfigurationProvider;
  }
  
  
  @Override()
  public GetWebNavigationModeForUrl get() {
    final GetWebConfiguration webConfiguration = this.webConfigurationProvider.get();
    return new GetWebNavigationModeForUrl(webConfiguration);
  }
}
