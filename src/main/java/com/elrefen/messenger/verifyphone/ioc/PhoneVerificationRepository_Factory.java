/*
 * Supplies Dagger with a new PhoneVerificationRepository on each get() call. It pulls the API
 * client, deferred factory, storage, country code mapper, multi-account repository and
 * error-reporting wrapper from their providers. The provider fields follow the repository
 * constructor's order, which takes the API client before the deferred factory, the reverse of how
 * the repository declares its own fields.
 */
package com.elrefen.messenger.verifyphone.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.logging.bugsnag.BugSnagWrapper;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.verifyphone.domain.network.mapper.CountryCodeDtoToModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationRepository_Factory
    implements Factory<PhoneVerificationRepository> {
  /**
   * One provider per constructor parameter, in constructor order.
   */
  public final Provider<PhoneVerificationApiClient> apiClientProvider;

  public final Provider<DeferredFactory> deferredFactoryProvider;

  public final Provider<PhoneVerificationStorage> storageProvider;

  public final Provider<CountryCodeDtoToModelMapper> countryCodeMapperProvider;

  public final Provider<MultiAccountRepository> multiAccountRepositoryProvider;

  public final Provider<BugSnagWrapper> bugSnagWrapperProvider;

  public PhoneVerificationRepository_Factory(
      Provider<PhoneVerificationApiClient> apiClientProvider,
      Provider<DeferredFactory> deferredFactoryProvider,
      Provider<PhoneVerificationStorage> storageProvider,
      Provider<CountryCodeDtoToModelMapper> countryCodeMapperProvider,
      Provider<MultiAccountRepository> multiAccountRepositoryProvider,
      Provider<BugSnagWrapper> bugSnagWrapperProvider) {
    this.apiClientProvider = apiClientProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.storageProvider = storageProvider;
    this.countryCodeMapperProvider = countryCodeMapperProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.bugSnagWrapperProvider = bugSnagWrapperProvider;
  }

  @Override
  public PhoneVerificationRepository get() {
    // Providers are asked for values only here, once per call, so whether two repositories share
    // one storage or API client depends on how those providers are scoped.
    return new PhoneVerificationRepository(
        apiClientProvider.get(),
        deferredFactoryProvider.get(),
        storageProvider.get(),
        countryCodeMapperProvider.get(),
        multiAccountRepositoryProvider.get(),
        bugSnagWrapperProvider.get());
  }
}
