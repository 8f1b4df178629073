package com.elrefen.web.usecase;

import com.elrefen.web.adapter.GetWebConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new use case on every get(). The configuration dependency is looked up fresh each
 * time, so whether calls share one GetWebNavigationModeForUrl configuration is decided by that
 * provider's scope.
 */
public final class GetWebNavigationModeForUrl_Factory 
      implements Factory<GetWebNavigationModeForUrl>
{
  public final Provider<GetWebConfiguration> webConfigurationProvider2;
  
  
  public GetWebNavigationModeForUrl_Factory(final Provider<GetWebConfiguration> webConfigurationProvider2){
    super();
    this.webConfigurationProvider2 = webConfigurationProvider2;
  }
  
  
  @Override()
  public GetWebNavigationModeForUrl get() {
    final GetWebConfiguration webConfiguration = this.webConfigurationProvider2.get();
    final GetWebNavigationModeForUrl getWebNavigationModeForUrl = new GetWebNavigationModeForUrl(webConfiguration);
    return getWebNavigationModeForUrl;
  }
}
