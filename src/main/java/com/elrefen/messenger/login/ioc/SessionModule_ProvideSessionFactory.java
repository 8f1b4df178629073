/*
 * Supplies a Session object to the dependency graph through Dagger's Factory contract. The
 * constructor only stores a SessionModule and one javax.inject.Provider per dependency, and
 * nothing is resolved at that point. Each get() call asks every stored provider for its instance,
 * left to right, passes them all to SessionModule.provideSession in a fixed positional order, and
 * returns the result after a non-null check. The class keeps no cached Session, so every get()
 * call runs provideSession again and calls every provider's get() again.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.assistant.config.AssistantConfigRepository;
import com.elrefen.common.lifecycle.LifecycleUpdateDispatcher;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.mapper.Mapper;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.commshub.data.CommsHubConfigRepository;
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.contacts.domain.SyncConfigRepository;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;
import com.elrefen.content.domain.SaveChannelsContentConfig;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.core.navigation.domain.SetInitialSectionIfNeeded;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.experiments.ElrefenExperimentsAPI;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToAssistantConfigMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToSecureSessionLockConfigMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper;
import com.elrefen.messenger.config.ioc.MVNOSessionConfigFromApiUpdater;
import com.elrefen.messenger.config.ioc.PhoneVerificationSessionConfigFromApiUpdater;
import com.elrefen.messenger.config.repository.LocaleConfigRepository;
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.config.repository.PhoneVerificationSessionConfigRepository;
import com.elrefen.messenger.config.repository.PhotosSessionConfigRepository;
import com.elrefen.messenger.config.repository.SystemStatsSessionConfigRepository;
import com.elrefen.messenger.config.repository.UserSubscriptionFeaturesConfigRepository;
import com.elrefen.messenger.config.usecase.SetAPIClientEndpoint;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.login.network.ApiHomeScreen;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.SessionApiClient;
import com.elrefen.messenger.login.statistics.LoginTracker;
import com.elrefen.messenger.login.task.LoginTaskProvider;
import com.elrefen.messenger.login.task.RenewSessionTaskProvider;
import com.elrefen.messenger.msisdn.feature.UserToMsisdnFeature;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.notifications.MessengerNotificationManager;
import com.elrefen.messenger.notifications.data.PushRepository;
import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;
import com.elrefen.messenger.pim.ioc.PIMSyncInfoRepository;
import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.messenger.share.config.ShareConfigRepository;
import com.elrefen.messenger.support.chat.ioc.PushToTalkSessionConfigFromApiMapper;
import com.elrefen.messenger.theme.domain.LoadApplicationTheme;
import com.elrefen.messenger.tracking.SetCustomerUserIdAndLoginTracker;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.phone.domain.SubscriberNDC;
import com.elrefen.secure.domain.SecureSessionLockConfigRepository;
import com.elrefen.statistics.analytics.LoginAnalyticsTracker;
import com.elrefen.statistics.analytics.SessionRequestDevelopmentAnalyticsTracker;
import com.elrefen.statistics.analytics.usecase.StatisticsUserPropertiesUpdater;
import com.elrefen.statistics.config.EnableDevelopmentStatistics;
import com.elrefen.support.chat.config.domain.SetSupportChatSessionConfig;
import com.elrefen.userevents.data.UserEventRepository;
import com.elrefen.web.domain.WebCookies;
import com.elrefen.web.domain.WebCookiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger's internal Factory type extends javax.inject.Provider, so an instance can be used
 * anywhere a Provider<Session> is expected. Holding providers rather than instances defers
 * building the many repositories, mappers and trackers until a Session is requested. It also
 * leaves each provider to decide whether it hands back a shared object or a fresh one on each
 * call.
 */
public final class SessionModule_ProvideSessionFactory
  implements Factory<Session>
{
  /**
   * The module whose provideSession method builds the Session; this factory only gathers the
   * arguments for it. Like every field here it is public and final, so it can be read but never
   * replaced after construction. If the module is null, get() still evaluates all the provider
   * arguments first, because Java evaluates the arguments of an instance call before it checks the
   * target for null, and only then throws a NullPointerException.
   */
  public final SessionModule module;
  /**
   * This is the first argument of provideSession. Java matches arguments by position, not by name,
   * so the order of the get() calls in get() must follow the parameter list of provideSession
   * exactly.
   */
  public final Provider<SessionApiClient> sessionApiClientProvider;
  /**
   * The word Provider is appended to each dependency's type name, which gives doubled names like
   * this one; get() on this field yields a TimeProvider.
   */
  public final Provider<TimeProvider> timeProviderProvider;
  public final Provider<ElrefenExperimentsAPI> elrefenExperimentsAPIProvider;
  public final Provider<UserToMsisdnFeature> userToMsisdnFeatureProvider;
  public final Provider<MessengerNotificationManager> messengerNotificationManagerProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<LocalBroadcastManager> localBroadcastManagerProvider;
  public final Provider<Neo> neoProvider;
  /**
   * LoginStatusHistory and PostLoginObserver have no import, so they resolve from this same
   * package, com.elrefen.messenger.login.ioc.
   */
  public final Provider<LoginStatusHistory> loginStatusHistoryProvider;
  public final Provider<PostLoginObserver> postLoginObserverProvider;
  public final Provider<CurrentUserRepository> currentUserRepositoryProvider;
  public final Provider<SetAPIClientEndpoint> setAPIClientEndpointProvider;
  /**
   * The MVNO and phone-verification configurations each come as a repository paired with a
   * FromApiUpdater type. Most other configurations below instead pair a repository with a Mapper
   * whose source type is GetSecureSessionResponse, and provideSession receives both halves of each
   * pair.
   */
  public final Provider<MVNOSessionConfigRepository> mvnoSessionConfigRepositoryProvider;
  public final Provider<MVNOSessionConfigFromApiUpdater> mvnoSessionConfigFromApiUpdaterProvider;
  public final Provider<PhoneVerificationSessionConfigRepository> phoneVerificationSessionConfigRepositoryProvider;
  public final Provider<PhoneVerificationSessionConfigFromApiUpdater> phoneVerificationSessionConfigFromApiUpdaterProvider;
  /**
   * This is a repository-then-mapper pair; the mapper's target type, PhotosSessionConfig, matches
   * the config type the repository name refers to.
   */
  public final Provider<PhotosSessionConfigRepository> photosSessionConfigRepositoryProvider;
  public final Provider<Mapper<GetSecureSessionResponse, PhotosSessionConfig>> photosSessionConfigMapperProvider;
  public final Provider<ChatSessionConfigRepository> chatSessionConfigRepositoryProvider;
  public final Provider<Mapper<GetSecureSessionResponse, ChatSessionConfig>> chatSessionConfigMapperProvider;
  /**
   * Here the mapper comes before its repository, the reverse of the photos and chat pairs just
   * above. The system-stats pair and the IP-comms pair use the same reversed order, and that order
   * must stay in step with provideSession's parameter order.
   */
  public final Provider<PushToTalkSessionConfigFromApiMapper> pushToTalkSessionConfigFromApiMapperProvider;
  public final Provider<PushToTalkSessionConfigRepository> pushToTalkSessionConfigRepositoryProvider;
  public final Provider<Mapper<GetSecureSessionResponse, SystemStatsSessionConfig>> systemStatsSessionConfigMapperProvider;
  public final Provider<SystemStatsSessionConfigRepository> systemStatsSessionConfigRepositoryProvider;
  public final Provider<PIMSyncInfoRepository> pimSyncInfoRepositoryProvider;
  public final Provider<SubscriberNDC> subscriberNDCProvider;
  /**
   * The NFE, FCM and locale configurations return to the repository-then-mapper order, each pair
   * adjacent and typed Mapper<GetSecureSessionResponse, X>, where X is the matching config class.
   */
  public final Provider<NFEConfigRepository> nfeConfigRepositoryProvider;
  public final Provider<Mapper<GetSecureSessionResponse, NFEConfig>> nfeConfigMapperProvider;
  public final Provider<FCMConfigRepository> fcmConfigRepositoryProvider;
  public final Provider<Mapper<GetSecureSessionResponse, FCMConfig>> fcmConfigMapperProvider;
  public final Provider<LocaleConfigRepository> localeConfigRepositoryProvider;
  public final Provider<Mapper<GetSecureSessionResponse, LocaleConfig>> localeConfigMapperProvider;
  public final Provider<PhoneFactory> phoneFactoryProvider;
  public final Provider<LoginTracker> loginTrackerProvider;
  public final Provider<SetCustomerUserIdAndLoginTracker> setCustomerUserIdAndLoginTrackerProvider;
  public final Provider<OwnProfileChangeDispatcher> ownProfileChangeDispatcherProvider;
  public final Provider<MultiAccountRepository> multiAccountRepositoryProvider;
  /**
   * The web-cookies repository and its mapper are not adjacent. The home-screen mapper and the
   * IP-comms pair sit between them, so inserting a parameter in this stretch means counting
   * positions rather than following pairs.
   */
  public final Provider<WebCookiesRepository> webCookiesRepositoryProvider;
  /**
   * This is the only mapper here whose source is not GetSecureSessionResponse; it converts an
   * ApiHomeScreen into a navigation Section.
   */
  public final Provider<Mapper<ApiHomeScreen, Section>> homeScreenSectionMapperProvider;
  public final Provider<Mapper<GetSecureSessionResponse, IPCommsConfig>> ipCommsConfigMapperProvider;
  public final Provider<IPCommsConfigRepository> ipCommsConfigRepositoryProvider;
  public final Provider<Mapper<GetSecureSessionResponse, WebCookies>> webCookiesMapperProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<AssistantConfigRepository> assistantConfigRepositoryProvider;
  /**
   * The assistant, secure-session-lock and user-subscription-features configurations use dedicated
   * mapper classes named after GetSecureSessionResponse instead of the generic Mapper interface,
   * but they follow the same repository-then-mapper order.
   */
  public final Provider<GetSecureSessionResponseToAssistantConfigMapper> assistantConfigMapperProvider;
  /**
   * This is another doubled name: get() returns the SpecialMsisdnsProvider object itself, which is
   * passed to provideSession as a collaborator.
   */
  public final Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider;
  public final Provider<SyncConfigRepository> syncConfigRepositoryProvider;
  public final Provider<LoginAnalyticsTracker> loginAnalyticsTrackerProvider;
  public final Provider<SessionRequestDevelopmentAnalyticsTracker> sessionRequestDevelopmentAnalyticsTrackerProvider;
  public final Provider<SecureSessionLockConfigRepository> secureSessionLockConfigRepositoryProvider;
  public final Provider<GetSecureSessionResponseToSecureSessionLockConfigMapper> secureSessionLockConfigMapperProvider;
  /**
   * CommsHubConfigRepository is passed without any mapper or updater beside it. The same holds for
   * ShareConfigRepository, ConnectivityDiagnosticsRepository, UserEventRepository and
   * PushRepository further down.
   */
  public final Provider<CommsHubConfigRepository> commsHubConfigRepositoryProvider;
  public final Provider<UserSubscriptionFeaturesConfigRepository> userSubscriptionFeaturesConfigRepositoryProvider;
  public final Provider<GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper> userSubscriptionFeaturesConfigMapperProvider;
  /**
   * get() here returns a LoginTaskProvider object, and the next field returns a
   * RenewSessionTaskProvider object. Neither yields a task by itself; provideSession receives the
   * task-provider objects.
   */
  public final Provider<LoginTaskProvider> loginTaskProviderProvider;
  public final Provider<RenewSessionTaskProvider> renewSessionTaskProviderProvider;
  public final Provider<ShareConfigRepository> shareConfigRepositoryProvider;
  public final Provider<StatisticsUserPropertiesUpdater> statisticsUserPropertiesUpdaterProvider;
  public final Provider<SetInitialSectionIfNeeded> setInitialSectionIfNeededProvider;
  public final Provider<SetSupportChatSessionConfig> setSupportChatSessionConfigProvider;
  public final Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider;
  public final Provider<EnableDevelopmentStatistics> enableDevelopmentStatisticsProvider;
  public final Provider<SaveChannelsContentConfig> saveChannelsContentConfigProvider;
  public final Provider<UserEventRepository> userEventRepositoryProvider;
  public final Provider<LifecycleUpdateDispatcher> lifecycleUpdateDispatcherProvider;
  public final Provider<PushRepository> pushRepositoryProvider;
  /**
   * This is last in the field list, the constructor and the argument list of get(). Adding a
   * dependency needs a new field, a constructor parameter with its assignment, and an argument at
   * the matching position in get().
   */
  public final Provider<LoadApplicationTheme> loadApplicationThemeProvider;
  
  /**
   * The constructor only stores each argument. No provider is invoked and none is null-checked
   * here, so a null provider surfaces only later, as a NullPointerException when get() reaches it.
   * The parameters follow the same order as the fields and as the arguments in get().
   */
  public SessionModule_ProvideSessionFactory(SessionModule module, Provider<SessionApiClient> sessionApiClientProvider, Provider<TimeProvider> timeProviderProvider, Provider<ElrefenExperimentsAPI> elrefenExperimentsAPIProvider, Provider<UserToMsisdnFeature> userToMsisdnFeatureProvider, Provider<MessengerNotificationManager> messengerNotificationManagerProvider, Provider<JobDispatcher> jobDispatcherProvider, Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<Neo> neoProvider, Provider<LoginStatusHistory> loginStatusHistoryProvider, Provider<PostLoginObserver> postLoginObserverProvider, Provider<CurrentUserRepository> currentUserRepositoryProvider, Provider<SetAPIClientEndpoint> setAPIClientEndpointProvider, Provider<MVNOSessionConfigRepository> mvnoSessionConfigRepositoryProvider, Provider<MVNOSessionConfigFromApiUpdater> mvnoSessionConfigFromApiUpdaterProvider, Provider<PhoneVerificationSessionConfigRepository> phoneVerificationSessionConfigRepositoryProvider, Provider<PhoneVerificationSessionConfigFromApiUpdater> phoneVerificationSessionConfigFromApiUpdaterProvider, Provider<PhotosSessionConfigRepository> photosSessionConfigRepositoryProvider, Provider<Mapper<GetSecureSessionResponse, PhotosSessionConfig>> photosSessionConfigMapperProvider, Provider<ChatSessionConfigRepository> chatSessionConfigRepositoryProvider, Provider<Mapper<GetSecureSessionResponse, ChatSessionConfig>> chatSessionConfigMapperProvider, Provider<PushToTalkSessionConfigFromApiMapper> pushToTalkSessionConfigFromApiMapperProvider, Provider<PushToTalkSessionConfigRepository> pushToTalkSessionConfigRepositoryProvider, Provider<Mapper<GetSecureSessionResponse, SystemStatsSessionConfig>> systemStatsSessionConfigMapperProvider, Provider<SystemStatsSessionConfigRepository> systemStatsSessionConfigRepositoryProvider, Provider<PIMSyncInfoRepository> pimSyncInfoRepositoryProvider, Provider<SubscriberNDC> subscriberNDCProvider, Provider<NFEConfigRepository> nfeConfigRepositoryProvider, Provider<Mapper<GetSecureSessionResponse, NFEConfig>> nfeConfigMapperProvider, Provider<FCMConfigRepository> fcmConfigRepositoryProvider, Provider<Mapper<GetSecureSessionResponse, FCMConfig>> fcmConfigMapperProvider, Provider<LocaleConfigRepository> localeConfigRepositoryProvider, Provider<Mapper<GetSecureSessionResponse, LocaleConfig>> localeConfigMapperProvider, Provider<PhoneFactory> phoneFactoryProvider, Provider<LoginTracker> loginTrackerProvider, Provider<SetCustomerUserIdAndLoginTracker> setCustomerUserIdAndLoginTrackerProvider, Provider<OwnProfileChangeDispatcher> ownProfileChangeDispatcherProvider, Provider<MultiAccountRepository> multiAccountRepositoryProvider, Provider<WebCookiesRepository> webCookiesRepositoryProvider, Provider<Mapper<ApiHomeScreen, Section>> homeScreenSectionMapperProvider, Provider<Mapper<GetSecureSessionResponse, IPCommsConfig>> ipCommsConfigMapperProvider, Provider<IPCommsConfigRepository> ipCommsConfigRepositoryProvider, Provider<Mapper<GetSecureSessionResponse, WebCookies>> webCookiesMapperProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<AssistantConfigRepository> assistantConfigRepositoryProvider, Provider<GetSecureSessionResponseToAssistantConfigMapper> assistantConfigMapperProvider, Provider<SpecialMsisdnsProvider> specialMsisdnsProviderProvider, Provider<SyncConfigRepository> syncConfigRepositoryProvider, Provider<LoginAnalyticsTracker> loginAnalyticsTrackerProvider, Provider<SessionRequestDevelopmentAnalyticsTracker> sessionRequestDevelopmentAnalyticsTrackerProvider, Provider<SecureSessionLockConfigRepository> secureSessionLockConfigRepositoryProvider, Provider<GetSecureSessionResponseToSecureSessionLockConfigMapper> secureSessionLockConfigMapperProvider, Provider<CommsHubConfigRepository> commsHubConfigRepositoryProvider, Provider<UserSubscriptionFeaturesConfigRepository> userSubscriptionFeaturesConfigRepositoryProvider, Provider<GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper> userSubscriptionFeaturesConfigMapperProvider, Provider<LoginTaskProvider> loginTaskProviderProvider, Provider<RenewSessionTaskProvider> renewSessionTaskProviderProvider, Provider<ShareConfigRepository> shareConfigRepositoryProvider, Provider<StatisticsUserPropertiesUpdater> statisticsUserPropertiesUpdaterProvider, Provider<SetInitialSectionIfNeeded> setInitialSectionIfNeededProvider, Provider<SetSupportChatSessionConfig> setSupportChatSessionConfigProvider, Provider<ConnectivityDiagnosticsRepository> connectivityDiagnosticsRepositoryProvider, Provider<EnableDevelopmentStatistics> enableDevelopmentStatisticsProvider, Provider<SaveChannelsContentConfig> saveChannelsContentConfigProvider, Provider<UserEventRepository> userEventRepositoryProvider, Provider<LifecycleUpdateDispatcher> lifecycleUpdateDispatcherProvider, Provider<PushRepository> pushRepositoryProvider, Provider<LoadApplicationTheme> loadApplicationThemeProvider)
  {
    this.module = module;
    this.sessionApiClientProvider = sessionApiClientProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.elrefenExperimentsAPIProvider = elrefenExperimentsAPIProvider;
    this.userToMsisdnFeatureProvider = userToMsisdnFeatureProvider;
    this.messengerNotificationManagerProvider = messengerNotificationManagerProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.neoProvider = neoProvider;
    this.loginStatusHistoryProvider = loginStatusHistoryProvider;
    this.postLoginObserverProvider = postLoginObserverProvider;
    this.currentUserRepositoryProvider = currentUserRepositoryProvider;
    this.setAPIClientEndpointProvider = setAPIClientEndpointProvider;
    this.mvnoSessionConfigRepositoryProvider = mvnoSessionConfigRepositoryProvider;
    this.mvnoSessionConfigFromApiUpdaterProvider = mvnoSessionConfigFromApiUpdaterProvider;
    this.phoneVerificationSessionConfigRepositoryProvider = phoneVerificationSessionConfigRepositoryProvider;
    this.phoneVerificationSessionConfigFromApiUpdaterProvider = phoneVerificationSessionConfigFromApiUpdaterProvider;
    this.photosSessionConfigRepositoryProvider = photosSessionConfigRepositoryProvider;
    this.photosSessionConfigMapperProvider = photosSessionConfigMapperProvider;
    this.chatSessionConfigRepositoryProvider = chatSessionConfigRepositoryProvider;
    this.chatSessionConfigMapperProvider = chatSessionConfigMapperProvider;
    this.pushToTalkSessionConfigFromApiMapperProvider = pushToTalkSessionConfigFromApiMapperProvider;
    this.pushToTalkSessionConfigRepositoryProvider = pushToTalkSessionConfigRepositoryProvider;
    this.systemStatsSessionConfigMapperProvider = systemStatsSessionConfigMapperProvider;
    this.systemStatsSessionConfigRepositoryProvider = systemStatsSessionConfigRepositoryProvider;
    this.pimSyncInfoRepositoryProvider = pimSyncInfoRepositoryProvider;
    this.subscriberNDCProvider = subscriberNDCProvider;
    this.nfeConfigRepositoryProvider = nfeConfigRepositoryProvider;
    this.nfeConfigMapperProvider = nfeConfigMapperProvider;
    this.fcmConfigRepositoryProvider = fcmConfigRepositoryProvider;
    this.fcmConfigMapperProvider = fcmConfigMapperProvider;
    this.localeConfigRepositoryProvider = localeConfigRepositoryProvider;
    this.localeConfigMapperProvider = localeConfigMapperProvider;
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.loginTrackerProvider = loginTrackerProvider;
    this.setCustomerUserIdAndLoginTrackerProvider = setCustomerUserIdAndLoginTrackerProvider;
    this.ownProfileChangeDispatcherProvider = ownProfileChangeDispatcherProvider;
    this.multiAccountRepositoryProvider = multiAccountRepositoryProvider;
    this.webCookiesRepositoryProvider = webCookiesRepositoryProvider;
    this.homeScreenSectionMapperProvider = homeScreenSectionMapperProvider;
    this.ipCommsConfigMapperProvider = ipCommsConfigMapperProvider;
    this.ipCommsConfigRepositoryProvider = ipCommsConfigRepositoryProvider;
    this.webCookiesMapperProvider = webCookiesMapperProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.assistantConfigRepositoryProvider = assistantConfigRepositoryProvider;
    this.assistantConfigMapperProvider = assistantConfigMapperProvider;
    this.specialMsisdnsProviderProvider = specialMsisdnsProviderProvider;
    this.syncConfigRepositoryProvider = syncConfigRepositoryProvider;
    this.loginAnalyticsTrackerProvider = loginAnalyticsTrackerProvider;
    this.sessionRequestDevelopmentAnalyticsTrackerProvider = sessionRequestDevelopmentAnalyticsTrackerProvider;
    this.secureSessionLockConfigRepositoryProvider = secureSessionLockConfigRepositoryProvider;
    this.secureSessionLockConfigMapperProvider = secureSessionLockConfigMapperProvider;
    this.commsHubConfigRepositoryProvider = commsHubConfigRepositoryProvider;
    this.userSubscriptionFeaturesConfigRepositoryProvider = userSubscriptionFeaturesConfigRepositoryProvider;
    this.userSubscriptionFeaturesConfigMapperProvider = userSubscriptionFeaturesConfigMapperProvider;
    this.loginTaskProviderProvider = loginTaskProviderProvider;
    this.renewSessionTaskProviderProvider = renewSessionTaskProviderProvider;
    this.shareConfigRepositoryProvider = shareConfigRepositoryProvider;
    this.statisticsUserPropertiesUpdaterProvider = statisticsUserPropertiesUpdaterProvider;
    this.setInitialSectionIfNeededProvider = setInitialSectionIfNeededProvider;
    this.setSupportChatSessionConfigProvider = setSupportChatSessionConfigProvider;
    this.connectivityDiagnosticsRepositoryProvider = connectivityDiagnosticsRepositoryProvider;
    this.enableDevelopmentStatisticsProvider = enableDevelopmentStatisticsProvider;
    this.saveChannelsContentConfigProvider = saveChannelsContentConfigProvider;
    this.userEventRepositoryProvider = userEventRepositoryProvider;
    this.lifecycleUpdateDispatcherProvider = lifecycleUpdateDispatcherProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.loadApplicationThemeProvider = loadApplicationThemeProvider;
  }
  
  /**
   * Every call resolves all dependencies again. Because Java evaluates arguments left to right,
   * sessionApiClientProvider.get() runs first and loadApplicationThemeProvider.get() runs last. An
   * exception from any provider stops the rest: for example, if neoProvider.get() throws, the
   * seven providers before it have already run, the later ones never do, and provideSession is not
   * called.
   */
  @Override
  public Session get()
  {
    // Preconditions.checkNotNull throws a NullPointerException carrying the given message when
    // provideSession returns null, so callers of get() never receive a null Session; a non-null
    // result is returned unchanged.
    return Preconditions.checkNotNull(this.module.provideSession(this.sessionApiClientProvider.get(), this.timeProviderProvider.get(), this.elrefenExperimentsAPIProvider.get(), this.userToMsisdnFeatureProvider.get(), this.messengerNotificationManagerProvider.get(), this.jobDispatcherProvider.get(), this.localBroadcastManagerProvider.get(), this.neoProvider.get(), this.loginStatusHistoryProvider.get(), this.postLoginObserverProvider.get(), this.currentUserRepositoryProvider.get(), this.setAPIClientEndpointProvider.get(), this.mvnoSessionConfigRepositoryProvider.get(), this.mvnoSessionConfigFromApiUpdaterProvider.get(), this.phoneVerificationSessionConfigRepositoryProvider.get(), this.phoneVerificationSessionConfigFromApiUpdaterProvider.get(), this.photosSessionConfigRepositoryProvider.get(), this.photosSessionConfigMapperProvider.get(), this.chatSessionConfigRepositoryProvider.get(), this.chatSessionConfigMapperProvider.get(), this.pushToTalkSessionConfigFromApiMapperProvider.get(), this.pushToTalkSessionConfigRepositoryProvider.get(), this.systemStatsSessionConfigMapperProvider.get(), this.systemStatsSessionConfigRepositoryProvider.get(), this.pimSyncInfoRepositoryProvider.get(), this.subscriberNDCProvider.get(), this.nfeConfigRepositoryProvider.get(), this.nfeConfigMapperProvider.get(), this.fcmConfigRepositoryProvider.get(), this.fcmConfigMapperProvider.get(), this.localeConfigRepositoryProvider.get(), this.localeConfigMapperProvider.get(), this.phoneFactoryProvider.get(), this.loginTrackerProvider.get(), this.setCustomerUserIdAndLoginTrackerProvider.get(), this.ownProfileChangeDispatcherProvider.get(), this.multiAccountRepositoryProvider.get(), this.webCookiesRepositoryProvider.get(), this.homeScreenSectionMapperProvider.get(), this.ipCommsConfigMapperProvider.get(), this.ipCommsConfigRepositoryProvider.get(), this.webCookiesMapperProvider.get(), this.deferredFactoryProvider.get(), this.assistantConfigRepositoryProvider.get(), this.assistantConfigMapperProvider.get(), this.specialMsisdnsProviderProvider.get(), this.syncConfigRepositoryProvider.get(), this.loginAnalyticsTrackerProvider.get(), this.sessionRequestDevelopmentAnalyticsTrackerProvider.get(), this.secureSessionLockConfigRepositoryProvider.get(), this.secureSessionLockConfigMapperProvider.get(), this.commsHubConfigRepositoryProvider.get(), this.userSubscriptionFeaturesConfigRepositoryProvider.get(), this.userSubscriptionFeaturesConfigMapperProvider.get(), this.loginTaskProviderProvider.get(), this.renewSessionTaskProviderProvider.get(), this.shareConfigRepositoryProvider.get(), this.statisticsUserPropertiesUpdaterProvider.get(), this.setInitialSectionIfNeededProvider.get(), this.setSupportChatSessionConfigProvider.get(), this.connectivityDiagnosticsRepositoryProvider.get(), this.enableDevelopmentStatisticsProvider.get(), this.saveChannelsContentConfigProvider.get(), this.userEventRepositoryProvider.get(), this.lifecycleUpdateDispatcherProvider.get(), this.pushRepositoryProvider.get(), this.loadApplicationThemeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
