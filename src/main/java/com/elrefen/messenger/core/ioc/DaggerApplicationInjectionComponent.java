package com.elrefen.messenger.core.ioc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import com.birbit.android.jobqueue.MonitorizableNetworkUtil;
import com.birbit.android.jobqueue.network.NetworkUtil;
import com.elrefen.CommonsModule;
import com.elrefen.CommonsModule_ProvideJobDispatcherFactory;
import com.elrefen.accountwidget.AccountWidgetModule;
import com.elrefen.accountwidget.AccountWidgetModule_ProvideGetWidgetSubscriptionsFactory;
import com.elrefen.accountwidget.adapter.GetAccountIntent;
import com.elrefen.accountwidget.adapter.GetAccountWidgetSettingsIntent;
import com.elrefen.accountwidget.adapter.GetOpenAppIntent;
import com.elrefen.accountwidget.adapter.GetWidgetTheme;
import com.elrefen.accountwidget.data.AccountWidgetRepository;
import com.elrefen.accountwidget.data.api.AccountWidgetApiClient;
import com.elrefen.accountwidget.data.storage.AccountWidgetKeyValueStorage;
import com.elrefen.accountwidget.domain.GetWidget;
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository;
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetCurrentSubscriptionRepository_Factory;
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetSubscriptionsRepository;
import com.elrefen.accountwidget.subscriptions.data.AccountWidgetSubscriptionsRepository_Factory;
import com.elrefen.accountwidget.subscriptions.data.api.AccountWidgetSubscriptionsApiClient;
import com.elrefen.accountwidget.subscriptions.data.api.AccountWidgetSubscriptionsApiClient_Factory;
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetCurrentSubscriptionKeyValueStorage;
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetCurrentSubscriptionKeyValueStorage_Factory;
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetSubscriptionsKeyValueStorage;
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetSubscriptionsKeyValueStorage_Factory;
import com.elrefen.accountwidget.subscriptions.domain.GetCurrentWidgetSubscription;
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptions;
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptionsUseCase;
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptionsUseCase_Factory;
import com.elrefen.accountwidget.subscriptions.domain.SetCurrentWidgetSubscriptionAsRequested;
import com.elrefen.accountwidget.subscriptions.domain.ShouldRefreshCurrentSubscription;
import com.elrefen.accountwidget.ui.AccountWidgetProvider;
import com.elrefen.accountwidget.ui.AccountWidgetSettingsActivity;
import com.elrefen.accountwidget.ui.LastUpdatedFormatter;
import com.elrefen.accountwidget.ui.presenter.AccountWidgetPresenter;
import com.elrefen.acquisition.domain.notification.ShowAcquisitionNotificationBroadcastReceiver;
import com.elrefen.acquisition.view.AcquisitionActivity;
import com.elrefen.acquisition.view.AcquisitionNotificationActivity;
import com.elrefen.acquisition.view.AcquisitionSuccessActivity;
import com.elrefen.acquisition.view.AddressActivity;
import com.elrefen.acquisition.view.ContactMethodsActivity;
import com.elrefen.acquisition.view.IdentityActivity;
import com.elrefen.acquisition.view.PersonalDataActivity;
import com.elrefen.acquisition.view.PhoneValidationActivity;
import com.elrefen.acquisition.view.PhoneVerificationPinActivity;
import com.elrefen.acquisition.view.RequirementsActivity;
import com.elrefen.acquisition.view.ScanDocumentActivity;
import com.elrefen.acquisition.view.SignatureActivity;
import com.elrefen.acquisition.view.SummaryActivity;
import com.elrefen.acquisition.view.TariffSelectionActivity;
import com.elrefen.acquisition.view.UploadDocumentPicturesActivity;
import com.elrefen.acquisition.view.ValidateIdentityActivity;
import com.elrefen.android.AndroidInfo;
import com.elrefen.commons.concurrent.BackgroundJobsMonitor;
import com.elrefen.commons.concurrent.CancelableJobProvider;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.commons.concurrent.MainThreadImpl;
import com.elrefen.commons.concurrent.provider.JobManagerConfigurationProvider;
import com.elrefen.commons.concurrent.provider.JobManagerConfigurationProvider_Factory;
import com.elrefen.commons.handlers.WeakHandlerFactory;
import com.elrefen.commons.network.NetworkUtils;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.commons.ui.adapter.CloseAllActivitiesAndRestartActionCommand;
import com.elrefen.commons.ui.adapter.ConnectivityDiagnosticsManagerForBaseActivity;
import com.elrefen.commons.ui.adapter.GetCapturedPhotoInternalUri;
import com.elrefen.commons.ui.adapter.GetImageFromGallery;
import com.elrefen.commons.ui.adapter.ProgressDialogProviderForBaseActivity;
import com.elrefen.commons.ui.adapter.ResourceProviderForBaseActivity;
import com.elrefen.commons.ui.adapter.ScreenTransitionController;
import com.elrefen.commons.ui.adapter.SetCapturedPhotoUri;
import com.elrefen.commons.ui.adapter.ShowSimpleFeedbackDialog;
import com.elrefen.commons.ui.adapter.TakePhoto;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.commons.util.persistence.KeyValueStorageTimeToLiveDecorator;
import com.elrefen.connectivitydiagnostics.actioncommand.OpenAirplaneModeSetting;
import com.elrefen.connectivitydiagnostics.actioncommand.OpenAirplaneModeSetting_Factory;
import com.elrefen.connectivitydiagnostics.actioncommand.OpenMobileDataSetting;
import com.elrefen.connectivitydiagnostics.actioncommand.OpenMobileDataSetting_Factory;
import com.elrefen.connectivitydiagnostics.actioncommand.OpenRoamingDataSettings;
import com.elrefen.connectivitydiagnostics.actioncommand.OpenRoamingDataSettings_Factory;
import com.elrefen.connectivitydiagnostics.actioncommand.OpenSettings;
import com.elrefen.connectivitydiagnostics.actioncommand.OpenSettings_Factory;
import com.elrefen.connectivitydiagnostics.actioncommand.RequestApnConfigSms;
import com.elrefen.connectivitydiagnostics.actioncommand.RequestApnConfigSms_Factory;
import com.elrefen.connectivitydiagnostics.adapter.GetAppBrandName;
import com.elrefen.connectivitydiagnostics.adapter.GetObHniCodesFromConfig;
import com.elrefen.connectivitydiagnostics.adapter.GetViewIdToDisplayFeedback;
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository_Factory;
import com.elrefen.connectivitydiagnostics.data.storage.ConnectivityDiagnosticsStorage;
import com.elrefen.connectivitydiagnostics.data.storage.ConnectivityDiagnosticsStorage_Factory;
import com.elrefen.connectivitydiagnostics.domain.ConnectivityChecksFactory;
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnostics;
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnosticsManager;
import com.elrefen.connectivitydiagnostics.domain.ConnectivityDiagnosticsManager_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.RunConnectivityDiagnostic;
import com.elrefen.connectivitydiagnostics.domain.usecase.RunConnectivityDiagnostic_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetConnectivityDiagnosticsConfig_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetHniCodeForSimSlot;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetHniCodeForSimSlot_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetIncompatibleDevicesList;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.GetIncompatibleDevicesList_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.config.IsConnectivityDiagnosticsEnabled;
import com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility.IsApnIssueDiagnosticSupported;
import com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility.IsApnIssueDiagnosticSupported_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility.IsDeviceCompatibleWithDiagnostic;
import com.elrefen.connectivitydiagnostics.domain.usecase.devicecompatibility.IsDeviceCompatibleWithDiagnostic_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowAirplaneModeEnabledFeedback;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowAirplaneModeEnabledFeedback_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowApnIssuesFeedback;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowApnIssuesFeedback_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowApnLiteIssuesFeedback;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowApnLiteIssuesFeedback_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowMobileDataDisabledFeedback;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowMobileDataDisabledFeedback_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowRoamingDataDisabledFeedback;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowRoamingDataDisabledFeedback_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSimAbsentFeedback;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSimAbsentFeedback_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSlowConnectionForSimInSlot2Feedback;
import com.elrefen.connectivitydiagnostics.domain.usecase.feedback.ShowSlowConnectionForSimInSlot2Feedback_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.AirplaneModeCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.AirplaneModeCase_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnIssuesCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnIssuesCase_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnLiteIssuesCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.ApnLiteIssuesCase_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.MobileDataDisabledCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.MobileDataDisabledCase_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.RoamingDataDisabledCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.RoamingDataDisabledCase_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SetLastNoConnectivityDiagnosticShown;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SetLastNoConnectivityDiagnosticShown_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SimAbsentCase;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.SimAbsentCase_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.VerifyNoConnectivityResolution;
import com.elrefen.connectivitydiagnostics.domain.usecase.noconnectivitycheck.VerifyNoConnectivityResolution_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimAbsent_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimInsertedInSlot;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsObSimInsertedInSlot_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsSimInSlot2ConnectionSlow;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.IsSimInSlot2ConnectionSlow_Factory;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.SlowConnectionSimInSlotTwo;
import com.elrefen.connectivitydiagnostics.domain.usecase.simcheck.SlowConnectionSimInSlotTwo_Factory;
import com.elrefen.connectivitydiagnostics.ioc.ConnectivityDiagnosticsModule;
import com.elrefen.connectivitydiagnostics.ioc.ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory;
import com.elrefen.core.adapter.accountwidget.GetAccountWidgetSettingsIntentAdapter;
import com.elrefen.core.adapter.accountwidget.GetWidgetThemeAdapter;
import com.elrefen.core.adapter.commons.ConnectivityDiagnosticsManagerForBaseActivityAdapter;
import com.elrefen.core.adapter.commons.ProgressDialogProviderForBaseActivityAdapter;
import com.elrefen.core.adapter.commons.ProgressDialogProviderForBaseActivityAdapter_Factory;
import com.elrefen.core.adapter.commons.ResourceProviderForBaseActivityAdapter;
import com.elrefen.core.adapter.commons.ResourceProviderForBaseActivityAdapter_Factory;
import com.elrefen.core.adapter.commons.ScreenTransitionControllerAdapter;
import com.elrefen.core.adapter.commons.ShowSimpleFeedbackDialogAdapter;
import com.elrefen.core.adapter.commons.TakePhotoAdapter;
import com.elrefen.core.adapter.support.connectivitydiagnostics.GetAppBrandNameAdapter;
import com.elrefen.core.adapter.support.connectivitydiagnostics.GetAppBrandNameAdapter_Factory;
import com.elrefen.core.adapter.support.connectivitydiagnostics.GetViewToDisplayFeedbackAdapter;
import com.elrefen.core.adapter.support.connectivitydiagnostics.GetViewToDisplayFeedbackAdapter_Factory;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.ioc.ActivityModule;
import com.elrefen.ioc.ActivityModule_ProvideActivityContextFactory;
import com.elrefen.ioc.ActivityModule_ProvideActivityFactory;
import com.elrefen.ioc.Injector;
import com.elrefen.json.Json;
import com.elrefen.messenger.core.services.AndroidConnectionMonitor;
import com.elrefen.messenger.core.services.AndroidConnectionMonitor_Factory;
import com.elrefen.messenger.core.services.ConnectionModule;
import com.elrefen.messenger.core.services.ConnectionModule_ProvideConnectionMonitorFactory;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.permissions.ioc.PermissionsModule;
import com.elrefen.messenger.theme.data.ApplicationThemeRepository;
import com.elrefen.messenger.theme.data.ApplicationThemeRepository_Factory;
import com.elrefen.messenger.theme.data.storage.ApplicationThemeKeyValueStorage;
import com.elrefen.messenger.theme.data.storage.ApplicationThemeKeyValueStorage_Factory;
import com.elrefen.messenger.theme.domain.GetApplicationTheme;
import com.elrefen.messenger.theme.domain.GetApplicationTheme_Factory;
import com.elrefen.messenger.ui.LastShownScreen;
import com.elrefen.messenger.ui.LastShownScreen_Factory;
import com.elrefen.messenger.ui.ScreenTransitionController_Factory;
import com.elrefen.messenger.util.SystemUtils;
import com.elrefen.messenger.util.TelephonyInfo;
import com.elrefen.messenger.util.TelephonyInfo_Factory;
import com.elrefen.messenger.util.TelephonySimSlotInfo;
import com.elrefen.messenger.util.TelephonySimSlotInfo_Factory;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.messenger.util.TimeProvider_Factory;
import com.elrefen.neo.core.Neo;
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker;
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker_Factory;
import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker;
import com.elrefen.statistics.analytics.ConnectivityDiagnosticsTracker_Factory;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker_Factory;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.domain.TweakRepository_Factory;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.system.ThreadPolicyHelper;
import com.elrefen.system.ThreadPolicyHelper_Factory;
import com.elrefen.ui.catalog.ui.ComponentCatalogActivity;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.theme.domain.ApplyActivityTheme;
import com.elrefen.ui.theme.domain.ApplyActivityTheme_Factory;
import com.elrefen.ui.theme.domain.ThemeOverrideBL;
import com.elrefen.ui.theme.domain.ThemeOverrideBL_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The application graph, written by hand in the shape dagger-compiler gives (no annotation
 * processor in this build). Scoped bindings (@Singleton here, @ActivitySingleton /
 * @FragmentSingleton in the screen components) are held in DoubleCheck providers; the rest are
 * created on each get().
 */
public final class DaggerApplicationInjectionComponent implements ApplicationInjectionComponent {
  private final MessengerModule messengerModule;
  private final AccountWidgetModule accountWidgetModule = new AccountWidgetModule();
  private final CommonsModule commonsModule = new CommonsModule();
  private final ConnectionModule connectionModule = new ConnectionModule();
  private final ConnectivityDiagnosticsModule connectivityDiagnosticsModule = new ConnectivityDiagnosticsModule();
  private final PermissionsModule permissionsModule = new PermissionsModule();
  private Provider<AccountWidgetPresenter> accountWidgetPresenterProvider;
  private Provider<GetWidget> getWidgetProvider;
  private Provider<AccountWidgetRepository> accountWidgetRepositoryProvider;
  private Provider<AccountWidgetApiClient> accountWidgetApiClientProvider;
  private Provider<Neo> neoProvider;
  private Provider<DeferredFactory> deferredFactoryProvider;
  private Provider<AccountWidgetKeyValueStorage> accountWidgetKeyValueStorageProvider;
  private Provider<KeyValueStorage> accountDependant_KeyValueStorageProvider;
  private Provider<Json> jsonProvider;
  private Provider<TimeProvider> timeProviderProvider;
  private Provider<GetCurrentWidgetSubscription> getCurrentWidgetSubscriptionProvider;
  private Provider<GetWidgetSubscriptions> getWidgetSubscriptionsProvider;
  private Provider<GetWidgetSubscriptionsUseCase> getWidgetSubscriptionsUseCaseProvider;
  private Provider<AccountWidgetSubscriptionsRepository> accountWidgetSubscriptionsRepositoryProvider;
  private Provider<AccountWidgetSubscriptionsKeyValueStorage> accountWidgetSubscriptionsKeyValueStorageProvider;
  private Provider<AccountWidgetSubscriptionsApiClient> accountWidgetSubscriptionsApiClientProvider;
  private Provider<AccountWidgetCurrentSubscriptionRepository> accountWidgetCurrentSubscriptionRepositoryProvider;
  private Provider<AccountWidgetCurrentSubscriptionKeyValueStorage> accountWidgetCurrentSubscriptionKeyValueStorageProvider;
  private Provider<SetCurrentWidgetSubscriptionAsRequested> setCurrentWidgetSubscriptionAsRequestedProvider;
  private Provider<ShouldRefreshCurrentSubscription> shouldRefreshCurrentSubscriptionProvider;
  private Provider<LastUpdatedFormatter> lastUpdatedFormatterProvider;
  private Provider<Context> forApplication_ContextProvider;
  private Provider<GetAccountWidgetSettingsIntent> getAccountWidgetSettingsIntentProvider;
  private Provider<GetAccountWidgetSettingsIntentAdapter> getAccountWidgetSettingsIntentAdapterProvider;
  private Provider<GetAccountIntent> getAccountIntentProvider;
  private Provider<AccountWidgetAnalyticsTracker> accountWidgetAnalyticsTrackerProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<GetOpenAppIntent> getOpenAppIntentProvider;
  private Provider<GetWidgetTheme> getWidgetThemeProvider;
  private Provider<GetWidgetThemeAdapter> getWidgetThemeAdapterProvider;
  private Provider<GetApplicationTheme> getApplicationThemeProvider;
  private Provider<ApplicationThemeRepository> applicationThemeRepositoryProvider;
  private Provider<ApplicationThemeKeyValueStorage> applicationThemeKeyValueStorageProvider;
  private Provider<TweakRepository> tweakRepositoryProvider;
  private Provider<SharedPreferencesBasedTweakStorage> sharedPreferencesBasedTweakStorageProvider;
  private Provider<SharedPreferences> global_SharedPreferencesProvider;
  private Provider<TweakStatusDispatcher> tweakStatusDispatcherProvider;
  private Provider<HasLoggedAccount> hasLoggedAccountProvider;
  private Provider<ThemeOverrideBL> themeOverrideBLProvider;
  private Provider<ScreenAnalyticsTracker> screenAnalyticsTrackerProvider;
  private Provider<LastShownScreen> lastShownScreenProvider;
  private Provider<JobDispatcher> jobDispatcherProvider;
  private Provider<JobManagerConfigurationProvider> jobManagerConfigurationProviderProvider;
  private Provider<NetworkUtil> networkUtilProvider;
  private Provider<MonitorizableNetworkUtil> monitorizableNetworkUtilProvider;
  private Provider<CancelableJobProvider> cancelableJobProviderProvider;
  private Provider<SystemStatisticsTracker> systemStatisticsTrackerProvider;
  private Provider<ThreadPolicyHelper> threadPolicyHelperProvider;
  private Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider;
  private Provider<MainThread> mainThreadProvider;
  private Provider<MainThreadImpl> mainThreadImplProvider;
  private Provider<Boolean> jobShouldCrashOnNotCheckedException_BooleanProvider;
  private Provider<LocalBroadcastManager> localBroadcastManagerProvider;
  private Provider<WeakHandlerFactory> weakHandlerFactoryProvider;
  private Provider<AndroidInfo> androidInfoProvider;
  private Provider<TakePhoto> takePhotoProvider;
  private Provider<TakePhotoAdapter> takePhotoAdapterProvider;
  private Provider<com.elrefen.messenger.ui.activity.photo.TakePhoto> takePhotoProvider2;
  private Provider<GetImageFromGallery> getImageFromGalleryProvider;
  private Provider<ShowSimpleFeedbackDialog> showSimpleFeedbackDialogProvider;
  private Provider<ShowSimpleFeedbackDialogAdapter> showSimpleFeedbackDialogAdapterProvider;
  private Provider<FeedbackProvider> feedbackProviderProvider;
  private Provider<CloseAllActivitiesAndRestartActionCommand> closeAllActivitiesAndRestartActionCommandProvider;
  private Provider<GetCapturedPhotoInternalUri> getCapturedPhotoInternalUriProvider;
  private Provider<SetCapturedPhotoUri> setCapturedPhotoUriProvider;
  private Provider<ResourceProviderForBaseActivity> resourceProviderForBaseActivityProvider;
  private Provider<ResourceProviderForBaseActivityAdapter> resourceProviderForBaseActivityAdapterProvider;
  private Provider<ProgressDialogProviderForBaseActivity> progressDialogProviderForBaseActivityProvider;
  private Provider<ProgressDialogProviderForBaseActivityAdapter> progressDialogProviderForBaseActivityAdapterProvider;
  private Provider<IsConnectivityDiagnosticsEnabled> isConnectivityDiagnosticsEnabledProvider;
  private Provider<GetConnectivityDiagnosticsConfig> getConnectivityDiagnosticsConfigProvider;
  private Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;
  private Provider<ConnectivityDiagnosticsStorage> connectivityDiagnosticsStorageProvider;
  private Provider<KeyValueStorage> keyValueStorageProvider;
  private Provider<KeyValueStorageTimeToLiveDecorator> keyValueStorageTimeToLiveDecoratorProvider;
  private Provider<ConnectionMonitor> connectionMonitorProvider;
  private Provider<AndroidConnectionMonitor> androidConnectionMonitorProvider;
  private Provider<NetworkUtils> networkUtilsProvider;
  private Provider<IsDeviceCompatibleWithDiagnostic> isDeviceCompatibleWithDiagnosticProvider;
  private Provider<IsApnIssueDiagnosticSupported> isApnIssueDiagnosticSupportedProvider;
  private Provider<SystemUtils> systemUtilsProvider;
  private Provider<GetIncompatibleDevicesList> getIncompatibleDevicesListProvider;
  private Provider<ResourceProvider> resourceProviderProvider;
  private Provider<ResourceProviderImpl> resourceProviderImplProvider;
  private Provider<TelephonyInfo> telephonyInfoProvider;
  private Provider<TelephonyManager> telephonyManagerProvider;
  private Provider<SubscriptionManager> subscriptionManagerProvider;
  private Provider<ConnectivityDiagnosticsTracker> connectivityDiagnosticsTrackerProvider;
  private Provider<GetViewIdToDisplayFeedback> getViewIdToDisplayFeedbackProvider;
  private Provider<GetViewToDisplayFeedbackAdapter> getViewToDisplayFeedbackAdapterProvider;
  private Provider<SystemPermissionsManager> systemPermissionsManagerProvider;
  private Provider<GetObHniCodesFromConfig> getObHniCodesFromConfigProvider;
  private Provider<TelephonySimSlotInfo> telephonySimSlotInfoProvider;
  private Provider<GetAppBrandName> getAppBrandNameProvider;
  private Provider<GetAppBrandNameAdapter> getAppBrandNameAdapterProvider;
  private Provider<ShowSimAbsentFeedback> showSimAbsentFeedbackProvider;
  private Provider<ShowApnLiteIssuesFeedback> showApnLiteIssuesFeedbackProvider;
  private Provider<ShowSlowConnectionForSimInSlot2Feedback> showSlowConnectionForSimInSlot2FeedbackProvider;
  private Provider<VerifyNoConnectivityResolution> verifyNoConnectivityResolutionProvider;
  private Provider<SetLastNoConnectivityDiagnosticShown> setLastNoConnectivityDiagnosticShownProvider;

  private DaggerApplicationInjectionComponent(Builder builder) {
    this.messengerModule = builder.messengerModule;
    this.neoProvider = null /* UNRESOLVED com.elrefen.neo.core.Neo */;
    this.deferredFactoryProvider = () -> new DeferredFactory();
    this.accountWidgetApiClientProvider = () -> new AccountWidgetApiClient(neoProvider.get(), deferredFactoryProvider.get());
    this.accountDependant_KeyValueStorageProvider = null /* UNRESOLVED @com.elrefen.commons.storage.AccountDependant com.elrefen.commons.util.persistence.KeyValueStorage */;
    this.jsonProvider = null /* UNRESOLVED com.elrefen.json.Json */;
    this.accountWidgetKeyValueStorageProvider = () -> new AccountWidgetKeyValueStorage(deferredFactoryProvider.get(), accountDependant_KeyValueStorageProvider.get(), jsonProvider.get());
    this.timeProviderProvider = DoubleCheck.provider(new TimeProvider_Factory());
    this.accountWidgetRepositoryProvider = () -> new AccountWidgetRepository(accountWidgetApiClientProvider.get(), accountWidgetKeyValueStorageProvider.get(), timeProviderProvider.get());
    this.accountWidgetSubscriptionsKeyValueStorageProvider = new AccountWidgetSubscriptionsKeyValueStorage_Factory(deferredFactoryProvider, accountDependant_KeyValueStorageProvider, jsonProvider);
    this.accountWidgetSubscriptionsApiClientProvider = new AccountWidgetSubscriptionsApiClient_Factory(neoProvider, deferredFactoryProvider);
    this.accountWidgetSubscriptionsRepositoryProvider = new AccountWidgetSubscriptionsRepository_Factory(accountWidgetSubscriptionsKeyValueStorageProvider, accountWidgetSubscriptionsApiClientProvider);
    this.accountWidgetCurrentSubscriptionKeyValueStorageProvider = new AccountWidgetCurrentSubscriptionKeyValueStorage_Factory(accountDependant_KeyValueStorageProvider, jsonProvider);
    this.accountWidgetCurrentSubscriptionRepositoryProvider = new AccountWidgetCurrentSubscriptionRepository_Factory(accountWidgetCurrentSubscriptionKeyValueStorageProvider);
    this.getWidgetSubscriptionsUseCaseProvider = new GetWidgetSubscriptionsUseCase_Factory(accountWidgetSubscriptionsRepositoryProvider, accountWidgetCurrentSubscriptionRepositoryProvider, deferredFactoryProvider);
    this.getWidgetSubscriptionsProvider = new AccountWidgetModule_ProvideGetWidgetSubscriptionsFactory(accountWidgetModule, getWidgetSubscriptionsUseCaseProvider);
    this.getCurrentWidgetSubscriptionProvider = () -> new GetCurrentWidgetSubscription(getWidgetSubscriptionsProvider.get(), accountWidgetCurrentSubscriptionRepositoryProvider.get(), deferredFactoryProvider.get());
    this.setCurrentWidgetSubscriptionAsRequestedProvider = () -> new SetCurrentWidgetSubscriptionAsRequested(accountWidgetCurrentSubscriptionRepositoryProvider.get(), timeProviderProvider.get());
    this.shouldRefreshCurrentSubscriptionProvider = () -> new ShouldRefreshCurrentSubscription(accountWidgetCurrentSubscriptionRepositoryProvider.get(), timeProviderProvider.get());
    this.getWidgetProvider = () -> new GetWidget(accountWidgetRepositoryProvider.get(), getCurrentWidgetSubscriptionProvider.get(), setCurrentWidgetSubscriptionAsRequestedProvider.get(), shouldRefreshCurrentSubscriptionProvider.get(), deferredFactoryProvider.get());
    this.forApplication_ContextProvider = () -> messengerModule.provideApplicationContext();
    this.lastUpdatedFormatterProvider = () -> new LastUpdatedFormatter(timeProviderProvider.get(), forApplication_ContextProvider.get());
    this.getAccountWidgetSettingsIntentAdapterProvider = () -> new GetAccountWidgetSettingsIntentAdapter(forApplication_ContextProvider.get());
    this.getAccountWidgetSettingsIntentProvider = (Provider) getAccountWidgetSettingsIntentAdapterProvider /* its only implementation */;
    this.getAccountIntentProvider = null /* UNRESOLVED com.elrefen.accountwidget.adapter.GetAccountIntent */;
    this.analyticsTrackerProvider = null /* UNRESOLVED com.elrefen.statistics.analytics.AnalyticsTracker */;
    this.accountWidgetAnalyticsTrackerProvider = new AccountWidgetAnalyticsTracker_Factory(analyticsTrackerProvider);
    this.getOpenAppIntentProvider = null /* UNRESOLVED com.elrefen.accountwidget.adapter.GetOpenAppIntent */;
    this.applicationThemeKeyValueStorageProvider = new ApplicationThemeKeyValueStorage_Factory(accountDependant_KeyValueStorageProvider);
    this.global_SharedPreferencesProvider = null /* UNRESOLVED @com.elrefen.commons.storage.Global android.content.SharedPreferences */;
    this.sharedPreferencesBasedTweakStorageProvider = () -> new SharedPreferencesBasedTweakStorage(global_SharedPreferencesProvider.get(), deferredFactoryProvider.get());
    this.tweakStatusDispatcherProvider = null /* UNRESOLVED com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher */;
    this.tweakRepositoryProvider = DoubleCheck.provider(new TweakRepository_Factory(sharedPreferencesBasedTweakStorageProvider, global_SharedPreferencesProvider, tweakStatusDispatcherProvider));
    this.hasLoggedAccountProvider = null /* UNRESOLVED com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount */;
    this.applicationThemeRepositoryProvider = new ApplicationThemeRepository_Factory(applicationThemeKeyValueStorageProvider, tweakRepositoryProvider, hasLoggedAccountProvider);
    this.getApplicationThemeProvider = new GetApplicationTheme_Factory(applicationThemeRepositoryProvider);
    this.getWidgetThemeAdapterProvider = () -> new GetWidgetThemeAdapter(getApplicationThemeProvider.get());
    this.getWidgetThemeProvider = (Provider) getWidgetThemeAdapterProvider /* its only implementation */;
    this.accountWidgetPresenterProvider = () -> new AccountWidgetPresenter(getWidgetProvider.get(), lastUpdatedFormatterProvider.get(), getAccountWidgetSettingsIntentProvider.get(), getAccountIntentProvider.get(), accountWidgetAnalyticsTrackerProvider.get(), getOpenAppIntentProvider.get(), getWidgetThemeProvider.get());
    this.themeOverrideBLProvider = DoubleCheck.provider(new ThemeOverrideBL_Factory());
    this.screenAnalyticsTrackerProvider = new ScreenAnalyticsTracker_Factory(analyticsTrackerProvider);
    this.lastShownScreenProvider = new LastShownScreen_Factory();
    this.monitorizableNetworkUtilProvider = () -> new MonitorizableNetworkUtil(forApplication_ContextProvider.get());
    this.networkUtilProvider = DoubleCheck.provider(() -> commonsModule.provideNetworkUtil(monitorizableNetworkUtilProvider.get()));
    this.jobManagerConfigurationProviderProvider = new JobManagerConfigurationProvider_Factory(forApplication_ContextProvider, networkUtilProvider);
    this.systemStatisticsTrackerProvider = null /* UNRESOLVED com.elrefen.commons.statistics.SystemStatisticsTracker */;
    this.threadPolicyHelperProvider = new ThreadPolicyHelper_Factory();
    this.backgroundJobsMonitorProvider = DoubleCheck.provider(() -> new BackgroundJobsMonitor());
    this.cancelableJobProviderProvider = () -> new CancelableJobProvider(timeProviderProvider.get(), systemStatisticsTrackerProvider.get(), threadPolicyHelperProvider.get(), backgroundJobsMonitorProvider.get());
    this.mainThreadImplProvider = () -> new MainThreadImpl();
    this.mainThreadProvider = (Provider) mainThreadImplProvider /* its only implementation */;
    this.jobShouldCrashOnNotCheckedException_BooleanProvider = () -> messengerModule.provideJobShouldCrashOnNotCheckedException();
    this.jobDispatcherProvider = DoubleCheck.provider(new CommonsModule_ProvideJobDispatcherFactory(commonsModule, forApplication_ContextProvider, jobManagerConfigurationProviderProvider, deferredFactoryProvider, cancelableJobProviderProvider, mainThreadProvider, timeProviderProvider, backgroundJobsMonitorProvider, jobShouldCrashOnNotCheckedException_BooleanProvider));
    this.localBroadcastManagerProvider = DoubleCheck.provider(() -> commonsModule.provideLocalBroadcastManager(forApplication_ContextProvider.get()));
    this.weakHandlerFactoryProvider = null /* UNRESOLVED com.elrefen.commons.handlers.WeakHandlerFactory */;
    this.androidInfoProvider = () -> new AndroidInfo();
    this.takePhotoProvider2 = null /* UNRESOLVED com.elrefen.messenger.ui.activity.photo.TakePhoto */;
    this.takePhotoAdapterProvider = () -> new TakePhotoAdapter(takePhotoProvider2.get());
    this.takePhotoProvider = (Provider) takePhotoAdapterProvider /* its only implementation */;
    this.getImageFromGalleryProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.GetImageFromGallery */;
    this.feedbackProviderProvider = null /* UNRESOLVED com.elrefen.ui.feedback.FeedbackProvider */;
    this.showSimpleFeedbackDialogAdapterProvider = () -> new ShowSimpleFeedbackDialogAdapter(feedbackProviderProvider.get());
    this.showSimpleFeedbackDialogProvider = (Provider) showSimpleFeedbackDialogAdapterProvider /* its only implementation */;
    this.closeAllActivitiesAndRestartActionCommandProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.CloseAllActivitiesAndRestartActionCommand */;
    this.getCapturedPhotoInternalUriProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.GetCapturedPhotoInternalUri */;
    this.setCapturedPhotoUriProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.SetCapturedPhotoUri */;
    this.resourceProviderForBaseActivityAdapterProvider = new ResourceProviderForBaseActivityAdapter_Factory();
    this.resourceProviderForBaseActivityProvider = (Provider) resourceProviderForBaseActivityAdapterProvider /* its only implementation */;
    this.progressDialogProviderForBaseActivityAdapterProvider = new ProgressDialogProviderForBaseActivityAdapter_Factory();
    this.progressDialogProviderForBaseActivityProvider = (Provider) progressDialogProviderForBaseActivityAdapterProvider /* its only implementation */;
    this.keyValueStorageTimeToLiveDecoratorProvider = () -> new KeyValueStorageTimeToLiveDecorator(deferredFactoryProvider.get(), timeProviderProvider.get(), accountDependant_KeyValueStorageProvider.get(), jobDispatcherProvider.get());
    this.keyValueStorageProvider = (Provider) keyValueStorageTimeToLiveDecoratorProvider /* its only implementation */;
    this.connectivityDiagnosticsStorageProvider = new ConnectivityDiagnosticsStorage_Factory(keyValueStorageProvider);
    this.connectivityDiagnosticsRepositoryProvider = new ConnectivityDiagnosticsRepository_Factory(connectivityDiagnosticsStorageProvider);
    this.getConnectivityDiagnosticsConfigProvider = new GetConnectivityDiagnosticsConfig_Factory(connectivityDiagnosticsRepositoryProvider);
    this.isConnectivityDiagnosticsEnabledProvider = () -> new IsConnectivityDiagnosticsEnabled(tweakRepositoryProvider.get(), getConnectivityDiagnosticsConfigProvider.get());
    this.networkUtilsProvider = null /* UNRESOLVED com.elrefen.commons.network.NetworkUtils */;
    this.androidConnectionMonitorProvider = DoubleCheck.provider(new AndroidConnectionMonitor_Factory(forApplication_ContextProvider, networkUtilsProvider));
    this.connectionMonitorProvider = new ConnectionModule_ProvideConnectionMonitorFactory(connectionModule, androidConnectionMonitorProvider);
    this.systemUtilsProvider = null /* UNRESOLVED com.elrefen.messenger.util.SystemUtils */;
    this.resourceProviderImplProvider = new ResourceProviderImpl_Factory(forApplication_ContextProvider);
    this.resourceProviderProvider = (Provider) resourceProviderImplProvider /* its only implementation */;
    this.getIncompatibleDevicesListProvider = new GetIncompatibleDevicesList_Factory(jsonProvider, resourceProviderProvider);
    this.isApnIssueDiagnosticSupportedProvider = new IsApnIssueDiagnosticSupported_Factory(systemUtilsProvider, connectivityDiagnosticsRepositoryProvider, getIncompatibleDevicesListProvider);
    this.isDeviceCompatibleWithDiagnosticProvider = new IsDeviceCompatibleWithDiagnostic_Factory(isApnIssueDiagnosticSupportedProvider);
    this.telephonyManagerProvider = null /* UNRESOLVED android.telephony.TelephonyManager */;
    this.subscriptionManagerProvider = null /* UNRESOLVED android.telephony.SubscriptionManager */;
    this.telephonyInfoProvider = new TelephonyInfo_Factory(forApplication_ContextProvider, telephonyManagerProvider, subscriptionManagerProvider);
    this.connectivityDiagnosticsTrackerProvider = new ConnectivityDiagnosticsTracker_Factory(analyticsTrackerProvider);
    this.getViewToDisplayFeedbackAdapterProvider = new GetViewToDisplayFeedbackAdapter_Factory();
    this.getViewIdToDisplayFeedbackProvider = (Provider) getViewToDisplayFeedbackAdapterProvider /* its only implementation */;
    this.systemPermissionsManagerProvider = DoubleCheck.provider(() -> permissionsModule.provideSystemPermissionsManager(forApplication_ContextProvider.get()));
    this.getObHniCodesFromConfigProvider = null /* UNRESOLVED com.elrefen.connectivitydiagnostics.adapter.GetObHniCodesFromConfig */;
    this.telephonySimSlotInfoProvider = new TelephonySimSlotInfo_Factory(telephonyManagerProvider, subscriptionManagerProvider);
    this.getAppBrandNameAdapterProvider = new GetAppBrandNameAdapter_Factory(resourceProviderProvider);
    this.getAppBrandNameProvider = (Provider) getAppBrandNameAdapterProvider /* its only implementation */;
    this.showSimAbsentFeedbackProvider = new ShowSimAbsentFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
    this.showApnLiteIssuesFeedbackProvider = new ShowApnLiteIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
    this.showSlowConnectionForSimInSlot2FeedbackProvider = new ShowSlowConnectionForSimInSlot2Feedback_Factory(resourceProviderProvider, feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, getViewIdToDisplayFeedbackProvider);
    this.verifyNoConnectivityResolutionProvider = new VerifyNoConnectivityResolution_Factory(connectivityDiagnosticsRepositoryProvider, timeProviderProvider, connectivityDiagnosticsTrackerProvider);
    this.setLastNoConnectivityDiagnosticShownProvider = new SetLastNoConnectivityDiagnosticShown_Factory(connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MessengerModule messengerModule;

    private Builder() {
    }

    public Builder messengerModule(MessengerModule messengerModule) {
      this.messengerModule = messengerModule;
      return this;
    }

    public ApplicationInjectionComponent build() {
      if (messengerModule == null) {
        throw new IllegalStateException(MessengerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationInjectionComponent(this);
    }
  }

  @Override
  public AccountWidgetProvider.InjectionComponent getAccountWidgetInjectionComponent() {
    return new AccountWidgetProviderComponent();
  }

  @Override
  public Injector<AcquisitionActivity> createAcquisitionActivityInjector(ActivityModule module) {
    return new AcquisitionActivityComponent(module);
  }

  @Override
  public Injector<TariffSelectionActivity> createTariffSelectionActivityInjector(ActivityModule module) {
    return new TariffSelectionActivityComponent(module);
  }

  @Override
  public Injector<RequirementsActivity> createRequirementsActivityInjector(ActivityModule module) {
    return new RequirementsActivityComponent(module);
  }

  @Override
  public Injector<PhoneValidationActivity> createPhoneValidationActivityInjector(ActivityModule module) {
    return new PhoneValidationActivityComponent(module);
  }

  @Override
  public Injector<ContactMethodsActivity> createContactMethodsActivityInjector(ActivityModule module) {
    return new ContactMethodsActivityComponent(module);
  }

  @Override
  public Injector<IdentityActivity> createIdentityActivityInjector(ActivityModule module) {
    return new IdentityActivityComponent(module);
  }

  @Override
  public Injector<ScanDocumentActivity> createScanDocumentActivityInjector(ActivityModule module) {
    return new ScanDocumentActivityComponent(module);
  }

  @Override
  public Injector<UploadDocumentPicturesActivity> createUploadDocumentPicturesActivityInjector(ActivityModule module) {
    return new UploadDocumentPicturesActivityComponent(module);
  }

  @Override
  public Injector<PersonalDataActivity> createPersonalDataActivityInjector(ActivityModule module) {
    return new PersonalDataActivityComponent(module);
  }

  @Override
  public Injector<ValidateIdentityActivity> createValidateIdentityActivityInjector(ActivityModule module) {
    return new ValidateIdentityActivityComponent(module);
  }

  @Override
  public Injector<AddressActivity> createAddressActivityInjector(ActivityModule module) {
    return new AddressActivityComponent(module);
  }

  @Override
  public Injector<SummaryActivity> createSummaryActivityInjector(ActivityModule module) {
    return new SummaryActivityComponent(module);
  }

  @Override
  public Injector<SignatureActivity> createSignatureActivityInjector(ActivityModule module) {
    return new SignatureActivityComponent(module);
  }

  @Override
  public Injector<PhoneVerificationPinActivity> createPhoneVerificationPinActivityInjector(ActivityModule module) {
    return new PhoneVerificationPinActivityComponent(module);
  }

  @Override
  public Injector<AcquisitionSuccessActivity> createAcquisitionSuccessActivityInjector(ActivityModule module) {
    return new AcquisitionSuccessActivityComponent(module);
  }

  @Override
  public Injector<ShowAcquisitionNotificationBroadcastReceiver> createShowAcquisitionNotificationReceiverInjector() {
    return new ShowAcquisitionNotificationBroadcastReceiverComponent();
  }

  @Override
  public Injector<AcquisitionNotificationActivity> createAcquisitionNotificationActivityInjector(ActivityModule module) {
    return new AcquisitionNotificationActivityComponent(module);
  }

  @Override
  public Injector<AccountWidgetSettingsActivity> createAccountWidgetSettingsInjector(ActivityModule module) {
    return new AccountWidgetSettingsActivityComponent(module);
  }

  @Override
  public Injector<ComponentCatalogActivity> createInjector(ActivityModule module) {
    return new ComponentCatalogActivityComponent(module);
  }

  private final class AccountWidgetProviderComponent implements AccountWidgetProvider.InjectionComponent {

    private AccountWidgetProviderComponent() {
    }

    @Override
    public void inject(AccountWidgetProvider instance) {
      instance.presenter = accountWidgetPresenterProvider.get();
    }
  }

  private final class AcquisitionActivityComponent implements Injector<AcquisitionActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private AcquisitionActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(AcquisitionActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class TariffSelectionActivityComponent implements Injector<TariffSelectionActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private TariffSelectionActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(TariffSelectionActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class RequirementsActivityComponent implements Injector<RequirementsActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private RequirementsActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(RequirementsActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class PhoneValidationActivityComponent implements Injector<PhoneValidationActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private PhoneValidationActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(PhoneValidationActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class ContactMethodsActivityComponent implements Injector<ContactMethodsActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private ContactMethodsActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(ContactMethodsActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class IdentityActivityComponent implements Injector<IdentityActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private IdentityActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(IdentityActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class ScanDocumentActivityComponent implements Injector<ScanDocumentActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private ScanDocumentActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(ScanDocumentActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class UploadDocumentPicturesActivityComponent implements Injector<UploadDocumentPicturesActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private UploadDocumentPicturesActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(UploadDocumentPicturesActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class PersonalDataActivityComponent implements Injector<PersonalDataActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private PersonalDataActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(PersonalDataActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class ValidateIdentityActivityComponent implements Injector<ValidateIdentityActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private ValidateIdentityActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(ValidateIdentityActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class AddressActivityComponent implements Injector<AddressActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private AddressActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(AddressActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class SummaryActivityComponent implements Injector<SummaryActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private SummaryActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(SummaryActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class SignatureActivityComponent implements Injector<SignatureActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private SignatureActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(SignatureActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class PhoneVerificationPinActivityComponent implements Injector<PhoneVerificationPinActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private PhoneVerificationPinActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(PhoneVerificationPinActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class AcquisitionSuccessActivityComponent implements Injector<AcquisitionSuccessActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private AcquisitionSuccessActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(AcquisitionSuccessActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class ShowAcquisitionNotificationBroadcastReceiverComponent implements Injector<ShowAcquisitionNotificationBroadcastReceiver> {

    private ShowAcquisitionNotificationBroadcastReceiverComponent() {
    }

    @Override
    public void inject(ShowAcquisitionNotificationBroadcastReceiver instance) {
    }
  }

  private final class AcquisitionNotificationActivityComponent implements Injector<AcquisitionNotificationActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private AcquisitionNotificationActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(AcquisitionNotificationActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class AccountWidgetSettingsActivityComponent implements Injector<AccountWidgetSettingsActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private AccountWidgetSettingsActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(AccountWidgetSettingsActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }

  private final class ComponentCatalogActivityComponent implements Injector<ComponentCatalogActivity> {
    private final ActivityModule activityModule;
    private Provider<ApplyActivityTheme> applyActivityThemeProvider;
    private Provider<Activity> forActivity_ActivityProvider;
    private Provider<ScreenTransitionController> screenTransitionControllerProvider;
    private Provider<ScreenTransitionControllerAdapter> screenTransitionControllerAdapterProvider;
    private Provider<com.elrefen.messenger.ui.ScreenTransitionController> screenTransitionControllerProvider2;
    private Provider<Activity> activityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;
    private Provider<ConnectivityDiagnosticsManagerForBaseActivityAdapter> connectivityDiagnosticsManagerForBaseActivityAdapterProvider;
    private Provider<ConnectivityDiagnostics> connectivityDiagnosticsProvider;
    private Provider<ConnectivityDiagnosticsManager> connectivityDiagnosticsManagerProvider;
    private Provider<RunConnectivityDiagnostic> runConnectivityDiagnosticProvider;
    private Provider<ConnectivityChecksFactory> connectivityChecksFactoryProvider;
    private Provider<AirplaneModeCase> airplaneModeCaseProvider;
    private Provider<ShowAirplaneModeEnabledFeedback> showAirplaneModeEnabledFeedbackProvider;
    private Provider<OpenAirplaneModeSetting> openAirplaneModeSettingProvider;
    private Provider<Context> forActivity_ContextProvider;
    private Provider<OpenSettings> openSettingsProvider;
    private Provider<SimAbsentCase> simAbsentCaseProvider;
    private Provider<IsObSimAbsent> isObSimAbsentProvider;
    private Provider<IsObSimInsertedInSlot> isObSimInsertedInSlotProvider;
    private Provider<GetHniCodeForSimSlot> getHniCodeForSimSlotProvider;
    private Provider<MobileDataDisabledCase> mobileDataDisabledCaseProvider;
    private Provider<ShowMobileDataDisabledFeedback> showMobileDataDisabledFeedbackProvider;
    private Provider<OpenMobileDataSetting> openMobileDataSettingProvider;
    private Provider<RoamingDataDisabledCase> roamingDataDisabledCaseProvider;
    private Provider<ShowRoamingDataDisabledFeedback> showRoamingDataDisabledFeedbackProvider;
    private Provider<OpenRoamingDataSettings> openRoamingDataSettingsProvider;
    private Provider<ApnIssuesCase> apnIssuesCaseProvider;
    private Provider<ShowApnIssuesFeedback> showApnIssuesFeedbackProvider;
    private Provider<RequestApnConfigSms> requestApnConfigSmsProvider;
    private Provider<ApnLiteIssuesCase> apnLiteIssuesCaseProvider;
    private Provider<SlowConnectionSimInSlotTwo> slowConnectionSimInSlotTwoProvider;
    private Provider<IsSimInSlot2ConnectionSlow> isSimInSlot2ConnectionSlowProvider;

    private ComponentCatalogActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
      this.activityProvider = forActivity_ActivityProvider;
      this.screenTransitionControllerProvider2 = new ScreenTransitionController_Factory(screenAnalyticsTrackerProvider, activityProvider, lastShownScreenProvider, jobDispatcherProvider);
      this.screenTransitionControllerAdapterProvider = () -> new ScreenTransitionControllerAdapter(screenTransitionControllerProvider2.get());
      this.screenTransitionControllerProvider = (Provider) screenTransitionControllerAdapterProvider /* its only implementation */;
      this.forActivity_ContextProvider = new ActivityModule_ProvideActivityContextFactory(activityModule);
      this.openSettingsProvider = new OpenSettings_Factory(forActivity_ContextProvider);
      this.openAirplaneModeSettingProvider = new OpenAirplaneModeSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showAirplaneModeEnabledFeedbackProvider = new ShowAirplaneModeEnabledFeedback_Factory(feedbackProviderProvider, connectivityDiagnosticsTrackerProvider, openAirplaneModeSettingProvider, resourceProviderProvider, getViewIdToDisplayFeedbackProvider);
      this.airplaneModeCaseProvider = DoubleCheck.provider(new AirplaneModeCase_Factory(telephonyInfoProvider, connectivityDiagnosticsTrackerProvider, showAirplaneModeEnabledFeedbackProvider));
      this.getHniCodeForSimSlotProvider = new GetHniCodeForSimSlot_Factory(forActivity_ContextProvider);
      this.isObSimInsertedInSlotProvider = new IsObSimInsertedInSlot_Factory(getObHniCodesFromConfigProvider, getHniCodeForSimSlotProvider, telephonySimSlotInfoProvider, getAppBrandNameProvider, telephonyInfoProvider);
      this.isObSimAbsentProvider = new IsObSimAbsent_Factory(systemPermissionsManagerProvider, isObSimInsertedInSlotProvider, telephonySimSlotInfoProvider, androidInfoProvider);
      this.simAbsentCaseProvider = new SimAbsentCase_Factory(isObSimAbsentProvider, showSimAbsentFeedbackProvider, systemPermissionsManagerProvider);
      this.openMobileDataSettingProvider = new OpenMobileDataSetting_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showMobileDataDisabledFeedbackProvider = new ShowMobileDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openMobileDataSettingProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.mobileDataDisabledCaseProvider = new MobileDataDisabledCase_Factory(showMobileDataDisabledFeedbackProvider, telephonyInfoProvider, telephonySimSlotInfoProvider);
      this.openRoamingDataSettingsProvider = new OpenRoamingDataSettings_Factory(forActivity_ContextProvider, openSettingsProvider);
      this.showRoamingDataDisabledFeedbackProvider = new ShowRoamingDataDisabledFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, openRoamingDataSettingsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsTrackerProvider);
      this.roamingDataDisabledCaseProvider = new RoamingDataDisabledCase_Factory(showRoamingDataDisabledFeedbackProvider, telephonyInfoProvider);
      this.requestApnConfigSmsProvider = new RequestApnConfigSms_Factory(forActivity_ContextProvider, getConnectivityDiagnosticsConfigProvider);
      this.showApnIssuesFeedbackProvider = new ShowApnIssuesFeedback_Factory(feedbackProviderProvider, resourceProviderProvider, requestApnConfigSmsProvider, getViewIdToDisplayFeedbackProvider, connectivityDiagnosticsRepositoryProvider, connectivityDiagnosticsTrackerProvider);
      this.apnIssuesCaseProvider = new ApnIssuesCase_Factory(showApnIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, connectivityDiagnosticsRepositoryProvider, systemPermissionsManagerProvider);
      this.apnLiteIssuesCaseProvider = new ApnLiteIssuesCase_Factory(showApnLiteIssuesFeedbackProvider, telephonyInfoProvider, isObSimAbsentProvider, systemPermissionsManagerProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.isSimInSlot2ConnectionSlowProvider = new IsSimInSlot2ConnectionSlow_Factory(networkUtilsProvider, isObSimInsertedInSlotProvider, systemPermissionsManagerProvider, telephonySimSlotInfoProvider);
      this.slowConnectionSimInSlotTwoProvider = DoubleCheck.provider(new SlowConnectionSimInSlotTwo_Factory(connectionMonitorProvider, isSimInSlot2ConnectionSlowProvider, showSlowConnectionForSimInSlot2FeedbackProvider, timeProviderProvider, connectivityDiagnosticsRepositoryProvider));
      this.connectivityChecksFactoryProvider = new ConnectivityDiagnosticsModule_ProvideConnectivityChecksFactoryFactory(connectivityDiagnosticsModule, isDeviceCompatibleWithDiagnosticProvider, getConnectivityDiagnosticsConfigProvider, airplaneModeCaseProvider, simAbsentCaseProvider, mobileDataDisabledCaseProvider, roamingDataDisabledCaseProvider, apnIssuesCaseProvider, apnLiteIssuesCaseProvider, slowConnectionSimInSlotTwoProvider);
      this.runConnectivityDiagnosticProvider = new RunConnectivityDiagnostic_Factory(connectivityChecksFactoryProvider, verifyNoConnectivityResolutionProvider, setLastNoConnectivityDiagnosticShownProvider, connectivityDiagnosticsRepositoryProvider, timeProviderProvider);
      this.connectivityDiagnosticsManagerProvider = DoubleCheck.provider(new ConnectivityDiagnosticsManager_Factory(connectionMonitorProvider, runConnectivityDiagnosticProvider));
      this.connectivityDiagnosticsProvider = () -> connectivityDiagnosticsModule.provideConnectivityDiagnostics(isConnectivityDiagnosticsEnabledProvider.get(), connectivityDiagnosticsManagerProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityAdapterProvider = () -> new ConnectivityDiagnosticsManagerForBaseActivityAdapter(connectivityDiagnosticsProvider.get());
      this.connectivityDiagnosticsManagerForBaseActivityProvider = (Provider) connectivityDiagnosticsManagerForBaseActivityAdapterProvider /* its only implementation */;
    }

    @Override
    public void inject(ComponentCatalogActivity instance) {
      instance.activityTheme = applyActivityThemeProvider.get();
      instance.screenTransitionController = screenTransitionControllerProvider.get();
      instance.localBroadcastManager = localBroadcastManagerProvider.get();
      instance.weakHandlerFactory = weakHandlerFactoryProvider.get();
      instance.androidInfo = androidInfoProvider.get();
      instance.takePhoto = takePhotoProvider.get();
      instance.getImageFromGallery = getImageFromGalleryProvider.get();
      instance.showSimpleFeedbackDialog = showSimpleFeedbackDialogProvider.get();
      instance.closeAllActivitiesAndRestartActionCommand = closeAllActivitiesAndRestartActionCommandProvider.get();
      instance.getCapturedPhotoInternalUri = getCapturedPhotoInternalUriProvider.get();
      instance.setCapturedPhotoUri = setCapturedPhotoUriProvider.get();
      instance.resourceProvider = resourceProviderForBaseActivityProvider.get();
      instance.progressDialogProvider = progressDialogProviderForBaseActivityProvider.get();
      instance.connectivityDiagnosticsManager = connectivityDiagnosticsManagerForBaseActivityProvider.get();
    }
  }
}
