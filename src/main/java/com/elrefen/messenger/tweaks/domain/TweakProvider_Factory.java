/*
 * Dagger factory that builds a TweakProvider from twenty-seven dependencies, each supplied through
 * its own Provider field. The factory has no explicit constructor, and its fields are public and
 * non-final, so whoever creates it must assign every field before calling get(). get() then asks
 * each provider for an instance and passes the results positionally to the TweakProvider
 * constructor, so every call yields a new TweakProvider. Whether the dependencies themselves are
 * shared between those TweakProvider objects depends only on what each provider returns.
 */
package com.elrefen.messenger.tweaks.domain;

import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.assistant.data.storage.DirectLineStorage;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.commons.auth.Credentials;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.IsConnectivityDiagnosticsEnabled;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.GetSimOperatorInfo;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled;
import com.elrefen.messenger.config.domain.ApiEnvironmentRepository;
import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;
import com.elrefen.messenger.multiaccount.usecase.IsMultiAccountEnabled;
import com.elrefen.messenger.notifications.fcm.config.usecase.GetFCMConfig;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.settingsdetail.ui.presenter.DebugSettingsPresenter;
import com.elrefen.messenger.theme.domain.GetApplicationTheme;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.util.TelephonyInfo;
import com.elrefen.messenger.util.TelephonySimSlotInfo;
import com.elrefen.remoteconfig.data.RemoteConfigRepository;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.support.area.domain.IsHadaDiagnosticEnabled;
import com.elrefen.support.area.domain.IsSupportAreaEnabled;
import com.elrefen.support.area.domain.IsTicketingEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TweakProvider_Factory implements Factory<TweakProvider> {
    /**
     * Each field is read once per get() call; if a field is left unassigned it stays null, and
     * get() throws a NullPointerException when it reaches that field.
     */
    public Provider<DebugSettingsPresenter> debugSettingsPresenterProvider;
    public Provider<TweakRepository> tweakRepositoryProvider;
    public Provider<ChatStateProvider> chatStateProviderProvider;
    public Provider<AppUtils> appUtilsProvider;
    public Provider<MVNOSessionConfigRepository> mvnoSessionConfigRepositoryProvider;
    public Provider<GetFCMConfig> fcmConfigProvider;
    public Provider<EndpointConfigRepository> endpointConfigRepositoryProvider;
    public Provider<IsMultiAccountEnabled> multiAccountEnabledProvider;
    public Provider<UserInfo> userInfoProvider;
    public Provider<Credentials> credentialsProvider;
    public Provider<ApiEnvironmentRepository> apiEnvironmentRepositoryProvider;
    public Provider<GetIPCommsConfig> ipCommsConfigProvider;
    public Provider<IsConnectivityDiagnosticsEnabled> connectivityDiagnosticsEnabledProvider;
    public Provider<IsSupportAreaEnabled> supportAreaEnabledProvider;
    public Provider<IsTicketingEnabled> ticketingEnabledProvider;
    public Provider<IsHadaDiagnosticEnabled> hadaDiagnosticEnabledProvider;
    public Provider<DirectLineStorage> directLineStorageProvider;
    public Provider<IsAssistantEnabled> assistantEnabledProvider;
    public Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;
    public Provider<DeferredFactory> deferredFactoryProvider;
    public Provider<SystemUtils> systemUtilsProvider;
    public Provider<GetSimOperatorInfo> simOperatorInfoProvider;
    public Provider<TelephonyInfo> telephonyInfoProvider;
    public Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider;
    public Provider<IsObSimAbsent> obSimAbsentProvider;
    public Provider<AppUpdateRepository> appUpdateRepositoryProvider;
    public Provider<GetApplicationTheme> getApplicationThemeProvider;

    @Override // javax.inject.Provider
    public TweakProvider get() {
        // Providers are queried from first to last in field declaration order, so any side effects
        // of their get() calls happen in that sequence; if one throws, the later providers are
        // never asked and no TweakProvider is built.
        return new TweakProvider(this.debugSettingsPresenterProvider.get(), this.tweakRepositoryProvider.get(), this.chatStateProviderProvider.get(), this.appUtilsProvider.get(), this.mvnoSessionConfigRepositoryProvider.get(), this.fcmConfigProvider.get(), this.endpointConfigRepositoryProvider.get(), this.multiAccountEnabledProvider.get(), this.userInfoProvider.get(), this.credentialsProvider.get(), this.apiEnvironmentRepositoryProvider.get(), this.ipCommsConfigProvider.get(), this.connectivityDiagnosticsEnabledProvider.get(), this.supportAreaEnabledProvider.get(), this.ticketingEnabledProvider.get(), this.hadaDiagnosticEnabledProvider.get(), this.directLineStorageProvider.get(), this.assistantEnabledProvider.get(), this.remoteConfigRepositoryProvider.get(), this.deferredFactoryProvider.get(), this.systemUtilsProvider.get(), this.simOperatorInfoProvider.get(), this.telephonyInfoProvider.get(), this.telephonySimSlotInfoProvider.get(), this.obSimAbsentProvider.get(), this.appUpdateRepositoryProvider.get(), this.getApplicationThemeProvider.get());
    }
}
