/*
 * Produces a Device by giving NeoModule.provideDevice an app version string, system information
 * and locale utilities. get() resolves the three providers and routes through the static
 * proxyProvideNeoDevice. Code that already holds those values can call that method directly,
 * without a factory instance.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.android.SystemInformationProvider;
import com.elrefen.messenger.util.LocaleUtils;
import com.elrefen.neo.core.config.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeoModule_ProvideNeoDeviceFactory implements Factory<Device> {
    public final NeoModule module;
    /**
     * A String provider with no qualifier. Its value becomes the appVersion argument of
     * provideDevice.
     */
    public final Provider<String> stringProvider;
    public final Provider<SystemInformationProvider> systemInformationProviderProvider;
    public final Provider<LocaleUtils> localeUtilsProvider;

    public NeoModule_ProvideNeoDeviceFactory(NeoModule module, Provider<String> stringProvider, Provider<SystemInformationProvider> systemInformationProviderProvider, Provider<LocaleUtils> localeUtilsProvider) {
        this.module = module;
        this.stringProvider = stringProvider;
        this.systemInformationProviderProvider = systemInformationProviderProvider;
        this.localeUtilsProvider = localeUtilsProvider;
    }

    @Override
    public Device get() {
        return proxyProvideNeoDevice(this.module, this.stringProvider.get(), this.systemInformationProviderProvider.get(), this.localeUtilsProvider.get());
    }

    /**
     * Holds the module call and the non-null check in one place. A null Device throws
     * NullPointerException whether the values came from get() or from a direct caller.
     */
    public static Device proxyProvideNeoDevice(NeoModule instance, String appVersion, SystemInformationProvider systemInformationProvider, LocaleUtils localeUtils) {
        return Preconditions.checkNotNull(instance.provideDevice(appVersion, systemInformationProvider, localeUtils), "Cannot return null from a non-@Nullable @Provides method");
    }
}
