/*
 * Supplies the HttpRequestMapper by resolving Json, an EndpointConfigRepository, a
 * RequestIdProvider and a UserCredentialsStorage and passing them to
 * NeoModule.provideHttpRequestMapper. The module decides how the four parts are combined. This
 * factory only fixes which providers feed the module method and rejects a null result.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.json.Json;
import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.neo.core.requestsender.http.HttpRequestMapper;
import com.elrefen.neo.core.requestsender.http.RequestIdProvider;
import com.elrefen.neo.core.session.UserCredentialsStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeoModule_ProvideRequestMapperFactory implements Factory<HttpRequestMapper> {
    public final NeoModule module;
    public final Provider<Json> jsonProvider;
    public final Provider<EndpointConfigRepository> endpointConfigRepositoryProvider;
    public final Provider<RequestIdProvider> requestIdProviderProvider;
    /**
     * UserCredentialsStorage is also a dependency of NeoModule_ProvideNeoFactory. Whether both
     * receive the same instance depends on how this provider is bound, not on this class.
     */
    public final Provider<UserCredentialsStorage> userCredentialsStorageProvider;

    public NeoModule_ProvideRequestMapperFactory(NeoModule module, Provider<Json> jsonProvider, Provider<EndpointConfigRepository> endpointConfigRepositoryProvider, Provider<RequestIdProvider> requestIdProviderProvider, Provider<UserCredentialsStorage> userCredentialsStorageProvider) {
        this.module = module;
        this.jsonProvider = jsonProvider;
        this.endpointConfigRepositoryProvider = endpointConfigRepositoryProvider;
        this.requestIdProviderProvider = requestIdProviderProvider;
        this.userCredentialsStorageProvider = userCredentialsStorageProvider;
    }

    @Override
    public HttpRequestMapper get() {
        // All four providers are resolved on each call, in parameter order, before
        // provideHttpRequestMapper runs. A null mapper throws NullPointerException with the fixed
        // message instead of being injected.
        return Preconditions.checkNotNull(this.module.provideHttpRequestMapper(this.jsonProvider.get(), this.endpointConfigRepositoryProvider.get(), this.requestIdProviderProvider.get(), this.userCredentialsStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
