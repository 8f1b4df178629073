/*
 * Turns the backend's session info into local state and runs follow-up tasks. login works on the
 * caller's thread and throws on failure. renewSessionInfo hands the same work to the job
 * dispatcher and answers through a promise, and start asks for a renewal when an account is logged
 * in. Every path goes through requestSessionInfo, which refuses to call without a logged-in
 * account and stores the raw response, then through keepSessionInfo, which applies it. The three
 * volatile fields are the only fields it rewrites, so a write from the job thread is seen by reads
 * on other threads.
 */
package com.elrefen.messenger.login.model;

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
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.experiments.ElrefenExperimentsAPI;
import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.config.domain.MVNOSessionConfig;
import com.elrefen.messenger.config.domain.PhoneVerificationSessionConfig;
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
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository;
import com.elrefen.messenger.login.ioc.LoginStatusHistory;
import com.elrefen.messenger.login.ioc.PostLoginObserver;
import com.elrefen.messenger.login.network.ApiHomeScreen;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidUserException;
import com.elrefen.messenger.login.network.SessionApiClient;
import com.elrefen.messenger.login.statistics.LoginTracker;
import com.elrefen.messenger.login.task.LoginTask;
import com.elrefen.messenger.login.task.LoginTaskProvider;
import com.elrefen.messenger.login.task.RenewSessionTask;
import com.elrefen.messenger.login.task.RenewSessionTaskProvider;
import com.elrefen.messenger.msisdn.feature.UserToMsisdnFeature;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.notifications.MessengerNotificationManager;
import com.elrefen.messenger.notifications.data.PushRepository;
import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.pim.ioc.PIMSyncInfoRepository;
import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.messenger.share.config.ShareConfigRepository;
import com.elrefen.messenger.support.chat.ioc.PushToTalkSessionConfigFromApiMapper;
import com.elrefen.messenger.theme.domain.ApplicationTheme;
import com.elrefen.messenger.theme.domain.LoadApplicationTheme;
import com.elrefen.messenger.tracking.SetCustomerUserIdAndLoginTracker;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.Neo;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.phone.domain.SubscriberNDC;
import com.elrefen.secure.domain.SecureSessionLockConfigRepository;
import com.elrefen.statistics.analytics.LoginAnalyticsTracker;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.statistics.analytics.SessionRequestDevelopmentAnalyticsTracker;
import com.elrefen.statistics.analytics.usecase.StatisticsUserPropertiesUpdater;
import com.elrefen.statistics.config.EnableDevelopmentStatistics;
import com.elrefen.support.chat.config.data.SupportChatConversationConfigData;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigData;
import com.elrefen.support.chat.config.data.api.CustomerCareChatConfigInfoDTO;
import com.elrefen.support.chat.config.data.api.CustomerCareConversationData;
import com.elrefen.support.chat.config.domain.SetSupportChatSessionConfig;
import com.elrefen.support.chat.data.SupportFeatureStatusData;
import com.elrefen.userevents.data.UserEventRepository;
import com.elrefen.web.domain.WebCookies;
import com.elrefen.web.domain.WebNavigationModes;
import com.elrefen.web.domain.WebNavigationModesPatterns;
import com.elrefen.web.domain.WebCookiesRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in session: asks the backend for the session info on login and whenever the session
 * is renewed, for the account whose credentials are stored. A login makes that account the current
 * one with the own user the info names; every session info's configs are kept, and the login's or
 * the renewal's tasks run after it. Built by SessionModule.provideSession.
 */
public class Session {

  public final SessionApiClient sessionApiClient;
  public final TimeProvider timeProvider;
  public final ElrefenExperimentsAPI elrefenExperimentsAPI;
  public final UserToMsisdnFeature userToMsisdnFeature;
  public final MessengerNotificationManager messengerNotificationManager;
  /**
   * Runs each renewal as a job, so renewSessionInfo returns before the request is made.
   */
  public final JobDispatcher jobDispatcher;
  public final LocalBroadcastManager localBroadcastManager;
  public final Neo neo;
  public final LoginStatusHistory loginStatusHistory;
  /**
   * Told when login's request and its task loop start and end; renewals do not call it.
   */
  public final PostLoginObserver postLoginObserver;
  public final CurrentUserRepository currentUserRepository;
  public final SetAPIClientEndpoint setAPIClientEndpoint;
  public final MVNOSessionConfigRepository mvnoSessionConfigRepository;
  public final MVNOSessionConfigFromApiUpdater mvnoSessionConfigFromApiUpdater;
  public final PhoneVerificationSessionConfigRepository phoneVerificationSessionConfigRepository;
  public final PhoneVerificationSessionConfigFromApiUpdater phoneVerificationSessionConfigFromApiUpdater;
  public final PhotosSessionConfigRepository photosSessionConfigRepository;
  public final Mapper<GetSecureSessionResponse, PhotosSessionConfig> photosSessionConfigMapper;
  public final ChatSessionConfigRepository chatSessionConfigRepository;
  public final Mapper<GetSecureSessionResponse, ChatSessionConfig> chatSessionConfigMapper;
  public final PushToTalkSessionConfigFromApiMapper pushToTalkSessionConfigFromApiMapper;
  public final PushToTalkSessionConfigRepository pushToTalkSessionConfigRepository;
  public final Mapper<GetSecureSessionResponse, SystemStatsSessionConfig> systemStatsSessionConfigMapper;
  public final SystemStatsSessionConfigRepository systemStatsSessionConfigRepository;
  public final PIMSyncInfoRepository pimSyncInfoRepository;
  /**
   * Overwritten from the session info's primary phone in ownUser; left as it was when no phone is
   * primary.
   */
  public final SubscriberNDC subscriberNDC;
  public final NFEConfigRepository nfeConfigRepository;
  public final Mapper<GetSecureSessionResponse, NFEConfig> nfeConfigMapper;
  public final FCMConfigRepository fcmConfigRepository;
  public final Mapper<GetSecureSessionResponse, FCMConfig> fcmConfigMapper;
  public final LocaleConfigRepository localeConfigRepository;
  public final Mapper<GetSecureSessionResponse, LocaleConfig> localeConfigMapper;
  public final PhoneFactory phoneFactory;
  public final LoginTracker loginTracker;
  public final SetCustomerUserIdAndLoginTracker setCustomerUserIdAndLoginTracker;
  public final OwnProfileChangeDispatcher ownProfileChangeDispatcher;
  /**
   * Gates every request through isLoggedIn and supplies the token that login keeps when it stores
   * the user id.
   */
  public final MultiAccountRepository multiAccountRepository;
  public final WebCookiesRepository webCookiesRepository;
  public final Mapper<ApiHomeScreen, Section> homeScreenSectionMapper;
  public final Mapper<GetSecureSessionResponse, IPCommsConfig> ipCommsConfigMapper;
  public final IPCommsConfigRepository ipCommsConfigRepository;
  public final Mapper<GetSecureSessionResponse, WebCookies> webCookiesMapper;
  /**
   * Makes the deferred each renewal returns.
   */
  public final DeferredFactory deferredFactory;
  public final AssistantConfigRepository assistantConfigRepository;
  public final GetSecureSessionResponseToAssistantConfigMapper assistantConfigMapper;
  /**
   * Used only to build a fresh User in ownUser when the stored one belongs to someone else.
   */
  public final SpecialMsisdnsProvider specialMsisdnsProvider;
  public final SyncConfigRepository syncConfigRepository;
  public final LoginAnalyticsTracker loginAnalyticsTracker;
  public final SessionRequestDevelopmentAnalyticsTracker sessionRequestDevelopmentAnalyticsTracker;
  public final SecureSessionLockConfigRepository secureSessionLockConfigRepository;
  public final GetSecureSessionResponseToSecureSessionLockConfigMapper secureSessionLockConfigMapper;
  public final CommsHubConfigRepository commsHubConfigRepository;
  public final UserSubscriptionFeaturesConfigRepository userSubscriptionFeaturesConfigRepository;
  public final GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper userSubscriptionFeaturesConfigMapper;
  /**
   * Asked for its tasks on each login; renewals use renewSessionTaskProvider instead.
   */
  public final LoginTaskProvider loginTaskProvider;
  public final RenewSessionTaskProvider renewSessionTaskProvider;
  public final ShareConfigRepository shareConfigRepository;
  public final StatisticsUserPropertiesUpdater statisticsUserPropertiesUpdater;
  public final SetInitialSectionIfNeeded setInitialSectionIfNeeded;
  public final SetSupportChatSessionConfig setSupportChatSessionConfig;
  public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;
  public final EnableDevelopmentStatistics enableDevelopmentStatistics;
  public final SaveChannelsContentConfig saveChannelsContentConfig;
  public final UserEventRepository userEventRepository;
  public final LifecycleUpdateDispatcher lifecycleUpdateDispatcher;
  public final PushRepository pushRepository;
  public final LoadApplicationTheme loadApplicationTheme;

  /** True between start and stop: renewals are only asked for while the session runs. */
  public volatile boolean started;
  /** Where the current login came from; kept for the tracking of the next login. */
  public volatile StatsContext statsContext;
  /** The last session info received, null before the first one. */
  public volatile GetSecureSessionResponse sessionInfo;

  /**
   * Only stores the dependencies; nothing is requested, and started stays false until start or
   * login runs.
   */
  public Session(SessionApiClient sessionApiClient,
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
    this.sessionApiClient = sessionApiClient;
    this.timeProvider = timeProvider;
    this.elrefenExperimentsAPI = elrefenExperimentsAPI;
    this.userToMsisdnFeature = userToMsisdnFeature;
    this.messengerNotificationManager = messengerNotificationManager;
    this.jobDispatcher = jobDispatcher;
    this.localBroadcastManager = localBroadcastManager;
    this.neo = neo;
    this.loginStatusHistory = loginStatusHistory;
    this.postLoginObserver = postLoginObserver;
    this.currentUserRepository = currentUserRepository;
    this.setAPIClientEndpoint = setAPIClientEndpoint;
    this.mvnoSessionConfigRepository = mvnoSessionConfigRepository;
    this.mvnoSessionConfigFromApiUpdater = mvnoSessionConfigFromApiUpdater;
    this.phoneVerificationSessionConfigRepository = phoneVerificationSessionConfigRepository;
    this.phoneVerificationSessionConfigFromApiUpdater = phoneVerificationSessionConfigFromApiUpdater;
    this.photosSessionConfigRepository = photosSessionConfigRepository;
    this.photosSessionConfigMapper = photosSessionConfigMapper;
    this.chatSessionConfigRepository = chatSessionConfigRepository;
    this.chatSessionConfigMapper = chatSessionConfigMapper;
    this.pushToTalkSessionConfigFromApiMapper = pushToTalkSessionConfigFromApiMapper;
    this.pushToTalkSessionConfigRepository = pushToTalkSessionConfigRepository;
    this.systemStatsSessionConfigMapper = systemStatsSessionConfigMapper;
    this.systemStatsSessionConfigRepository = systemStatsSessionConfigRepository;
    this.pimSyncInfoRepository = pimSyncInfoRepository;
    this.subscriberNDC = subscriberNDC;
    this.nfeConfigRepository = nfeConfigRepository;
    this.nfeConfigMapper = nfeConfigMapper;
    this.fcmConfigRepository = fcmConfigRepository;
    this.fcmConfigMapper = fcmConfigMapper;
    this.localeConfigRepository = localeConfigRepository;
    this.localeConfigMapper = localeConfigMapper;
    this.phoneFactory = phoneFactory;
    this.loginTracker = loginTracker;
    this.setCustomerUserIdAndLoginTracker = setCustomerUserIdAndLoginTracker;
    this.ownProfileChangeDispatcher = ownProfileChangeDispatcher;
    this.multiAccountRepository = multiAccountRepository;
    this.webCookiesRepository = webCookiesRepository;
    this.homeScreenSectionMapper = homeScreenSectionMapper;
    this.ipCommsConfigMapper = ipCommsConfigMapper;
    this.ipCommsConfigRepository = ipCommsConfigRepository;
    this.webCookiesMapper = webCookiesMapper;
    this.deferredFactory = deferredFactory;
    this.assistantConfigRepository = assistantConfigRepository;
    this.assistantConfigMapper = assistantConfigMapper;
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.syncConfigRepository = syncConfigRepository;
    this.loginAnalyticsTracker = loginAnalyticsTracker;
    this.sessionRequestDevelopmentAnalyticsTracker = sessionRequestDevelopmentAnalyticsTracker;
    this.secureSessionLockConfigRepository = secureSessionLockConfigRepository;
    this.secureSessionLockConfigMapper = secureSessionLockConfigMapper;
    this.commsHubConfigRepository = commsHubConfigRepository;
    this.userSubscriptionFeaturesConfigRepository = userSubscriptionFeaturesConfigRepository;
    this.userSubscriptionFeaturesConfigMapper = userSubscriptionFeaturesConfigMapper;
    this.loginTaskProvider = loginTaskProvider;
    this.renewSessionTaskProvider = renewSessionTaskProvider;
    this.shareConfigRepository = shareConfigRepository;
    this.statisticsUserPropertiesUpdater = statisticsUserPropertiesUpdater;
    this.setInitialSectionIfNeeded = setInitialSectionIfNeeded;
    this.setSupportChatSessionConfig = setSupportChatSessionConfig;
    this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
    this.enableDevelopmentStatistics = enableDevelopmentStatistics;
    this.saveChannelsContentConfig = saveChannelsContentConfig;
    this.userEventRepository = userEventRepository;
    this.lifecycleUpdateDispatcher = lifecycleUpdateDispatcher;
    this.pushRepository = pushRepository;
    this.loadApplicationTheme = loadApplicationTheme;
  }

  /** The application started: the stored account's session is renewed. */
  public void start() {
    // APPLICATION_STARTED is the origin tracked for this renewal.
    start(SessionOrigin.APPLICATION_STARTED);
  }

  /** Starts the session and renews it when an account is signed in; no-op without credentials. */
  public void start(SessionOrigin origin) {
    // started becomes true even when no account is logged in, and a later start repeats the
    // logged-in check.
    started = true;
    if (multiAccountRepository.isLoggedIn()) {
      // The returned promise is dropped, so a failed renewal is not reported to start's caller,
      // and start returns before the request is made.
      renewSessionInfo(origin);
    }
  }

  public void stop() {
    // Only clears the flag: a renewal already handed to the job dispatcher still runs, and later
    // renewSessionInfo calls do not check it.
    started = false;
  }

  public void setStatsContext(StatsContext statsContext) {
    // Read by the next login to track the login type, so it must be set before login runs; the
    // volatile field lets a job thread see a value set on another thread.
    this.statsContext = statsContext;
  }

  /**
   * Runs on the caller's thread (a job): gets the session info for the credentials just stored,
   * makes its user's account the current one, keeps the info and runs the login tasks, telling the
   * login's progress. A failure is thrown to the caller.
   */
  public void login(Deferred<Void, Exception, LoginProgress> deferred)
      throws GetSessionInfoFailedException {
    // A login does not go through start, so it marks the session started itself.
    started = true;
    // Progress is reported before the blocking request, so a listener can show the session step
    // while it waits.
    deferred.notify(LoginProgress.GETTING_SESSION);
    loginTracker.startTracking();
    // The observer's session-info window covers just the request below.
    postLoginObserver.onSessionInfoStarted();
    // Only requests here, not fetchSessionInfo, so the credentials get the returned user id before
    // keepSessionInfo runs. If the request throws, login ends at once: no credentials are updated,
    // nothing is kept and no task runs.
    GetSecureSessionResponse response = requestSessionInfo(SessionOrigin.LOGIN);
    postLoginObserver.onSessionInfoEnded();
    // Stores the returned user id with the token already held, or with null when the stored
    // credentials have none; the token passed is the same one read.
    multiAccountRepository.updateCredentials(response.getUserId(),
        multiAccountRepository.getUserCredentials().getToken().orElse(null), null);
    // From here the info is applied exactly as fetchSessionInfo does after its request.
    keepSessionInfo(response);
    // Tracked after the info is kept, with the same user id the credentials just received.
    setCustomerUserIdAndLoginTracker.trackLogin(response.getUserId());
    // The login type is tracked only when a stats context carrying a login type was set
    // beforehand; otherwise this step is skipped.
    if (statsContext != null && statsContext.loginType != null) {
      loginAnalyticsTracker.trackLoginType(statsContext.getLoginTypeName());
    }
    // Second progress step: the session is in place and the login tasks follow.
    deferred.notify(LoginProgress.APP_IS_STARTING_UP);
    postLoginObserver.onPostLoginStarted();
    // Tasks run one by one on this thread in the provider's order, each skipped when its
    // shouldExecute is false; the caller is not released until all have run.
    for (LoginTask task : loginTaskProvider.getTasks()) {
      if (task.shouldExecute()) {
        task.execute();
      }
    }
    // The ended callbacks and the tracker's stop come only after every task.
    postLoginObserver.onPostLoginEnded();
    loginTracker.stopTracking();
  }

  /** Asks for the session info again, off the caller's thread, then runs the renewal tasks. */
  public Promise<Void, GetSessionInfoFailedException, Void> renewSessionInfo(final SessionOrigin origin) {
    // Created on the caller's thread so the promise can be returned before the job runs.
    final Deferred<Void, GetSessionInfoFailedException, Void> deferred = deferredFactory.create();
    // When the job starts is up to the dispatcher; the caller is not blocked here.
    jobDispatcher.dispatch(() -> {
      try {
        // The same request-and-keep as login, without the credential update or the observer calls
        // login makes.
        fetchSessionInfo(origin);
        // Renewal tasks run only after the info is kept, in the provider's order, each gated by
        // shouldExecute.
        for (RenewSessionTask task : renewSessionTaskProvider.getTasks()) {
          if (task.shouldExecute()) {
            task.execute();
          }
        }
        // Resolved with null, as the promise carries no value, once every task has run.
        deferred.resolve(null);
      } catch (GetSessionInfoFailedException e) {
        // Only this exception type is caught here and turned into a rejection of the returned
        // promise.
        deferred.reject(e);
      }
    });
    // Handed back as its Promise type, still pending; callers attach their callbacks while the job
    // runs.
    return deferred;
  }

  /** Blocks until the session info arrives and keeps it; without valid credentials there is no user to ask for. */
  public final GetSecureSessionResponse fetchSessionInfo(SessionOrigin origin)
      throws GetSessionInfoFailedException {
    // The request also sets sessionInfo, so that field is updated even if keeping the info fails
    // afterwards.
    GetSecureSessionResponse response = requestSessionInfo(origin);
    keepSessionInfo(response);
    // The same object now held in sessionInfo.
    return response;
  }

  public final GetSecureSessionResponse requestSessionInfo(SessionOrigin origin)
      throws GetSessionInfoFailedException {
    // Checked first, so with no logged-in account no origin is tracked and the backend is not
    // called.
    if (!multiAccountRepository.isLoggedIn()) {
      throw new GetSessionInfoInvalidUserException();
    }
    // Tracked before the call, so the origin counts even for a request that then fails.
    sessionRequestDevelopmentAnalyticsTracker.trackSessionOrigin(origin);
    // getSecureSession returns the response itself, so the calling thread waits on the network for
    // it.
    GetSecureSessionResponse response = sessionApiClient.getSecureSession();
    // Stored before any of it is applied, so readers of sessionInfo can see a response whose
    // configs are still being saved.
    sessionInfo = response;
    return response;
  }

  /** Points the API client at the session's server and keeps the own user and the session's configs. */
  public final void keepSessionInfo(GetSecureSessionResponse response) {
    // The endpoint comes first, ahead of the user and config writes that follow.
    setAPIClientEndpoint.execute(response.getServers().getApi());
    // ownUser reads the stored user before this call replaces it, so fields of the same user
    // survive.
    currentUserRepository.setUser(ownUser(response));
    saveSessionConfigs(response);
    // Experiments are refreshed from the response's list and logging cadency on every login and
    // renewal.
    elrefenExperimentsAPI.refreshExperiments(response.getExperiments(), response.getExperimentsLoggingCadency());
    // A missing config turns the feature off, the same as one that says disabled.
    userToMsisdnFeature.setEnabled(response.getUserToMsisdnConfig() != null
        && response.getUserToMsisdnConfig().isEnabled());
    // Both statistics switches follow the latest response, so a renewal can turn either one off
    // again.
    enableDevelopmentStatistics.setEnabled(response.isDevStatsEnabled());
    userEventRepository.setScreenSeenEnabled(response.isSendScreenSeenEventsEnabled());
    statisticsUserPropertiesUpdater.updateUserProperties(response.getUserPropertiesMap());
    // Only a home screen that is present is mapped to a section; setInitialSectionIfNeeded then
    // decides whether to use it, and an absent one changes nothing.
    response.getHomeScreen().map(homeScreenSectionMapper::map)
        .ifPresent(setInitialSectionIfNeeded::setInitialSectionIfNeeded);
    // valueOf matches by constant name, so the response's theme enum and ApplicationTheme must
    // share names; a name without a match throws IllegalArgumentException, and a null theme passes
    // null.
    loadApplicationTheme.loadApplicationTheme(response.getUiTheme() != null
        ? ApplicationTheme.valueOf(response.getUiTheme().name()) : null);
  }

  /**
   * The signed-in user with what the session info carries: its id (the nickname), e-mail and
   * phones. The rest (names, avatar) stays as stored for the same user.
   */
  public final User ownUser(GetSecureSessionResponse response) {
    // Reuses the stored user only when its id equals the response's non-null user id. For example,
    // stored id u1 with response u1 keeps that object with its names and avatar, while response u2
    // or a null id gives a fresh User.
    User user = currentUserRepository.get().filter(stored -> response.getUserId() != null
        && response.getUserId().equals(stored.getId())).orElseGet(() -> new User(specialMsisdnsProvider));
    user.setNickname(response.getUserId());
    user.setEmail(response.email);
    // A new list every time, so the response's phones replace the stored ones instead of being
    // merged with them.
    List<ParticipantPhone> phones = new ArrayList<>();
    // Null phones leave the user with an empty list.
    if (response.getPhones() != null) {
      for (GetSecureSessionResponse.PhoneDTO phone : response.getPhones()) {
        // The NDC is set from each primary phone in turn, so with two primaries the later one wins
        // and with none the previous NDC stays.
        if (phone.isPrimary()) {
          subscriberNDC.setNdc(phone.getNdc());
        }
        // Every phone, primary or not, is added in the response's order after phoneFactory parses
        // its msisdn.
        phones.add(ParticipantPhone.fromPhone(phoneFactory.createPhoneFromNumber(phone.getMsisdn())));
      }
    }
    user.setPhones(phones);
    return user;
  }

  /** Keeps the configs the session info carries, for the features that read them. */
  public final void saveSessionConfigs(GetSecureSessionResponse response) {
    // Each config is mapped from the same response and saved in sequence; an exception in one step
    // leaves the later configs unsaved.
    localeConfigRepository.saveConfig(localeConfigMapper.map(response));
    nfeConfigRepository.saveConfig(nfeConfigMapper.map(response));
    // The support chat settings go through a use case rather than a repository, after
    // supportChatConfig reshapes them.
    setSupportChatSessionConfig.updateSessionConfig(supportChatConfig(response.getCustomerCareChatConfig()));
    photosSessionConfigRepository.saveConfig(photosSessionConfigMapper.map(response));
    chatSessionConfigRepository.applyConfig(chatSessionConfigMapper.map(response));
    // Push-to-talk has its own mapper type with a mapToSessionConfig method instead of the generic
    // Mapper.
    pushToTalkSessionConfigRepository.saveConfig(pushToTalkSessionConfigFromApiMapper.mapToSessionConfig(response));
    systemStatsSessionConfigRepository.saveConfig(systemStatsSessionConfigMapper.map(response));
    fcmConfigRepository.saveConfig(fcmConfigMapper.map(response));
    webCookiesRepository.save(webCookiesMapper.map(response));
    ipCommsConfigRepository.save(ipCommsConfigMapper.map(response));
    secureSessionLockConfigRepository.saveConfig(secureSessionLockConfigMapper.map(response));
    // The comms hub config is stored as the response carries it, with no mapper.
    commsHubConfigRepository.saveConfig(response.getCommsHubConfig());
    userSubscriptionFeaturesConfigRepository.saveConfig(userSubscriptionFeaturesConfigMapper.map(response));
    shareConfigRepository.saveInstallAppUrl(response.getInstallAppUrl());
    // Saved only when present; without it the stored diagnostics config is not touched.
    if (response.getConnectivityDiagnosticsDTO() != null) {
      connectivityDiagnosticsRepository.saveConfig(response.getConnectivityDiagnosticsDTO());
    }
    // Updated from an empty config: no navigation modes until the response gives them, as the
    // storage loads a config without them.
    MVNOSessionConfig mvnoConfig = new MVNOSessionConfig();
    mvnoConfig.setNavigationMode(new WebNavigationModes(new WebNavigationModesPatterns(null)));
    // Rebuilt from the empty config on every call, so nothing from an earlier MVNO config carries
    // over to the saved one.
    mvnoSessionConfigRepository.saveConfig(mvnoSessionConfigFromApiUpdater.updateConfig(mvnoConfig, response));
    // Only a response carrying a phone verification config replaces the stored one; the updater
    // starts from a config with both flags false.
    if (response.verifyPhoneConfig != null) {
      phoneVerificationSessionConfigRepository.saveConfig(phoneVerificationSessionConfigFromApiUpdater
          .updateConfig(new PhoneVerificationSessionConfig(false, false), response));
    }
    // Only the onboarding card id comes from the mapped config: the stored assistant config is
    // loaded, that field is set and the result is saved, so its other fields stay. The cast picks
    // the Done.Immediately callback type for the lambda.
    assistantConfigMapper.map(response).done((Done.Immediately<com.elrefen.assistant.config.AssistantConfig>) config ->
        assistantConfigRepository.saveConfig(
            assistantConfigRepository.loadConfig().setOnboardingCardId(config.getOnboardingCardId())));
  }

  /**
   * The support chat's config as stored for its screens (the support conversation they open). The
   * statuses read as the support chat's and the legacy tickets' own status calls read theirs.
   */
  private static SupportChatSessionConfigData supportChatConfig(CustomerCareChatConfigInfoDTO config) {
    // Without conversation data a new, empty CustomerCareConversationData is used, so the
    // conversation fields take whatever it holds by default.
    CustomerCareConversationData conversation = config.getConversationData() != null
        ? config.getConversationData() : new CustomerCareConversationData();
    // The chat status counts as on only when fromValue yields ON. The ticket status is compared as
    // text, case-sensitively and null-safely since the literal comes first: ON counts as on, while
    // on or a null status counts as off. The arguments follow the order of
    // SupportChatSessionConfigData's constructor.
    return new SupportChatSessionConfigData(config.isEnabled(), config.isInputActive(),
        config.shouldPinConversation(), config.isPhotoUploadEnabled(), config.isPushToTalkEnabled(),
        config.getWorkingHourMessage(),
        SupportFeatureStatusData.Companion.fromValue(config.getChatStatus()) == SupportFeatureStatusData.ON,
        "ON".equals(config.getTicketStatus()),
        new SupportChatConversationConfigData(conversation.getConversationId(), conversation.getAvatar(),
            conversation.getName(), config.isConversationStarterAvailable()),
        config.isSkipSupportChatCategorySelection(), config.isSkipSupportChatDescriptionMessage(),
        config.isFinishConversationEnabled());
  }
}
