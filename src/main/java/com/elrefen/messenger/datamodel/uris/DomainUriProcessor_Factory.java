/*
 * Dagger factory that builds a DomainUriProcessor from three dependencies: a SecureUriValidator, a
 * DeepLinkHostValidator and the ProcessDeepLinkWithWebViewFallback use case. The providers are
 * stored when the factory is built and are only resolved in get(), so no dependency is created
 * until a processor is requested.
 */
package com.elrefen.messenger.datamodel.uris;

import com.elrefen.messenger.deeplinking.DeepLinkHostValidator;
import com.elrefen.messenger.deeplinking.domain.ProcessDeepLinkWithWebViewFallback;
import com.elrefen.web.SecureUriValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DomainUriProcessor_Factory implements Factory<DomainUriProcessor> {
  public final Provider<SecureUriValidator> secureUriValidatorProvider;

  public final Provider<DeepLinkHostValidator> deepLinkHostValidatorProvider;

  public final Provider<ProcessDeepLinkWithWebViewFallback> processDeepLinkWithWebViewFallbackProvider;

  public DomainUriProcessor_Factory(Provider<SecureUriValidator> secureUriValidatorProvider,
      Provider<DeepLinkHostValidator> deepLinkHostValidatorProvider,
      Provider<ProcessDeepLinkWithWebViewFallback> processDeepLinkWithWebViewFallbackProvider) {
    this.secureUriValidatorProvider = secureUriValidatorProvider;
    this.deepLinkHostValidatorProvider = deepLinkHostValidatorProvider;
    this.processDeepLinkWithWebViewFallbackProvider = processDeepLinkWithWebViewFallbackProvider;
  }

  @Override
  public DomainUriProcessor get() {
    // Each call constructs a new processor and asks every provider once, in constructor order;
    // whether the dependencies are shared between calls depends on how those providers are scoped.
    return new DomainUriProcessor(secureUriValidatorProvider.get(), deepLinkHostValidatorProvider.get(), processDeepLinkWithWebViewFallbackProvider.get());
  }
}
