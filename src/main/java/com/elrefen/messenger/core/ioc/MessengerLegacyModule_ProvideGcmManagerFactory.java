/*
 * Supplies the PushBL binding through the module's providePushBL. get() gathers seven
 * dependencies: the push API client, the FCM config use case, a time source, the push-registration
 * setter, the push repository, a job dispatcher and the external push framework. The constructor
 * only stores the module and providers, so dependencies are resolved once per get() call and
 * nothing is cached between calls.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.messenger.config.usecase.SetPushRegistration;
import com.elrefen.messenger.notifications.data.PushRepository;
import com.elrefen.messenger.notifications.fcm.PushExternalFramework;
import com.elrefen.messenger.notifications.fcm.config.usecase.GetFCMConfig;
import com.elrefen.messenger.notifications.fcm.domain.PushBL;
import com.elrefen.messenger.notifications.fcm.network.PushApiClient;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessengerLegacyModule_ProvideGcmManagerFactory implements Factory<PushBL> {
    public final MessengerLegacyModule module;
    public final Provider<PushApiClient> pushApiClientProvider;
    public final Provider<GetFCMConfig> getFCMConfigProvider;
    public final Provider<TimeProvider> timeProvider;
    public final Provider<SetPushRegistration> setPushRegistrationProvider;
    public final Provider<PushRepository> pushRepositoryProvider;
    public final Provider<JobDispatcher> jobDispatcherProvider;
    public final Provider<PushExternalFramework> pushExternalFrameworkProvider;

    /**
     * Parameter order fixes which provider lands in which field. Each is stored without checks, so
     * a null provider fails only when get() dereferences it.
     */
    public MessengerLegacyModule_ProvideGcmManagerFactory(MessengerLegacyModule messengerLegacyModule, Provider<PushApiClient> pushApiClientProvider, Provider<GetFCMConfig> getFCMConfigProvider, Provider<TimeProvider> timeProvider, Provider<SetPushRegistration> setPushRegistrationProvider, Provider<PushRepository> pushRepositoryProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<PushExternalFramework> pushExternalFrameworkProvider) {
        this.module = messengerLegacyModule;
        this.pushApiClientProvider = pushApiClientProvider;
        this.getFCMConfigProvider = getFCMConfigProvider;
        this.timeProvider = timeProvider;
        this.setPushRegistrationProvider = setPushRegistrationProvider;
        this.pushRepositoryProvider = pushRepositoryProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
        this.pushExternalFrameworkProvider = pushExternalFrameworkProvider;
    }

    @Override
    public PushBL get() {
        // Providers are queried left to right in the order the module method expects, so if one
        // throws, the later ones are never asked. A null PushBL from the module throws
        // NullPointerException with the fixed message.
        return Preconditions.checkNotNull(this.module.providePushBL(this.pushApiClientProvider.get(), this.getFCMConfigProvider.get(), this.timeProvider.get(), this.setPushRegistrationProvider.get(), this.pushRepositoryProvider.get(), this.jobDispatcherProvider.get(), this.pushExternalFrameworkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
