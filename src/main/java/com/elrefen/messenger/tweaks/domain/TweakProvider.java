/*
 * Builds the entries shown on a debug settings screen: lists of categories, groups and tweak
 * objects, each a typed value, a runnable action or a read-only label. A caller walks down the
 * levels: getTweakCategories, then getGroupsForCategory for a category, then getTweaksForGroup for
 * a group. getTweaksForGroup maps each matching TweakId through createTweak, a large switch. Most
 * dynamic entries wrap lambdas that read a stored override from TweakRepository and fall back to a
 * default or to a live value from another collaborator. Actions are delegated to
 * DebugSettingsPresenter. getDebugTweaks builds a separate fixed list of build, push and device
 * details.
 */
package com.elrefen.messenger.tweaks.domain;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.google.firebase.iid.FirebaseInstanceId;
import com.elrefen.appupdate.domain.AppUpdateRepository;
import com.elrefen.appupdate.domain.model.AppUpdateData;
import com.elrefen.assistant.data.storage.DirectLineStorage;
import com.elrefen.chat.provider.ChatStateProvider;
import com.elrefen.common.log.LogGroup;
import com.elrefen.commons.auth.Credentials;
import com.elrefen.commons.base.Callable0;
import com.elrefen.connectivitydiagnostics.domain.SimOperatorInfo;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.IsConnectivityDiagnosticsEnabled;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.GetSimOperatorInfo;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.environments.NovumEnvironment;
import com.elrefen.messenger.assistant.usecase.IsAssistantEnabled;
import com.elrefen.messenger.config.domain.ApiEnvironmentRepository;
import com.elrefen.messenger.config.domain.EndpointConfigRepository;
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;
import com.elrefen.messenger.md5.util.MD5Hasher;
import com.elrefen.messenger.multiaccount.usecase.IsMultiAccountEnabled;
import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.config.usecase.GetFCMConfig;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.settingsdetail.ui.presenter.DebugSettingsPresenter;
import com.elrefen.messenger.theme.domain.ApplicationTheme;
import com.elrefen.messenger.theme.domain.GetApplicationTheme;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.util.TelephonyInfo;
import com.elrefen.messenger.util.TelephonySimSlotInfo;
import com.elrefen.remoteconfig.data.RemoteConfigRepository;
import com.elrefen.storage.tweaks.domain.DynamicBoolean;
import com.elrefen.storage.tweaks.domain.DynamicLabel;
import com.elrefen.storage.tweaks.domain.DynamicString;
import com.elrefen.storage.tweaks.domain.Label;
import com.elrefen.storage.tweaks.domain.PromiseLabel;
import com.elrefen.storage.tweaks.domain.Properties;
import com.elrefen.storage.tweaks.domain.RefreshPageOnComplete;
import com.elrefen.storage.tweaks.domain.SelectableTweak;
import com.elrefen.storage.tweaks.domain.Tweak;
import com.elrefen.storage.tweaks.domain.TweakCategory;
import com.elrefen.storage.tweaks.domain.TweakGroup;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.support.area.domain.IsHadaDiagnosticEnabled;
import com.elrefen.support.area.domain.IsSupportAreaEnabled;
import com.elrefen.support.area.domain.IsTicketingEnabled;
import com.elrefen.ui.catalog.ui.Section;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;


/**
 * Holds no mutable state of its own; every field is an injected collaborator, and every list it
 * returns is built anew on each call.
 */
public class TweakProvider {
    /**
     * Dependencies used by the createTweak cases and helpers; each is read only through the
     * lambdas and labels built below.
     */
    public final DebugSettingsPresenter debugSettingsPresenter;
    public final TweakRepository tweakRepository;
    public final ChatStateProvider chatStateProvider;
    public final AppUtils appUtils;
    public final EndpointConfigRepository endpointConfigRepository;
    public final MVNOSessionConfigRepository mvnoSessionConfigRepository;
    public final GetFCMConfig getFCMConfig;
    public final IsMultiAccountEnabled isMultiAccountEnabled;
    public final UserInfo userInfo;
    public final Credentials credentials;
    public final ApiEnvironmentRepository apiEnvironmentRepository;
    public final GetIPCommsConfig getIPCommsConfig;
    public final IsConnectivityDiagnosticsEnabled isConnectivityDiagnosticsEnabled;
    public final IsSupportAreaEnabled isSupportAreaEnabled;
    public final IsTicketingEnabled isTicketingEnabled;
    public final IsHadaDiagnosticEnabled isHadaDiagnosticEnabled;
    public final DirectLineStorage directLineStorage;
    public final IsAssistantEnabled isAssistantEnabled;
    public final RemoteConfigRepository remoteConfigRepository;
    public final DeferredFactory deferredFactory;
    public final SystemUtils systemUtils;
    public final GetSimOperatorInfo getSimOperatorInfo;
    public final TelephonyInfo telephonyInfo;
    public final TelephonySimSlotInfo telephonySimSlotInfo;
    public final IsObSimAbsent isObSimAbsent;
    public final AppUpdateRepository appUpdateRepository;
    public final GetApplicationTheme applicationTheme;

    /**
     * The constructor only stores the injected references; it calls none of them, so no
     * collaborator is touched until a tweak or helper is built.
     */
    @Inject
    public TweakProvider(DebugSettingsPresenter debugSettingsPresenter,
                  TweakRepository tweakRepository,
                  ChatStateProvider chatStateProvider,
                  AppUtils appUtils,
                  MVNOSessionConfigRepository mvnoSessionConfigRepository,
                  GetFCMConfig getFCMConfig,
                  EndpointConfigRepository endpointConfigRepository,
                  IsMultiAccountEnabled isMultiAccountEnabled,
                  UserInfo userInfo,
                  Credentials credentials,
                  ApiEnvironmentRepository apiEnvironmentRepository,
                  GetIPCommsConfig getIPCommsConfig,
                  IsConnectivityDiagnosticsEnabled isConnectivityDiagnosticsEnabled,
                  IsSupportAreaEnabled isSupportAreaEnabled,
                  IsTicketingEnabled isTicketingEnabled,
                  IsHadaDiagnosticEnabled isHadaDiagnosticEnabled,
                  DirectLineStorage directLineStorage,
                  IsAssistantEnabled isAssistantEnabled,
                  RemoteConfigRepository remoteConfigRepository,
                  DeferredFactory deferredFactory,
                  SystemUtils systemUtils,
                  GetSimOperatorInfo getSimOperatorInfo,
                  TelephonyInfo telephonyInfo,
                  TelephonySimSlotInfo telephonySimSlotInfo,
                  IsObSimAbsent isObSimAbsent,
                  AppUpdateRepository appUpdateRepository,
                  GetApplicationTheme applicationTheme
    ) {
        this.debugSettingsPresenter = debugSettingsPresenter;
        this.tweakRepository = tweakRepository;
        this.chatStateProvider = chatStateProvider;
        this.appUtils = appUtils;
        this.endpointConfigRepository = endpointConfigRepository;
        this.mvnoSessionConfigRepository = mvnoSessionConfigRepository;
        this.getFCMConfig = getFCMConfig;
        this.isMultiAccountEnabled = isMultiAccountEnabled;
        this.userInfo = userInfo;
        this.credentials = credentials;
        this.apiEnvironmentRepository = apiEnvironmentRepository;
        this.getIPCommsConfig = getIPCommsConfig;
        this.isConnectivityDiagnosticsEnabled = isConnectivityDiagnosticsEnabled;
        this.isSupportAreaEnabled = isSupportAreaEnabled;
        this.isTicketingEnabled = isTicketingEnabled;
        this.isHadaDiagnosticEnabled = isHadaDiagnosticEnabled;
        this.directLineStorage = directLineStorage;
        this.isAssistantEnabled = isAssistantEnabled;
        this.remoteConfigRepository = remoteConfigRepository;
        this.deferredFactory = deferredFactory;
        this.systemUtils = systemUtils;
        this.getSimOperatorInfo = getSimOperatorInfo;
        this.telephonyInfo = telephonyInfo;
        this.telephonySimSlotInfo = telephonySimSlotInfo;
        this.isObSimAbsent = isObSimAbsent;
        this.appUpdateRepository = appUpdateRepository;
        this.applicationTheme = applicationTheme;
    }

    /**
     * Returns every category in enum declaration order, so reordering the enum reorders the
     * screen.
     */
    public List<TweakCategory> getTweakCategories() {
        return Arrays.asList(TweakCategory.values());
    }

    /**
     * Keeps each group whose category equals the argument, in declaration order; a category with
     * no groups gives an empty list.
     */
    public List<TweakGroup> getGroupsForCategory(TweakCategory category) {
        return Stream.of(TweakGroup.values())
                .filter(group -> group.getCategory().equals(category))
                .collect(Collectors.toList());
    }

    /**
     * Creates a fresh Tweak for each id in the group on every call. Labels that capture a value at
     * creation, such as USER_ID or DEVICE_MODEL, therefore show the value as of this call. A
     * single id with no case in createTweak makes the whole call throw.
     */
    public List<Tweak<?>> getTweaksForGroup(TweakGroup group) {
        return Stream.of(TweakId.values())
                .filter((tweakId) -> tweakId.getGroup().equals(group))
                .map(this::createTweak)
                .collect(Collectors.toList());
    }

    /**
     * Maps one id to its Tweak. Lambdas passed to DynamicBoolean or DynamicString read the
     * repository when they run, not when the tweak is built, so each read sees the current stored
     * override. Plain Label and boolean arguments are fixed at build time.
     */
    public final Tweak<?> createTweak(TweakId id) {
        switch (id) {
            // The current value comes from the repository's current environment name. The options
            // are the toString of every NovumEnvironment value.
            case ENVIRONMENT: {
                Callable0<String> tweakEnvironment = () -> apiEnvironmentRepository.getCurrentEnvironment().getName();
                List<String> options = Stream.of(NovumEnvironment.values())
                        .map(NovumEnvironment::toString)
                        .collect(Collectors.toList());
                return new SelectableTweak(id, tweakEnvironment, options);
            }
            // The endpoint is read through a method reference, so the value reflects the
            // repository whenever the DynamicString is asked.
            case API_SERVER:
                return new Tweak<>(id, new DynamicString(endpointConfigRepository::getApiEndpoint));
            // The log-enabled tweaks are built with a constant true, so the value passed here
            // never depends on stored state.
            case ARE_DEFAULT_LOGS_ENABLED:
                return new Tweak<>(id, true);
            case ARE_API_LOGS_ENABLED:
                return new Tweak<>(id, true);
            case ARE_CHAT_LOGS_ENABLED:
                return new Tweak<>(id, true);
            case ARE_CONTACTS_LOGS_ENABLED:
                return new Tweak<>(id, true);
            case ARE_EXPLORE_LOGS_ENABLED:
                return new Tweak<>(id, true);
            case ARE_XMPP_LOGS_ENABLED:
                return new Tweak<>(id, true);
            // The SHOW_* cases only hand a runnable to the presenter. Each opens either the full
            // log viewer or a single LogGroup when triggered.
            case SHOW_ALL_LOGS:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::openLynx);
            case SHOW_API_LOGS:
                return new Tweak<>(id,
                        (Runnable) () -> debugSettingsPresenter.openLogGroup(LogGroup.API_CLIENT));
            case SHOW_CHAT_LOGS:
                return new Tweak<>(id,
                        (Runnable) () -> debugSettingsPresenter.openLogGroup(LogGroup.CHAT));
            case SHOW_CONTACTS_LOGS:
                return new Tweak<>(id,
                        (Runnable) () -> debugSettingsPresenter.openLogGroup(LogGroup.CONTACTS));
            case SHOW_EXPLORE_LOGS:
                return new Tweak<>(id,
                        (Runnable) () -> debugSettingsPresenter.openLogGroup(LogGroup.EXPLORE));
            case SHOW_XMPP_LOGS:
                return new Tweak<>(id,
                        (Runnable) () -> debugSettingsPresenter.openLogGroup(LogGroup.XMPP));
            // The value is taken directly from the multi-account use case, with no repository
            // override consulted.
            case IS_MULTILOGIN_ENABLED:
                return new Tweak<>(id, new DynamicBoolean(isMultiAccountEnabled::isEnabled));
            // A stored override wins. When none is stored, this defaults to true, unlike most
            // boolean overrides here, which default to false.
            case LOGIN_4P:
                return new Tweak<>(id, new DynamicBoolean(
                    () -> tweakRepository.getBoolean(TweakId.LOGIN_4P).orElse(true))
                );
            // The current mode may be null when nothing is stored. The options list every
            // CustomTabsMode by toString.
            case LOGIN_4P_CUSTOM_TABS: {
                Callable0<String> customTabsMode =
                        () -> tweakRepository.getString(TweakId.LOGIN_4P_CUSTOM_TABS).orElse(null);
                List<String> customTabsOptions = Stream.of(Login4pConfigFlags.CustomTabsMode.values())
                        .map(Login4pConfigFlags.CustomTabsMode::toString)
                        .collect(Collectors.toList());
                return new SelectableTweak(id, customTabsMode, customTabsOptions);
            }
            case LOGIN_4P_DEBUG_MODE:
                return new Tweak<>(
                        id,
                        new DynamicBoolean(() -> tweakRepository.getBoolean(TweakId.LOGIN_4P_DEBUG_MODE).orElse(false))
                );
            // Shows a copyable label with the current user's id. When there is no current user, it
            // falls back to a plain "Not available" label with no copy action.
            case USER_ID:
                return new Tweak<>(id,
                        userInfo.getCurrentUser()
                                .map(user -> createLabel(user.getId()))
                                .orElse(new Label("Not available"))
                );
            // Absent credentials become an empty string, so the label still exists and copying it
            // puts an empty string on the clipboard.
            case USERNAME:
                return new Tweak<>(id, createLabel(credentials.getUserName().orElse("")));
            case REFRESH_TOKEN:
                return new Tweak<>(id, createLabel(credentials.getPassword().orElse("")));
            case ACCESS_TOKEN:
                return new Tweak<>(id, createLabel(credentials.getToken().orElse("")));
            // Each credential-invalidation entry runs the presenter method named here; the mapping
            // is kept exactly as written.
            case INVALIDATE_ACCESS_TOKEN:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::applyCredentialsThree);
            case INVALIDATE_REFRESH_TOKEN:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::applyCredentialsOne);
            case INVALIDATE_ALL_CREDENTIALS:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::applyCredentialsTwo);
            case RENEW_SESSION:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::renewSession);
            case LOGOUT_ALL_ACCOUNTS:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::logoutAndRestart);
            // Stored acquisition override, defaulting to false when unset.
            case ACQUISITION_ENABLED:
                return new Tweak<>(
                        id,
                        new DynamicBoolean(() -> tweakRepository.getBoolean(TweakId.ACQUISITION_ENABLED).orElse(false))
                );
            case ACQUISITION_OPEN:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::openAcquisitionNavigator);
            case ACQUISITION_OPEN_DEEP_LINK:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::openDeepLinking);
            case ACQUISITION_IDENTITY_VERIFIER:
                return new Tweak<>(
                        id,
                        new DynamicString(() -> tweakRepository.getString(TweakId.ACQUISITION_IDENTITY_VERIFIER).orElse("in-house"))
                );
            case ACQUISITION_INACTIVITY_TIME:
                return new Tweak<>(id, new DynamicString(() -> tweakRepository
                        .getString(TweakId.ACQUISITION_INACTIVITY_TIME)
                        .orElse(null)));
            case ACQUISITION_NOTIFICATION_TIME:
                return new Tweak<>(id, new DynamicString(() -> tweakRepository
                        .getString(TweakId.ACQUISITION_NOTIFICATION_TIME)
                        .orElse(null)));
            // The numeric defaults are stored as strings. When nothing is stored, TIME_UNLOCKED
            // reads "300" and UNLOCK_RETRY_COUNT reads "3".
            case TIME_UNLOCKED:
                return new Tweak<>(id,
                        new DynamicString(() -> tweakRepository.getString(TweakId.TIME_UNLOCKED)
                                .orElse(String.valueOf(300))));
            case UNLOCK_RETRY_COUNT:
                return new Tweak<>(id,
                        new DynamicString(() -> tweakRepository.getString(TweakId.UNLOCK_RETRY_COUNT)
                                .orElse(String.valueOf(3))));
            case LOG_EMAIL:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::sendDiagnosticByEmail);
            case RECORD_SCREEN:
                return new Tweak<>(id, new DynamicBoolean(() -> tweakRepository.getBoolean(TweakId.RECORD_SCREEN)
                        .orElse(false)));
            case CRASH_APPLICATION:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::forceCrash);
            case CHAT_STATUS:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::openChatStatus);
            case CHAT_RESEND_TIMEOUT:
                return new Tweak<>(
                        id,
                        new DynamicBoolean(
                                () -> tweakRepository.getBoolean(TweakId.CHAT_RESEND_TIMEOUT).orElse(false)
                        )
                );
            case CHAT_MESSAGE_DELETION_ENABLED:
                return new Tweak<>(
                        id,
                        new DynamicBoolean(
                                () -> tweakRepository.getBoolean(TweakId.CHAT_MESSAGE_DELETION_ENABLED).orElse(false)
                        )
                );
            case CHAT_ENABLE_MODULAR_SCREEN:
                return new Tweak<>(
                        id,
                        new DynamicBoolean(
                                () -> tweakRepository.getBoolean(TweakId.CHAT_ENABLE_MODULAR_SCREEN).orElse(false)
                        )
                );
            case CHAT_FORCE_EMPTY_PINNED_CONVERSATIONS:
                return new Tweak<>(
                        id,
                        new DynamicBoolean(
                                () -> tweakRepository.getBoolean(TweakId.CHAT_FORCE_EMPTY_PINNED_CONVERSATIONS).orElse(false)
                        )
                );
            case CHAT_FORCE_EMPTY_RECENT_CONVERSATIONS:
                return new Tweak<>(
                        id,
                        new DynamicBoolean(
                                () -> tweakRepository.getBoolean(TweakId.CHAT_FORCE_EMPTY_RECENT_CONVERSATIONS).orElse(false)
                        )
                );
            case SHOW_CHAT_CONVERSATIONS_CACHE_VIEWER:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::openCacheViewer);
            case CHAT_FORCE_VIDEO_TAP_REGISTER:
                return new Tweak<>(id, false);
            case ONBOARDING_CARD_ID:
                return new Tweak<>(
                        id,
                        new DynamicString(() -> tweakRepository.getString(TweakId.ONBOARDING_CARD_ID).orElse(null))
                );
            case MULTILOGIN_ONBOARDING_CARD_ID:
                return new Tweak<>(
                    id,
                    new DynamicString(() -> tweakRepository.getString(TweakId.MULTILOGIN_ONBOARDING_CARD_ID).orElse(null))
                );
            case RESET_NFE:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::resetNfe);
            // The default is the decimal string "86400000" built from a long. Any parsing into a
            // number happens outside this method.
            case USER_INACTIVITY_TIME:
                return new Tweak<>(
                        id,
                        new DynamicString(() -> tweakRepository.getString(TweakId.USER_INACTIVITY_TIME)
                                .orElse(Long.toString(86400000L)))
                );
            case IPCOMMS_FLAGS_OVERRIDE:
                return new Tweak<>(
                        id,
                        new DynamicBoolean(() -> tweakRepository.getBoolean(TweakId.IPCOMMS_FLAGS_OVERRIDE).orElse(false))
                );
            // The current status is read live from the IP comms config each time. The options list
            // every SubscriptionStatus by toString.
            case OTHER_IPCOMMS_SUBSCRIPTIONS_STATUS: {
                Callable0<String> subscriptionStatus =
                        () -> getIPCommsConfig.getConfigNow().getSubscriptionStatus().toString();
                List<String> statusOptions = Stream.of(SubscriptionStatus.values())
                        .map(SubscriptionStatus::toString)
                        .collect(Collectors.toList());
                return new SelectableTweak(id, subscriptionStatus, statusOptions);
            }
            case PIM_SYNC:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::syncContactsNow);
            case EXPLORE_SUPPORTED_VERSION:
                return new Tweak<>(
                        id,
                        new DynamicString(() -> tweakRepository.getString(TweakId.EXPLORE_SUPPORTED_VERSION).orElse("5.0"))
                );
            case EXPLORE_CLEAR_CACHE:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::clearExploreCache);
            case SUPPORT_AREA:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::openSupportArea);
            // Java evaluates the orElse argument before the call, so the use case's isEnabled runs
            // on every read even when an override is stored. The same holds for the three
            // following cases.
            case IS_SUPPORT_ENABLED:
                return new Tweak<>(id, new DynamicBoolean(
                        () -> tweakRepository.getBoolean(TweakId.IS_SUPPORT_ENABLED)
                                .orElse(isSupportAreaEnabled.isEnabled()))
                );
            case IS_TICKETING_ENABLED:
                return new Tweak<>(id, new DynamicBoolean(
                        () -> tweakRepository.getBoolean(TweakId.IS_TICKETING_ENABLED)
                                .orElse(isTicketingEnabled.isEnabled()))
                );
            // This fallback calls invoke rather than isEnabled, matching that use case's
            // interface.
            case IS_CONNECTIVITY_DIAGNOSTICS:
                return new Tweak<>(id, new DynamicBoolean(
                        () -> tweakRepository.getBoolean(TweakId.IS_CONNECTIVITY_DIAGNOSTICS)
                                .orElse(isConnectivityDiagnosticsEnabled.invoke()))
                );
            case IS_HADA_ENABLED:
                return new Tweak<>(id, new DynamicBoolean(
                        () -> tweakRepository.getBoolean(TweakId.IS_HADA_ENABLED)
                                .orElse(isHadaDiagnosticEnabled.isEnabled()))
                );
            // The device and SIM labels capture their text at build time, so they only change when
            // the group is rebuilt.
            case DEVICE_MANUFACTURER:
                return new Tweak<>(id, new Label(systemUtils.getManufacturer()));
            case DEVICE_MODEL:
                return new Tweak<>(id, new Label(systemUtils.getModel()));
            // Slot indexes are zero-based: SIM 1 is index 0 and SIM 2 is index 1. A missing slot
            // shows "empty slot".
            case CARRIER_NAME_SIM_1:
                return new Tweak<>(id, new Label(getCarrierNameForSlot(0)));
            case DISPLAY_NAME_SIM_1:
                return new Tweak<>(id, new Label(getDisplayNameForSlot(0)));
            case CARRIER_NAME_SIM_2:
                return new Tweak<>(id, new Label(getCarrierNameForSlot(1)));
            case DISPLAY_NAME_SIM_2:
                return new Tweak<>(id, new Label(getDisplayNameForSlot(1)));
            case IS_DUAL_SIM:
                return new Tweak<>(id, new Label(String.valueOf(telephonySimSlotInfo.isDualSim())));
            case IS_DATA_ENABLED:
                return new Tweak<>(id, new Label(String.valueOf(telephonyInfo.isMobileDataEnabled())));
            case IS_OB_SIM_ABSENT:
                return new Tweak<>(id, new Label(String.valueOf(isObSimAbsent.isObSimAbsent())));
            // Like multi-login, the value comes straight from the assistant use case without a
            // stored override.
            case ENABLE_ASSISTANT:
                return new Tweak<>(id, new DynamicBoolean(isAssistantEnabled::isEnabled));
            // The fallback chain is stored override, then the stored conversation id, then an
            // empty string. The inner lookup runs even when an override exists, because the orElse
            // argument is evaluated first.
            case AURA_ID:
                return new Tweak<>(
                        id,
                        new DynamicString(() -> tweakRepository.getString(TweakId.AURA_ID).orElse(directLineStorage.getConversationId().orElse("")))
                );
            case DIRECTLINE_TOKEN:
                return new Tweak<>(
                        id,
                        new DynamicString(() -> tweakRepository.getString(TweakId.DIRECTLINE_TOKEN).orElse(directLineStorage.getSessionToken().orElse("")))
                );
            case RESET_ASSISTANT:
                return new Tweak<>(id, (Runnable) () -> {
                    debugSettingsPresenter.resetGroupTweaksAndReload(TweakGroup.ASSISTANT);
                });
            // Unlike the DynamicBoolean cases, the stored value is read once here and fixed into
            // the Tweak. STRICT_MODE defaults to true and LEAK_CANARY to false.
            case STRICT_MODE:
                return new Tweak<>(id, tweakRepository.getBoolean(TweakId.STRICT_MODE).orElse(true));
            case LEAK_CANARY:
                return new Tweak<>(id, tweakRepository.getBoolean(TweakId.LEAK_CANARY).orElse(false));
            case VIEW_LEAK_CANARY:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::showLeakCanary);
            case UPDATE_HOCKEY_APP:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::sendUpdateBroadcast);
            // The host comes from getApiHost each time the DynamicString is read.
            case ACCOUNT_DOMAIN:
                return new Tweak<>(id, new DynamicString(this::getApiHost));
            case WEBVIEWS_DEFAULT_TEST_PAGE:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::openWebViewTest);
            case WEBVIEWS_CUSTOM_TEST_PAGE_URL:
                return new Tweak<>(id,
                    new DynamicString(() -> tweakRepository.getString(TweakId.WEBVIEWS_CUSTOM_TEST_PAGE_URL)
                            .orElse("https://www.google.com"))
                );
            // The URL is read at click time with the same default string as
            // WEBVIEWS_CUSTOM_TEST_PAGE_URL, so the two defaults must be kept identical.
            case WEBVIEWS_CUSTOM_TEST_PAGE:
                return new Tweak<>(id, (Runnable) () -> debugSettingsPresenter.openUrl(
                        tweakRepository.getString(TweakId.WEBVIEWS_CUSTOM_TEST_PAGE_URL).orElse("https://www.google.com")
                ));
            // Remote config values are handed over as a method reference, so the map is fetched by
            // Properties, not here.
            case REMOTE_CONFIG_MAP:
                return new Tweak<>(id, new Properties(remoteConfigRepository::getAllStrings));
            // The label text is the id's title, while the value arrives asynchronously through the
            // Deferred.
            case REMOTE_CONFIG_TOKEN: {
                String label = id.getTitle();
                Deferred deferred = deferredFactory.create();
                // Firebase's getInstanceId returns a Task. The listeners attached here settle the
                // deferred on completion or on failure, and the PromiseLabel below reflects that
                // outcome.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(new InstanceIdTokenListener(deferred))
                        .addOnFailureListener(new DeferredFailureListener(deferred));
                // This uses the raw Tweak type rather than the diamond, unlike the other cases.
                return new Tweak(id, new PromiseLabel(label, deferred));
            }
            case REMOTE_CONFIG_FORCE_REFRESH:
                // The refresh is wrapped so the page reloads when it finishes; the argument passed
                // to refresh is 0.
                return new Tweak<>(id, new RefreshPageOnComplete(() -> remoteConfigRepository.refresh(0L)));
            case ENABLE_APP_RATING:
                return new Tweak<>(id, new DynamicBoolean(() -> tweakRepository
                        .getBoolean(TweakId.ENABLE_APP_RATING)
                        .orElse(true))
                );
            // Without an override, fold turns the cached update data into a boolean. The first
            // function maps its case to false, and the second reads isUpdateAvailable from the
            // data. APP_UPDATE_CLOSEABLE does the same with isCloseable.
            case APP_UPDATE_AVAILABLE:
                return new Tweak<>(id, new DynamicBoolean(
                    () -> tweakRepository.getBoolean(TweakId.APP_UPDATE_AVAILABLE)
                        .orElse(appUpdateRepository.getCachedUpdateData().fold(found -> false, AppUpdateData::isUpdateAvailable))
                ));
            case APP_UPDATE_CLOSEABLE:
                return new Tweak<>(id, new DynamicBoolean(
                    () -> tweakRepository.getBoolean(TweakId.APP_UPDATE_CLOSEABLE)
                        .orElse(appUpdateRepository.getCachedUpdateData().fold(found -> false, AppUpdateData::isCloseable))
                ));
            // Without an override, the cached data's update URL is used. When that URL is null, a
            // fixed market URL string is used instead. The other fold branch is handled by
            // PlayStoreUrlFunction.
            case APP_UPDATE_UPDATE_URL:
                return new Tweak<>(
                    id,
                    new DynamicString(() -> tweakRepository.getString(TweakId.APP_UPDATE_UPDATE_URL)
                        .orElse(appUpdateRepository.getCachedUpdateData()
                            .fold(PlayStoreUrlFunction.INSTANCE, data -> data.getUpdateUrl() != null
                                    ? data.getUpdateUrl()
                                    : "market://details?id=com.example.app")))
                );
            // Shows the check interval as a decimal string, read each time; there is no override
            // in this case.
            case APP_UPDATE_CHECK_INTERVAL:
                return new Tweak<>(id, new DynamicString(() -> String.valueOf(appUpdateRepository.getCheckIntervalMillis())));
            // The current value uses the enum's name(), while the options use toString().
            case APP_THEME: {
                Callable0<String> currentTheme = () -> applicationTheme.getTheme().name();
                List<String> themeOptions = Stream.of(ApplicationTheme.values())
                        .map(ApplicationTheme::toString)
                        .collect(Collectors.toList());
                return new SelectableTweak(id, currentTheme, themeOptions);
            }
            // Runs the same presenter call as RENEW_SESSION.
            case APP_THEME_LOAD:
                return new Tweak<>(id, (Runnable) debugSettingsPresenter::renewSession);
            // Each catalog entry opens the component catalog at one Section.
            case UI_CATALOG_BUTTONS:
                return new Tweak<>(id, (Runnable) () ->
                    debugSettingsPresenter.openComponentCatalog(Section.BUTTONS));
            case UI_CATALOG_TEXTS:
                return new Tweak<>(id, (Runnable) () ->
                    debugSettingsPresenter.openComponentCatalog(Section.TEXTS));
            case UI_CATALOG_INPUTS:
                return new Tweak<>(id, (Runnable) () ->
                    debugSettingsPresenter.openComponentCatalog(Section.INPUTS));
            case UI_CATALOG_OTHERS:
                return new Tweak<>(id, (Runnable) () ->
                    debugSettingsPresenter.openComponentCatalog(Section.OTHERS));
            // Any TweakId without a case lands here and throws. Adding an enum value without
            // adding a case breaks getTweaksForGroup for that value's group.
            default:
                throw new IllegalStateException("Missing initialization definition for tweak: " + id);
        }
    }

    /**
     * Builds a label whose text and clipboard payload are the same string. For example, a user id
     * "42" both shows as "42" and copies "42".
     */
    @NonNull
    public final Label createLabel(String copyValue) {
        Label label = new Label(copyValue);
        label.setAction(() -> debugSettingsPresenter.copyToClipboard(copyValue));
        return label;
    }

    /**
     * Takes the first dashboard section from the MVNO session config and returns the host of its
     * URL. With no sections, it returns an empty string.
     */
    public final String getApiHost() {
        return Stream.of(mvnoSessionConfigRepository.getConfig().getDashboardSections())
                .findFirst()
                .map((section -> Uri.parse(section.getUrl()).getHost()))
                .orElse("");
    }

    /**
     * Builds a fixed, ordered list for the debug screen, independent of the category and group
     * enums. Some entries use string titles rather than TweakIds.
     */
    public List<Tweak> getDebugTweaks() {
        List<Tweak> tweaks = new ArrayList<>();
        // Produces "brand - versionCode", plus " - suffix" when a suffix is present. For example,
        // brand "X", code 120 and suffix "beta" give "X - 120 - beta".
        StringBuilder versionStringBuilder = new StringBuilder(appUtils.getBrandVariant())
                .append(" - ")
                .append(appUtils.getVersionCode());
        appUtils.getVersionSuffix().ifPresent(versionSuffix -> versionStringBuilder.append(" - ").append(versionSuffix));
        tweaks.add(new Tweak<>("Version", new Label(versionStringBuilder.toString())));
        tweaks.add(new Tweak<>("Chat connection status", new DynamicLabel(() -> chatStateProvider.getState().toString())));
        // The FCM config is read once, so the Registered/Unregistered text is fixed for this list.
        FCMConfig fcmConfig = getFCMConfig.getConfig();
        final String pushRegistered = fcmConfig.isEnabled() ? "Registered" : "Unregistered";
        final Label pushLabel;
        // A copy action is added only when push is enabled and a token is present. The token is
        // fetched again at click time through get().
        if (fcmConfig.isEnabled() && fcmConfig.getToken().isPresent()) {
            pushLabel = new Label(pushRegistered + " (copy token)");
            pushLabel.setAction(() -> debugSettingsPresenter.copyToClipboard(fcmConfig.getToken().get()));
        } else {
            pushLabel = new Label(pushRegistered);
        }
        tweaks.add(new Tweak<>("Push", pushLabel));
        tweaks.add(new Tweak<>("InstallationId", new Label(appUtils.getDeviceId())));
        // The device id is lowercased first, so a 32-character id is kept in lowercase.
        String sanitizedInstallationId = appUtils.getDeviceId().toLowerCase();
        // Any length other than 32, including 0, is hashed. For example, a 16-character id is
        // replaced by the digestHex of its UTF-8 bytes, while a 32-character id is passed through
        // unchanged.
        if (sanitizedInstallationId.length() != 32) { // ids that are not 32 characters long get hashed
            MD5Hasher digester = new MD5Hasher();
            digester.updateString(
                    sanitizedInstallationId,
                    Charset.forName("UTF-8")
            );
            sanitizedInstallationId = digester.digestHex();
        }
        // The sanitized id is shown and copied through createLabel.
        tweaks.add(new Tweak<Label>("Sanitized InstallationId (copy)", createLabel(sanitizedInstallationId)));
        tweaks.add(new Tweak<>("API Endpoint", new DynamicLabel(endpointConfigRepository::getApiEndpoint)));
        // Reuses the LOG_EMAIL id with the same action that createTweak builds for it.
        tweaks.add(new Tweak<>(TweakId.LOG_EMAIL, (Runnable) debugSettingsPresenter::sendDiagnosticByEmail));
        return tweaks;
    }

    /**
     * Queries the SIM operator list on every call. An index at or past the list size gives "empty
     * slot"; for example, with one SIM, slot 1 gives "empty slot".
     */
    public final String getDisplayNameForSlot(int slotNumber) {
        List<SimOperatorInfo> simOperatorInfoList = getSimOperatorInfo.getSimOperators();
        return slotNumber < simOperatorInfoList.size() ?
                simOperatorInfoList.get(slotNumber).getDisplayName() :
                "empty slot";
    }

    /**
     * Works like getDisplayNameForSlot but returns the carrier name. Each call makes its own
     * getSimOperators query.
     */
    public final String getCarrierNameForSlot(int slotNumber) {
        List<SimOperatorInfo> simOperatorInfoList = getSimOperatorInfo.getSimOperators();
        return slotNumber < simOperatorInfoList.size() ?
                simOperatorInfoList.get(slotNumber).getCarrierName() :
                "empty slot";
    }
}
