package com.elrefen.messenger.core.ioc;

import android.app.Activity;
import android.content.Context;
import com.elrefen.CommonsModule;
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
import com.elrefen.commons.handlers.WeakHandlerFactory;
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
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.ioc.ActivityModule;
import com.elrefen.ioc.ActivityModule_ProvideActivityFactory;
import com.elrefen.ioc.Injector;
import com.elrefen.json.Json;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.messenger.util.TimeProvider_Factory;
import com.elrefen.neo.core.Neo;
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker;
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker_Factory;
import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.ui.catalog.ui.ComponentCatalogActivity;
import com.elrefen.ui.theme.domain.ApplyActivityTheme;
import com.elrefen.ui.theme.domain.ApplyActivityTheme_Factory;
import com.elrefen.ui.theme.domain.ThemeOverrideBL;
import com.elrefen.ui.theme.domain.ThemeOverrideBL_Factory;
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
  private Provider<GetAccountIntent> getAccountIntentProvider;
  private Provider<AccountWidgetAnalyticsTracker> accountWidgetAnalyticsTrackerProvider;
  private Provider<AnalyticsTracker> analyticsTrackerProvider;
  private Provider<GetOpenAppIntent> getOpenAppIntentProvider;
  private Provider<GetWidgetTheme> getWidgetThemeProvider;
  private Provider<ThemeOverrideBL> themeOverrideBLProvider;
  private Provider<ScreenTransitionController> screenTransitionControllerProvider;
  private Provider<LocalBroadcastManager> localBroadcastManagerProvider;
  private Provider<WeakHandlerFactory> weakHandlerFactoryProvider;
  private Provider<AndroidInfo> androidInfoProvider;
  private Provider<TakePhoto> takePhotoProvider;
  private Provider<GetImageFromGallery> getImageFromGalleryProvider;
  private Provider<ShowSimpleFeedbackDialog> showSimpleFeedbackDialogProvider;
  private Provider<CloseAllActivitiesAndRestartActionCommand> closeAllActivitiesAndRestartActionCommandProvider;
  private Provider<GetCapturedPhotoInternalUri> getCapturedPhotoInternalUriProvider;
  private Provider<SetCapturedPhotoUri> setCapturedPhotoUriProvider;
  private Provider<ResourceProviderForBaseActivity> resourceProviderForBaseActivityProvider;
  private Provider<ProgressDialogProviderForBaseActivity> progressDialogProviderForBaseActivityProvider;
  private Provider<ConnectivityDiagnosticsManagerForBaseActivity> connectivityDiagnosticsManagerForBaseActivityProvider;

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
    this.getAccountWidgetSettingsIntentProvider = null /* UNRESOLVED com.elrefen.accountwidget.adapter.GetAccountWidgetSettingsIntent */;
    this.getAccountIntentProvider = null /* UNRESOLVED com.elrefen.accountwidget.adapter.GetAccountIntent */;
    this.analyticsTrackerProvider = null /* UNRESOLVED com.elrefen.statistics.analytics.AnalyticsTracker */;
    this.accountWidgetAnalyticsTrackerProvider = new AccountWidgetAnalyticsTracker_Factory(analyticsTrackerProvider);
    this.getOpenAppIntentProvider = null /* UNRESOLVED com.elrefen.accountwidget.adapter.GetOpenAppIntent */;
    this.getWidgetThemeProvider = null /* UNRESOLVED com.elrefen.accountwidget.adapter.GetWidgetTheme */;
    this.accountWidgetPresenterProvider = () -> new AccountWidgetPresenter(getWidgetProvider.get(), lastUpdatedFormatterProvider.get(), getAccountWidgetSettingsIntentProvider.get(), getAccountIntentProvider.get(), accountWidgetAnalyticsTrackerProvider.get(), getOpenAppIntentProvider.get(), getWidgetThemeProvider.get());
    this.themeOverrideBLProvider = DoubleCheck.provider(new ThemeOverrideBL_Factory());
    this.screenTransitionControllerProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.ScreenTransitionController */;
    this.localBroadcastManagerProvider = DoubleCheck.provider(() -> commonsModule.provideLocalBroadcastManager(forApplication_ContextProvider.get()));
    this.weakHandlerFactoryProvider = null /* UNRESOLVED com.elrefen.commons.handlers.WeakHandlerFactory */;
    this.androidInfoProvider = () -> new AndroidInfo();
    this.takePhotoProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.TakePhoto */;
    this.getImageFromGalleryProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.GetImageFromGallery */;
    this.showSimpleFeedbackDialogProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.ShowSimpleFeedbackDialog */;
    this.closeAllActivitiesAndRestartActionCommandProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.CloseAllActivitiesAndRestartActionCommand */;
    this.getCapturedPhotoInternalUriProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.GetCapturedPhotoInternalUri */;
    this.setCapturedPhotoUriProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.SetCapturedPhotoUri */;
    this.resourceProviderForBaseActivityProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.ResourceProviderForBaseActivity */;
    this.progressDialogProviderForBaseActivityProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.ProgressDialogProviderForBaseActivity */;
    this.connectivityDiagnosticsManagerForBaseActivityProvider = null /* UNRESOLVED com.elrefen.commons.ui.adapter.ConnectivityDiagnosticsManagerForBaseActivity */;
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

    private AcquisitionActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private TariffSelectionActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private RequirementsActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private PhoneValidationActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private ContactMethodsActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private IdentityActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private ScanDocumentActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private UploadDocumentPicturesActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private PersonalDataActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private ValidateIdentityActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private AddressActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private SummaryActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private SignatureActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private PhoneVerificationPinActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private AcquisitionSuccessActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private AcquisitionNotificationActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private AccountWidgetSettingsActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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

    private ComponentCatalogActivityComponent(ActivityModule activityModule) {
      this.activityModule = activityModule;
      this.forActivity_ActivityProvider = new ActivityModule_ProvideActivityFactory(activityModule);
      this.applyActivityThemeProvider = DoubleCheck.provider(new ApplyActivityTheme_Factory(forActivity_ActivityProvider, themeOverrideBLProvider));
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
