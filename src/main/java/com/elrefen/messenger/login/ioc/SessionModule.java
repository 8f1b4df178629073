/*
 * Tells Dagger how to build the signed-in session and binds several login and account interfaces
 * to their implementations. provideSession receives every collaborator of Session from the graph
 * and passes each straight to the constructor. The other methods return the injected
 * implementation as its interface, except the last, which groups two repositories into a
 * PauseRepositories. Only provideSession is scoped, so every injection of Session within the
 * component sees the same started flag, stats context and last session info.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commshub.data.CommsHubConfigRepository;
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.core.navigation.domain.SectionNavigationState;
import com.elrefen.managesessions.data.DeviceSessionData;
import com.elrefen.managesessions.data.ManageSessionError;
import com.elrefen.commons.mapper.Mapper;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToSecureSessionLockConfigMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper;
import com.elrefen.messenger.config.repository.LocaleConfigRepository;
import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.config.repository.PhotosSessionConfigRepository;
import com.elrefen.messenger.config.repository.UserSubscriptionFeaturesConfigRepository;
import com.elrefen.messenger.global.login.interactor.SendRecoverPasswordEmail;
import com.elrefen.messenger.global.login.ioc.SendRecoverPasswordEmailInteractor;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.SessionApiClient;
import com.elrefen.messenger.login.task.PauseRepositories;
import com.elrefen.messenger.multiaccount.usecase.SwitchAccount;
import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;
import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository;
import com.elrefen.messenger.multiaccount.usecase.ioc.SwitchAccountInteractor;
import com.elrefen.messenger.service.usecase.SetUpSyncServices;
import com.elrefen.messenger.service.usecase.ioc.SetUpSyncServicesInteractor;
import com.elrefen.messenger.share.config.ShareConfigRepository;
import com.elrefen.messenger.support.chat.ioc.PushToTalkSessionConfigFromApiMapper;
import com.elrefen.secure.domain.SecureSessionLockConfigRepository;
import com.elrefen.storage.ElementNotFound;
import com.elrefen.storage.FilterableRepository;
import com.elrefen.storage.Pausable;
import com.elrefen.support.chat.config.domain.SetSupportChatSessionConfig;
import com.elrefen.web.domain.WebCookies;
import com.elrefen.web.domain.WebCookiesRepository;

import com.elrefen.assistant.config.AssistantConfigRepository;
import com.elrefen.common.lifecycle.LifecycleUpdateDispatcher;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.contacts.domain.SyncConfigRepository;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.content.domain.SaveChannelsContentConfig;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.core.navigation.domain.SetInitialSectionIfNeeded;
import com.elrefen.experiments.ElrefenExperimentsAPI;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToAssistantConfigMapper;
import com.elrefen.messenger.config.ioc.MVNOSessionConfigFromApiUpdater;
import com.elrefen.messenger.config.ioc.PhoneVerificationSessionConfigFromApiUpdater;
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.config.repository.PhoneVerificationSessionConfigRepository;
import com.elrefen.messenger.config.repository.SystemStatsSessionConfigRepository;
import com.elrefen.messenger.config.usecase.SetAPIClientEndpoint;
import com.elrefen.messenger.login.network.ApiHomeScreen;
import com.elrefen.messenger.login.statistics.LoginTracker;
import com.elrefen.messenger.login.task.LoginTaskProvider;
import com.elrefen.messenger.login.task.RenewSessionTaskProvider;
import com.elrefen.messenger.msisdn.feature.UserToMsisdnFeature;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.notifications.MessengerNotificationManager;
import com.elrefen.messenger.notifications.data.PushRepository;
import com.elrefen.messenger.pim.ioc.PIMSyncInfoRepository;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.messenger.theme.domain.LoadApplicationTheme;
import com.elrefen.messenger.tracking.SetCustomerUserIdAndLoginTracker;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.phone.domain.SubscriberNDC;
import com.elrefen.statistics.analytics.LoginAnalyticsTracker;
import com.elrefen.statistics.analytics.SessionRequestDevelopmentAnalyticsTracker;
import com.elrefen.statistics.analytics.usecase.StatisticsUserPropertiesUpdater;
import com.elrefen.statistics.config.EnableDevelopmentStatistics;
import com.elrefen.userevents.data.UserEventRepository;
import com.elrefen.messenger.login.network.ConfigApiClient;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;

import javax.inject.Singleton;

import kotlin.Unit;

/**
 * The signed-in session and the use cases around it. provideSession takes what
 * SessionModule_ProvideSessionFactory hands it; the session keeps its state, so the graph holds one.
 */
@Module
public class SessionModule {

  /**
   * Singleton scope matters because Session keeps volatile state between calls: a second instance
   * would start out not started and with no session info, and a login on one would leave the
   * other's sessionInfo null. Dagger resolves each parameter by its full type. The several Mapper
   * parameters differ only in their type arguments, so each needs its own binding of exactly that
   * type.
   */
  @Provides @Singleton
  public Session provideSession(SessionApiClient sessionApiClient,
      TimeProvider timeProvider,
      ElrefenExperimentsAPI elrefenExperimentsAPI,
      UserToMsisdnFeature userToMsisdnFeature,
      MessengerNotificationManager messengerNotificationManager,
      JobDispatcher jobDispatcher,
      LocalBroadcastManager localBroadcastManager,
      Neo neo,
      LoginStatusHistory loginStatusHistory,
      PostLoginObserver postLoginObserver,
      CurrentUserRepository currentUserRepository,
      SetAPIClientEndpoint setAPIClientEndpoint,
      MVNOSessionConfigRepository mvnoSessionConfigRepository,
      MVNOSessionConfigFromApiUpdater mvnoSessionConfigFromApiUpdater,
      PhoneVerificationSessionConfigRepository phoneVerificationSessionConfigRepository,
      PhoneVerificationSessionConfigFromApiUpdater phoneVerificationSessionConfigFromApiUpdater,
      PhotosSessionConfigRepository photosSessionConfigRepository,
      Mapper<GetSecureSessionResponse, PhotosSessionConfig> photosSessionConfigMapper,
      ChatSessionConfigRepository chatSessionConfigRepository,
      Mapper<GetSecureSessionResponse, ChatSessionConfig> chatSessionConfigMapper,
      PushToTalkSessionConfigFromApiMapper pushToTalkSessionConfigFromApiMapper,
      PushToTalkSessionConfigRepository pushToTalkSessionConfigRepository,
      Mapper<GetSecureSessionResponse, SystemStatsSessionConfig> systemStatsSessionConfigMapper,
      SystemStatsSessionConfigRepository systemStatsSessionConfigRepository,
      PIMSyncInfoRepository pimSyncInfoRepository,
      SubscriberNDC subscriberNDC,
      NFEConfigRepository nfeConfigRepository,
      Mapper<GetSecureSessionResponse, NFEConfig> nfeConfigMapper,
      FCMConfigRepository fcmConfigRepository,
      Mapper<GetSecureSessionResponse, FCMConfig> fcmConfigMapper,
      LocaleConfigRepository localeConfigRepository,
      Mapper<GetSecureSessionResponse, LocaleConfig> localeConfigMapper,
      PhoneFactory phoneFactory,
      LoginTracker loginTracker,
      SetCustomerUserIdAndLoginTracker setCustomerUserIdAndLoginTracker,
      OwnProfileChangeDispatcher ownProfileChangeDispatcher,
      MultiAccountRepository multiAccountRepository,
      WebCookiesRepository webCookiesRepository,
      Mapper<ApiHomeScreen, Section> homeScreenSectionMapper,
      Mapper<GetSecureSessionResponse, IPCommsConfig> ipCommsConfigMapper,
      IPCommsConfigRepository ipCommsConfigRepository,
      Mapper<GetSecureSessionResponse, WebCookies> webCookiesMapper,
      DeferredFactory deferredFactory,
      AssistantConfigRepository assistantConfigRepository,
      GetSecureSessionResponseToAssistantConfigMapper assistantConfigMapper,
      SpecialMsisdnsProvider specialMsisdnsProvider,
      SyncConfigRepository syncConfigRepository,
      LoginAnalyticsTracker loginAnalyticsTracker,
      SessionRequestDevelopmentAnalyticsTracker sessionRequestDevelopmentAnalyticsTracker,
      SecureSessionLockConfigRepository secureSessionLockConfigRepository,
      GetSecureSessionResponseToSecureSessionLockConfigMapper secureSessionLockConfigMapper,
      CommsHubConfigRepository commsHubConfigRepository,
      UserSubscriptionFeaturesConfigRepository userSubscriptionFeaturesConfigRepository,
      GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper userSubscriptionFeaturesConfigMapper,
      LoginTaskProvider loginTaskProvider,
      RenewSessionTaskProvider renewSessionTaskProvider,
      ShareConfigRepository shareConfigRepository,
      StatisticsUserPropertiesUpdater statisticsUserPropertiesUpdater,
      SetInitialSectionIfNeeded setInitialSectionIfNeeded,
      SetSupportChatSessionConfig setSupportChatSessionConfig,
      ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository,
      EnableDevelopmentStatistics enableDevelopmentStatistics,
      SaveChannelsContentConfig saveChannelsContentConfig,
      UserEventRepository userEventRepository,
      LifecycleUpdateDispatcher lifecycleUpdateDispatcher,
      PushRepository pushRepository,
      LoadApplicationTheme loadApplicationTheme) {
    // Arguments go in the order of Session's constructor. Adding or removing a dependency means
    // changing this call, the parameter list above and the constructor together. The compiler
    // rejects a misplaced argument here because no two parameters share a type.
    return new Session(sessionApiClient, timeProvider, elrefenExperimentsAPI, userToMsisdnFeature, messengerNotificationManager, jobDispatcher, localBroadcastManager, neo, loginStatusHistory, postLoginObserver, currentUserRepository, setAPIClientEndpoint, mvnoSessionConfigRepository, mvnoSessionConfigFromApiUpdater, phoneVerificationSessionConfigRepository, phoneVerificationSessionConfigFromApiUpdater, photosSessionConfigRepository, photosSessionConfigMapper, chatSessionConfigRepository, chatSessionConfigMapper, pushToTalkSessionConfigFromApiMapper, pushToTalkSessionConfigRepository, systemStatsSessionConfigMapper, systemStatsSessionConfigRepository, pimSyncInfoRepository, subscriberNDC, nfeConfigRepository, nfeConfigMapper, fcmConfigRepository, fcmConfigMapper, localeConfigRepository, localeConfigMapper, phoneFactory, loginTracker, setCustomerUserIdAndLoginTracker, ownProfileChangeDispatcher, multiAccountRepository, webCookiesRepository, homeScreenSectionMapper, ipCommsConfigMapper, ipCommsConfigRepository, webCookiesMapper, deferredFactory, assistantConfigRepository, assistantConfigMapper, specialMsisdnsProvider, syncConfigRepository, loginAnalyticsTracker, sessionRequestDevelopmentAnalyticsTracker, secureSessionLockConfigRepository, secureSessionLockConfigMapper, commsHubConfigRepository, userSubscriptionFeaturesConfigRepository, userSubscriptionFeaturesConfigMapper, loginTaskProvider, renewSessionTaskProvider, shareConfigRepository, statisticsUserPropertiesUpdater, setInitialSectionIfNeeded, setSupportChatSessionConfig, connectivityDiagnosticsRepository, enableDevelopmentStatistics, saveChannelsContentConfig, userEventRepository, lifecycleUpdateDispatcher, pushRepository, loadApplicationTheme);
  }

  /**
   * Unscoped binding: each ConfigApiClient injection gets what ConfigApiClientImpl's own injection
   * yields. Its class carries no scope, so each injection is a new instance holding the Neo the
   * graph provides.
   */
  @Provides
  public ConfigApiClient provideConfigApiClient$app_movistarECRelease(ConfigApiClientImpl configApiClient) {
    // Returning the parameter lets Dagger build the implementation through its @Inject constructor
    // while callers depend only on the interface.
    return configApiClient;
  }

  /**
   * SessionApiClient resolves to SessionApiClientImpl the same way; Session receives it through
   * provideSession, and getSecureSession is the only call Session makes on it.
   */
  @Provides
  public SessionApiClient provideSessionApiClient(SessionApiClientImpl impl) {
    // Without this method Dagger could not satisfy the SessionApiClient parameter of
    // provideSession, as an interface has no constructor to inject.
    return impl;
  }

  /**
   * RenewSession callers get RenewSessionInteractor, so the interface's default renew lands in the
   * interactor's execute unless the interactor overrides renew.
   */
  @Provides
  public RenewSession provideRenewSession(RenewSessionInteractor interactor) {
    return interactor;
  }

  /**
   * These bindings carry no logic of their own; any scope comes from the implementation class,
   * since the methods add none.
   */
  @Provides
  public SetUpSyncServices provideSetUpSyncServices(SetUpSyncServicesInteractor interactor) {
    // SetUpSyncServices resolves to SetUpSyncServicesInteractor, built through its own injected
    // constructor.
    return interactor;
  }

  @Provides
  public SwitchAccount provideSwitchAccount(SwitchAccountInteractor interactor) {
    // SwitchAccount resolves to SwitchAccountInteractor the same way.
    return interactor;
  }

  /**
   * The interface and its interactor live in another package but are bound here, so the component
   * that includes this module offers them too.
   */
  @Provides
  public SendRecoverPasswordEmail provideSendRecoverPasswordEmail$app_movistarECRelease(
      SendRecoverPasswordEmailInteractor interactor) {
    // Returned unchanged, so the interactor's own constructor dependencies are resolved from this
    // same graph.
    return interactor;
  }

  /**
   * Each FilterableRepository parameter is matched by its three type arguments, so the device
   * session store and the section navigation store come from separate bindings; a missing binding
   * for either fails the graph when Dagger builds it.
   */
  @Provides
  public PauseRepositories providePauseRepositories$app_movistarECRelease(
      FilterableRepository<DeviceSessionData, ManageSessionError, Unit> deviceSessionRepository,
      FilterableRepository<SectionNavigationState, ElementNotFound, String> sectionNavigationRepository) {
    // Arrays.asList makes a fixed-size list in the order given, device sessions first. The
    // explicit Pausable type argument types the list as the interface both repositories share,
    // which is what PauseRepositories takes. The method is unscoped, so a new list and wrapper are
    // built on each injection.
    return new PauseRepositories(Arrays.<Pausable>asList(deviceSessionRepository, sectionNavigationRepository));
  }
}
