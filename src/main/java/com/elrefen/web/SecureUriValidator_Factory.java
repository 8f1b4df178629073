/*
 * Builds SecureUriValidator objects from the web configuration and a check for a logged-in
 * account, both obtained from providers.
 */
package com.elrefen.web;

import com.elrefen.web.adapter.GetWebConfiguration;
import com.elrefen.web.adapter.HasLoggedAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecureUriValidator_Factory implements Factory<SecureUriValidator> {
  public final Provider<GetWebConfiguration> webConfigurationProvider;

  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public SecureUriValidator_Factory(
      Provider<GetWebConfiguration> webConfigurationProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider) {
    this.webConfigurationProvider = webConfigurationProvider;
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
  }

  @Override
  public SecureUriValidator get() {
    // Each call resolves both providers in constructor order and returns a new validator;
    // WebNavigationCoordinator_Factory asks for one of these.
    return new SecureUriValidator(webConfigurationProvider.get(), hasLoggedAccountProvider.get());
  }
}
