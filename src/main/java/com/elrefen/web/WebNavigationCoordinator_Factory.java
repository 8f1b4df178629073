/*
 * Builds WebNavigationCoordinator objects from a lookup of the navigation mode for each URL, the
 * web configuration, a CurrentSectionState and a SecureUriValidator.
 */
package com.elrefen.web;

import com.elrefen.web.adapter.GetWebConfiguration;
import com.elrefen.web.usecase.GetWebNavigationModeForUrl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebNavigationCoordinator_Factory implements Factory<WebNavigationCoordinator> {
  public final Provider<GetWebNavigationModeForUrl> getWebNavigationModeForUrlProvider;

  public final Provider<GetWebConfiguration> webConfigurationProvider;

  /**
   * If this provider is backed by an unscoped CurrentSectionState_Factory, each coordinator gets
   * its own state, since that factory returns a new one on every call.
   */
  public final Provider<CurrentSectionState> currentSectionStateProvider;

  /**
   * The validator in turn needs the web configuration and the logged-account check, so the
   * configuration can reach a coordinator twice, directly and through it.
   */
  public final Provider<SecureUriValidator> secureUriValidatorProvider;

  public WebNavigationCoordinator_Factory(
      Provider<GetWebNavigationModeForUrl> getWebNavigationModeForUrlProvider,
      Provider<GetWebConfiguration> webConfigurationProvider,
      Provider<CurrentSectionState> currentSectionStateProvider,
      Provider<SecureUriValidator> secureUriValidatorProvider) {
    this.getWebNavigationModeForUrlProvider = getWebNavigationModeForUrlProvider;
    this.webConfigurationProvider = webConfigurationProvider;
    this.currentSectionStateProvider = currentSectionStateProvider;
    this.secureUriValidatorProvider = secureUriValidatorProvider;
  }

  @Override
  public WebNavigationCoordinator get() {
    // Each call resolves all four providers in constructor order and returns a new coordinator.
    return new WebNavigationCoordinator(getWebNavigationModeForUrlProvider.get(), webConfigurationProvider.get(), currentSectionStateProvider.get(), secureUriValidatorProvider.get());
  }
}
