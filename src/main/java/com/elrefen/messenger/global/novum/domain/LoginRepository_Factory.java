/*
 * Assembles a LoginRepository from twenty providers: network clients, storage, seven DTO-to-model
 * mappers, two account use cases, encoding and randomness helpers, a URI parser and
 * Login4pConfigFlags. The constructor only stores the providers, and each get() asks every one of
 * them for an instance and passes the results to the LoginRepository constructor. Whether a
 * dependency is new or shared across repositories depends on how each Provider is bound, not on
 * this class.
 */
package com.elrefen.messenger.global.novum.domain;

import com.elrefen.commons.Base64;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.security.SecureRandomProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.global.login.domain.Login;
import com.elrefen.messenger.global.novum.domain.mapper.AutoLoginConfigDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.mapper.CodeConfigDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.mapper.CountryCodeDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.mapper.FeedbackDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.mapper.OpenIdConfigDTOToModelMapper;
import com.elrefen.messenger.global.novum.domain.mapper.SignUpConfigToMetadataMapper;
import com.elrefen.messenger.global.novum.domain.mapper.SmsAutoFillDTOToModelMapper;
import com.elrefen.messenger.global.novum.network.AutoLoginFactory;
import com.elrefen.messenger.global.novum.network.LoginApiClient;
import com.elrefen.messenger.global.novum.storage.LoginStorage;
import com.elrefen.messenger.global.novum.usecase.RemoveAllNotCurrentUsersData;
import com.elrefen.messenger.global.novum.usecase.SetLoginModeToUserAccount;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.web.UriParser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
    /**
     * Every field is final and set once in the constructor, so the set of dependencies is fixed
     * for the life of the factory.
     */
    public final Provider<DeferredFactory> deferredFactoryProvider;

    public final Provider<JobDispatcher> jobDispatcherProvider;

    public final Provider<AutoLoginFactory> autoLoginFactoryProvider;

    public final Provider<LoginApiClient> loginApiClientProvider;

    /**
     * The mapper providers from here through smsAutoFillMapperProvider, plus
     * feedbackMapperProvider below, supply converters whose own factories in the mapper package
     * need no providers at all.
     */
    public final Provider<AutoLoginConfigDTOToModelMapper> autoLoginConfigMapperProvider;

    public final Provider<CountryCodeDTOToModelMapper> countryCodeMapperProvider;

    public final Provider<CodeConfigDTOToModelMapper> codeConfigMapperProvider;

    public final Provider<SignUpConfigToMetadataMapper> signUpConfigMapperProvider;

    public final Provider<OpenIdConfigDTOToModelMapper> openIdConfigMapperProvider;

    public final Provider<SmsAutoFillDTOToModelMapper> smsAutoFillMapperProvider;

    /**
     * Login, PhoneFactory and LoginStorage sit between the mappers and the feedback mapper because
     * get() passes them in that position.
     */
    public final Provider<Login> loginProvider;

    public final Provider<PhoneFactory> phoneFactoryProvider;

    public final Provider<LoginStorage> loginStorageProvider;

    public final Provider<FeedbackDTOToModelMapper> feedbackMapperProvider;

    /**
     * The two use-case providers are resolved together, right after the feedback mapper, in get().
     */
    public final Provider<RemoveAllNotCurrentUsersData> removeAllNotCurrentUsersDataProvider;

    public final Provider<SetLoginModeToUserAccount> setLoginModeToUserAccountProvider;

    /**
     * Base64 and SecureRandomProvider come through providers like the rest, so changing their
     * bindings changes what each new repository receives.
     */
    public final Provider<Base64> base64Provider;

    public final Provider<SecureRandomProvider> secureRandomProviderProvider;

    public final Provider<UriParser> uriParserProvider;

    public final Provider<Login4pConfigFlags> login4pConfigFlagsProvider;

    /**
     * Parameter order matches field order; because all twenty provider types differ, passing two
     * providers in swapped positions fails to compile instead of miswiring.
     */
    public LoginRepository_Factory(Provider<DeferredFactory> deferredFactoryProvider,
                                   Provider<JobDispatcher> jobDispatcherProvider,
                                   Provider<AutoLoginFactory> autoLoginFactoryProvider,
                                   Provider<LoginApiClient> loginApiClientProvider,
                                   Provider<AutoLoginConfigDTOToModelMapper> autoLoginConfigMapperProvider,
                                   Provider<CountryCodeDTOToModelMapper> countryCodeMapperProvider,
                                   Provider<CodeConfigDTOToModelMapper> codeConfigMapperProvider, Provider<SignUpConfigToMetadataMapper> signUpConfigMapperProvider,
                                   Provider<OpenIdConfigDTOToModelMapper> openIdConfigMapperProvider,
                                   Provider<SmsAutoFillDTOToModelMapper> smsAutoFillMapperProvider, Provider<Login> loginProvider,
                                   Provider<PhoneFactory> phoneFactoryProvider, Provider<LoginStorage> loginStorageProvider,
                                   Provider<FeedbackDTOToModelMapper> feedbackMapperProvider,
                                   Provider<RemoveAllNotCurrentUsersData> removeAllNotCurrentUsersDataProvider,
                                   Provider<SetLoginModeToUserAccount> setLoginModeToUserAccountProvider, Provider<Base64> base64Provider,
                                   Provider<SecureRandomProvider> secureRandomProviderProvider, Provider<UriParser> uriParserProvider,
                                   Provider<Login4pConfigFlags> login4pConfigFlagsProvider) {
        // No provider is called here, so nothing is built and no provider failure can surface
        // until get().
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.autoLoginFactoryProvider = autoLoginFactoryProvider;
        this.loginApiClientProvider = loginApiClientProvider;
        this.autoLoginConfigMapperProvider = autoLoginConfigMapperProvider;
        this.countryCodeMapperProvider = countryCodeMapperProvider;
        this.codeConfigMapperProvider = codeConfigMapperProvider;
        this.signUpConfigMapperProvider = signUpConfigMapperProvider;
        this.openIdConfigMapperProvider = openIdConfigMapperProvider;
        this.smsAutoFillMapperProvider = smsAutoFillMapperProvider;
        this.loginProvider = loginProvider;
        this.phoneFactoryProvider = phoneFactoryProvider;
        this.loginStorageProvider = loginStorageProvider;
        this.feedbackMapperProvider = feedbackMapperProvider;
        this.removeAllNotCurrentUsersDataProvider = removeAllNotCurrentUsersDataProvider;
        this.setLoginModeToUserAccountProvider = setLoginModeToUserAccountProvider;
        this.base64Provider = base64Provider;
        this.secureRandomProviderProvider = secureRandomProviderProvider;
        this.uriParserProvider = uriParserProvider;
        this.login4pConfigFlagsProvider = login4pConfigFlagsProvider;
    }

    /**
     * Calls each provider's get() once, left to right in argument order, so a provider that throws
     * stops construction before the LoginRepository constructor runs; each call returns a new
     * LoginRepository.
     */
    @Override
    public LoginRepository get() {
        // Each argument comes from the provider whose field matches its position, so adding a
        // dependency means adding a field, a constructor parameter and an argument here in the
        // same slot.
        return new LoginRepository(deferredFactoryProvider.get(), jobDispatcherProvider.get(), autoLoginFactoryProvider.get(),
                loginApiClientProvider.get(), autoLoginConfigMapperProvider.get(), countryCodeMapperProvider.get(),
                codeConfigMapperProvider.get(), signUpConfigMapperProvider.get(), openIdConfigMapperProvider.get(), smsAutoFillMapperProvider.get(),
                loginProvider.get(), phoneFactoryProvider.get(), loginStorageProvider.get(), feedbackMapperProvider.get(),
                removeAllNotCurrentUsersDataProvider.get(),
                setLoginModeToUserAccountProvider.get(), base64Provider.get(), secureRandomProviderProvider.get(),
                uriParserProvider.get(), login4pConfigFlagsProvider.get());
    }
}
