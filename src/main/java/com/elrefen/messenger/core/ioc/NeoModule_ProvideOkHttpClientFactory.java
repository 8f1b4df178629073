/*
 * Provides an OkHttpClient by handing a NetworkInterceptorProvider and the Device to
 * NeoModule.provideOkHttpClient. get() resolves both providers and delegates to the static
 * proxyProvideOkHttpClient.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.logging.debug.neo.NetworkInterceptorProvider;
import com.elrefen.neo.core.config.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NeoModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    public final NeoModule module;
    public final Provider<NetworkInterceptorProvider> networkInterceptorProviderProvider;
    /**
     * The client is built from the Device binding. Building the client therefore also needs
     * whatever that binding requires.
     */
    public final Provider<Device> deviceProvider;

    public NeoModule_ProvideOkHttpClientFactory(NeoModule module, Provider<NetworkInterceptorProvider> networkInterceptorProviderProvider, Provider<Device> deviceProvider) {
        this.module = module;
        this.networkInterceptorProviderProvider = networkInterceptorProviderProvider;
        this.deviceProvider = deviceProvider;
    }

    @Override
    public OkHttpClient get() {
        // The interceptor source is resolved before the device, following the argument order.
        return proxyProvideOkHttpClient(this.module, this.networkInterceptorProviderProvider.get(), this.deviceProvider.get());
    }

    /**
     * A static entry point that holds the module call and its non-null check. It can be used
     * without building the factory, and a null client throws NullPointerException.
     */
    public static OkHttpClient proxyProvideOkHttpClient(NeoModule instance, NetworkInterceptorProvider networkInterceptorProvider, Device device) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(networkInterceptorProvider, device), "Cannot return null from a non-@Nullable @Provides method");
    }
}
