/*
 * Declares the methods of the application-wide injection graph and inherits every method of the
 * interfaces it extends, so whatever implements it must supply those as well. Its own methods are
 * of three kinds: factories that return a class's nested InjectionComponent, with or without an
 * AppActivityModule argument; members-injection methods that fill the fields of an object that
 * already exists; and one provision method, loginSession(). Objects built through these
 * subcomponents can depend on any binding of this graph.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.accountwidget.ioc.AccountWidgetSettingsActivityInjectionActivityComponent;
import com.elrefen.accountwidget.ioc.WidgetAppInjectionComponent;
import com.elrefen.acquisition.core.ioc.AcquisitionActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.AcquisitionNotificationActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.AcquisitionSuccessActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.AddressActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.ContactMethodsActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.IdentityActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.PersonalDataActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.PhoneValidationActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.PhoneVerificationPinActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.RequirementsActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.ScanDocumentActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.ShowAcquisitionNotificationBroadcastReceiverInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.SignatureActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.SummaryActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.TariffSelectionActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.UploadDocumentPicturesActivityInjectionComponentProvider;
import com.elrefen.acquisition.core.ioc.ValidateIdentityActivityInjectionComponentProvider;
import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;
import com.elrefen.core.systemstatistics.SystemStatisticsBroadcastReceiver;
import com.elrefen.droidagent.DeviceBootBroadcastReceiver;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.albums.ui.AlbumActivity;
import com.elrefen.messenger.albums.ui.PhotoViewActivity;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.messenger.assistant.ui.view.AssistantMainActivity;
import com.elrefen.messenger.bugvideoreport.BugVideoReportService;
import com.elrefen.messenger.cacheviewer.view.CacheViewerActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.GifViewActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.view.VideoPlayerActivity;
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity;
import com.elrefen.messenger.conversations.muteconversation.MuteBroadcastReceiver;
import com.elrefen.messenger.conversations.recentsv2.search.SearchActivity;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.explore.ExploreInjectionActivityComponent;
import com.elrefen.messenger.global.login.view.FacebookLoginActivity;
import com.elrefen.messenger.global.login.view.ForgotPasswordActivity;
import com.elrefen.messenger.global.login.view.GoogleLoginActivity;
import com.elrefen.messenger.global.login.view.StartActivity;
import com.elrefen.messenger.global.novum.ioc.LoginSession;
import com.elrefen.messenger.global.signup.view.SignUpActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithEmailActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithOAuthActivity;
import com.elrefen.messenger.ipcommlineselector.view.IpCommsLineSelectorActivity;
import com.elrefen.messenger.nfe.ui.NfeActivity;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.notifications.fcm.network.NonAuthenticatedPushSubscribeTask;
import com.elrefen.messenger.notifications.push.notifications.MvnoNotificationDismissedReceiver;
import com.elrefen.messenger.notifications.wearable.WearableChatNotificationsReceiver;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.push2talk.ui.recording.AmplitudeFeedbackWave;
import com.elrefen.messenger.push2talk.ui.recording.SimpleRecordProgressBar;
import com.elrefen.messenger.receiver.MessengerBootReceiver;
import com.elrefen.messenger.secure.session.view.PinActivity;
import com.elrefen.messenger.secure.session.view.PinNfeActivity;
import com.elrefen.messenger.settings.sync.SettingsSyncTask;
import com.elrefen.messenger.settings.ui.view.SettingsGroupActivity;
import com.elrefen.messenger.settingsdetail.ui.view.ChatStatusActivity;
import com.elrefen.messenger.settingsdetail.ui.view.DeveloperSettingsActivity;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.shareinchat.gallery.GalleryActivity;
import com.elrefen.messenger.support.area.ui.view.TopicDiagnosticConfirmationActivity;
import com.elrefen.messenger.support.chat.ui.view.OpenSupportChatActivity;
import com.elrefen.messenger.support.diagnostics.ui.view.SupportDiagnosticsActivity;
import com.elrefen.messenger.support.legacyticketing.ui.view.CreateLegacyTicketActivity;
import com.elrefen.messenger.support.postsurvey.ui.PostSurveyActivity;
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivity;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity;
import com.elrefen.messenger.support.ticketing.list.ui.view.TicketsListActivity;
import com.elrefen.messenger.tracking.AppsFlyerDeepLinkingActivity;
import com.elrefen.messenger.ui.activity.InvalidAppActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.messenger.verifyphone.receiver.SmsReceiver;
import com.elrefen.messenger.verifyphone.view.CountryCodePickerActivity;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneActivity;
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerActivity;
import com.elrefen.ui.catalog.ioc.ComponentCatalogActivityInjectionActivityComponent;

import javax.inject.Singleton;

@Singleton
public interface ApplicationInjectionComponent extends AppInjectionComponent,
    WidgetAppInjectionComponent,
    AcquisitionActivityInjectionComponentProvider,
    TariffSelectionActivityInjectionComponentProvider,
    RequirementsActivityInjectionComponentProvider,
    PhoneValidationActivityInjectionComponentProvider,
    ContactMethodsActivityInjectionComponentProvider,
    IdentityActivityInjectionComponentProvider,
    ScanDocumentActivityInjectionComponentProvider,
    UploadDocumentPicturesActivityInjectionComponentProvider,
    PersonalDataActivityInjectionComponentProvider,
    ValidateIdentityActivityInjectionComponentProvider,
    AddressActivityInjectionComponentProvider,
    SummaryActivityInjectionComponentProvider,
    SignatureActivityInjectionComponentProvider,
    PhoneVerificationPinActivityInjectionComponentProvider,
    AcquisitionSuccessActivityInjectionComponentProvider,
    ShowAcquisitionNotificationBroadcastReceiverInjectionComponentProvider,
    AcquisitionNotificationActivityInjectionComponentProvider,
    AccountWidgetSettingsActivityInjectionActivityComponent,
    ExploreInjectionActivityComponent,
    ComponentCatalogActivityInjectionActivityComponent {

  /**
   * Each call builds a new AlbumActivity subcomponent from the given AppActivityModule; objects
   * scoped to that subcomponent are shared only by users of the same returned instance.
   */
  AlbumActivity.InjectionComponent albumInjectionComponent(AppActivityModule module);

  /**
   * Same shape as albumInjectionComponent: a fresh GifViewActivity subcomponent per call, which
   * can also draw on every binding of this graph.
   */
  GifViewActivity.InjectionComponent gifViewActivityInjectionComponent(AppActivityModule module);

  void injectAmplitudeFeedbackWave(AmplitudeFeedbackWave component);

  /**
   * Works like injectAmplitudeFeedbackWave for a SimpleRecordProgressBar; until this is called,
   * its injected fields stay unset.
   */
  void injectSimpleRecordProgressBar(SimpleRecordProgressBar progressBar);

  void injectMessengerApplication(MessengerApplication messengerApplication);

  /**
   * Takes no module argument, so every module of the returned subcomponent must be one Dagger can
   * create by itself, for example through a no-argument constructor.
   */
  FcmIntentService.InjectionComponent fcmIntentServiceInjectionComponent();

  /**
   * A no-argument factory, yet each call still returns a new SystemStatisticsBroadcastReceiver
   * subcomponent.
   */
  SystemStatisticsBroadcastReceiver.InjectionComponent systemStatisticsBroadcastReceiverInjectionComponent();

  MessengerBootReceiver.InjectionComponent messengerBootReceiverInjectionComponent();

  /**
   * OpenSupportChatActivity subcomponent, built with the AppActivityModule instance it is given.
   */
  OpenSupportChatActivity.InjectionComponent openSupportChatInjectionComponent(
      AppActivityModule module);

  /**
   * A new WearableChatNotificationsReceiver subcomponent per call, needing no module from the
   * caller.
   */
  WearableChatNotificationsReceiver.InjectionComponent wearableChatNotificationsInjectionComponent();

  /**
   * InvalidAppActivity subcomponent; the AppActivityModule passed here is used only by the
   * subcomponent this call returns.
   */
  InvalidAppActivity.InjectionComponent invalidAppInjectionComponent(AppActivityModule module);

  /**
   * No-argument factory for the MvnoNotificationDismissedReceiver subcomponent.
   */
  MvnoNotificationDismissedReceiver.InjectionComponent mvnoNotificationDismissedInjectionComponent();

  /**
   * SettingsSyncTask subcomponent, created without caller-supplied modules.
   */
  SettingsSyncTask.InjectionComponent settingsSyncTaskInjectionComponent();

  /**
   * PostSurveyActivity subcomponent, one new instance per call with the given module.
   */
  PostSurveyActivity.InjectionComponent postSurveyInjectionComponent(AppActivityModule module);

  /**
   * The parameter name differs from its neighbours but has no effect: any AppActivityModule
   * instance is accepted and used for the TopicDiagnosticConfirmationActivity subcomponent.
   */
  TopicDiagnosticConfirmationActivity.InjectionComponent topicDiagnosticConfirmationInjectionComponent(AppActivityModule providesAppActivityModule);

  /**
   * AppUpdateActivity subcomponent built from the given module.
   */
  AppUpdateActivity.InjectionComponent appUpdateInjectionComponent(AppActivityModule module);

  /**
   * SmsReceiver subcomponent; like the other no-argument factories here, it takes no module.
   */
  SmsReceiver.InjectionComponent smsReceiverInjectionComponent();

  /**
   * BugVideoReportService subcomponent without a module argument.
   */
  BugVideoReportService.InjectionComponent bugVideoReportInjectionComponent();

  /**
   * TicketDetailActivity subcomponent; calling this twice gives two independent subcomponents.
   */
  TicketDetailActivity.InjectionComponent ticketDetailInjectionComponent(AppActivityModule module);

  /**
   * SyncWorker subcomponent, created with no caller-supplied module.
   */
  SyncWorker.InjectionComponent syncWorkerInjectionComponent();

  /**
   * PhotoViewActivity subcomponent built around the given AppActivityModule.
   */
  PhotoViewActivity.InjectionComponent photoViewInjectionComponent(AppActivityModule module);

  /**
   * DeviceBootBroadcastReceiver subcomponent, with no module argument.
   */
  DeviceBootBroadcastReceiver.InjectionComponent deviceBootBroadcastReceiverInjectionComponent();

  CacheViewerActivity.InjectionComponent cacheViewerInjectionComponent(AppActivityModule module);

  /**
   * Objects scoped to the returned MainActivity subcomponent are reused only while callers keep
   * that same instance.
   */
  MainActivity.InjectionComponent mainInjectionComponent(AppActivityModule module);

  /**
   * NonAuthenticatedPushSubscribeTask subcomponent, built without a module argument.
   */
  NonAuthenticatedPushSubscribeTask.InjectionComponent nonAuthenticatedPushSubscribeInjectionComponent();

  SettingsDetailActivity.InjectionComponent settingsDetailInjectionComponent(AppActivityModule module);

  /**
   * MuteBroadcastReceiver subcomponent, with no module argument.
   */
  MuteBroadcastReceiver.InjectionComponent muteBroadcastInjectionComponent();

  TicketsListActivity.InjectionComponent ticketsListInjectionComponent(AppActivityModule module);

  /**
   * AskSyncContactsPermissionsActivity subcomponent built with the module passed in.
   */
  AskSyncContactsPermissionsActivity.InjectionComponent askSyncContactsPermissionsInjectionComponent(AppActivityModule module);

  GalleryActivity.InjectionComponent galleryInjectionComponent(AppActivityModule module);

  /**
   * PinNfeActivity subcomponent, separate from the one returned by pinInjectionComponent.
   */
  PinNfeActivity.InjectionComponent pinNfeInjectionComponent(AppActivityModule module);

  CreateTicketActivity.InjectionComponent createTicketInjectionComponent(AppActivityModule module);

  VerifyPhoneActivity.InjectionComponent verifyPhoneInjectionComponent(AppActivityModule module);

  /**
   * AppsFlyerDeepLinkingActivity subcomponent: a new one per call, distinct from the
   * DeepLinkingActivity subcomponent.
   */
  AppsFlyerDeepLinkingActivity.InjectionComponent appsFlyerDeepLinkingInjectionComponent(AppActivityModule module);

  ChatStatusActivity.InjectionComponent chatStatusInjectionComponent(AppActivityModule module);

  DeepLinkingActivity.InjectionComponent deepLinkingInjectionComponent(AppActivityModule module);

  ChatActivity.InjectionComponent chatInjectionComponent(AppActivityModule module);

  /**
   * ForgotPasswordActivity subcomponent; the parameter name has no effect on how the module is
   * used.
   */
  ForgotPasswordActivity.InjectionComponent forgotPasswordInjectionComponent(AppActivityModule providesAppActivityModule);

  /**
   * SettingsGroupActivity subcomponent, following the same pattern as the one before.
   */
  SettingsGroupActivity.InjectionComponent settingsGroupInjectionComponent(AppActivityModule providesAppActivityModule);

  GoogleLoginActivity.InjectionComponent googleLoginInjectionComponent(AppActivityModule module);

  AssistantMainActivity.InjectionComponent assistantMainInjectionComponent(AppActivityModule module);

  /**
   * VideoPlayerActivity and YoutubePlayerActivity each get their own subcomponent type, so their
   * scoped objects are kept apart.
   */
  VideoPlayerActivity.InjectionComponent videoPlayerInjectionComponent(AppActivityModule module);

  YoutubePlayerActivity.InjectionComponent youtubePlayerInjectionComponent(AppActivityModule module);

  DeveloperSettingsActivity.InjectionComponent developerSettingsInjectionComponent(AppActivityModule providesAppActivityModule);

  /**
   * CreateLegacyTicketActivity subcomponent, separate from the one for CreateTicketActivity.
   */
  CreateLegacyTicketActivity.InjectionComponent createLegacyTicketInjectionComponent(AppActivityModule module);

  SupportDiagnosticsActivity.InjectionComponent supportDiagnosticsInjectionComponent(AppActivityModule module);

  IpCommsLineSelectorActivity.InjectionComponent ipCommsLineSelectorInjectionComponent(AppActivityModule module);

  FacebookLoginActivity.InjectionComponent facebookLoginInjectionComponent(AppActivityModule module);

  WebViewActivity.InjectionComponent webViewInjectionComponent(AppActivityModule module);

  NfeActivity.InjectionComponent nfeInjectionComponent(AppActivityModule module);

  /**
   * This and the next four declarations follow the same pattern: each returns a new subcomponent
   * for its activity, built from one AppActivityModule.
   */
  StartActivity.InjectionComponent startInjectionComponent(AppActivityModule module);
  SignUpWithEmailActivity.InjectionComponent signUpWithEmailInjectionComponent(AppActivityModule module);
  SignUpWithOAuthActivity.InjectionComponent signUpWithOAuthInjectionComponent(AppActivityModule module);
  SignUpActivity.InjectionComponent signUpInjectionComponent(AppActivityModule module);
  CountryCodePickerActivity.InjectionComponent countryCodePickerInjectionComponent(
      AppActivityModule module);
  /**
   * Provision method: hands out the LoginSession binding from this graph; whether repeated calls
   * return the same object depends on how that binding is scoped.
   */
  LoginSession loginSession();
  PinActivity.InjectionComponent pinInjectionComponent(AppActivityModule module);
  SearchActivity.InjectionComponent searchInjectionComponent(AppActivityModule module);
}
