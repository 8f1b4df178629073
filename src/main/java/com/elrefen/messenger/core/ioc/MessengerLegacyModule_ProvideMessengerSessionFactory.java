/*
 * Builds the MessengerSession binding from six dependencies: user info, locale utilities, the
 * locale-config use case, SharedPreferences, a time source and a resource provider. The
 * constructor stores the module and the providers. get() asks each provider for an instance,
 * passes them to provideMessengerSession in that order and returns the result after a null check.
 * Nothing is cached, so each get() call runs the module method again.
 */
package com.elrefen.messenger.core.ioc;

import android.content.SharedPreferences;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.config.usecase.GetLocaleConfig;
import com.elrefen.messenger.session.MessengerSession;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.util.SimpleLocaleUtils;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideMessengerSessionFactory implements Factory<MessengerSession> {
    public final MessengerLegacyModule module;
    public final Provider<UserInfo> userInfoProvider;
    public final Provider<SimpleLocaleUtils> simpleLocaleUtilsProvider;
    public final Provider<GetLocaleConfig> getLocaleConfigProvider;
    /**
     * Yields android.content.SharedPreferences; which preferences file it holds is set outside
     * this class.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<ResourceProvider> resourceProviderProvider;

    public MessengerLegacyModule_ProvideMessengerSessionFactory(MessengerLegacyModule messengerLegacyModule, Provider<UserInfo> userInfoProvider, Provider<SimpleLocaleUtils> simpleLocaleUtilsProvider, Provider<GetLocaleConfig> getLocaleConfigProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TimeProvider> timeProvider, Provider<ResourceProvider> resourceProviderProvider) {
        this.module = messengerLegacyModule;
        this.userInfoProvider = userInfoProvider;
        this.simpleLocaleUtilsProvider = simpleLocaleUtilsProvider;
        this.getLocaleConfigProvider = getLocaleConfigProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.timeProvider = timeProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public MessengerSession get() {
        // Providers are resolved left to right starting with userInfoProvider, so a failure in an
        // earlier one stops the later ones from being asked. A null session throws
        // NullPointerException with the fixed message.
        return Preconditions.checkNotNull(this.module.provideMessengerSession(this.userInfoProvider.get(), this.simpleLocaleUtilsProvider.get(), this.getLocaleConfigProvider.get(), this.sharedPreferencesProvider.get(), this.timeProvider.get(), this.resourceProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
