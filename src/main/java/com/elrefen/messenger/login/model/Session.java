package com.elrefen.messenger.login.model;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commshub.data.CommsHubConfigRepository;
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.commons.mapper.Mapper;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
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
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.global.novum.domain.model.StatsContext;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidUserException;
import com.elrefen.messenger.login.network.SessionApiClient;
import com.elrefen.messenger.login.storage.CredentialsRepository;
import com.elrefen.messenger.notifications.fcm.config.domain.FCMConfig;
import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;
import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository;
import com.elrefen.messenger.share.config.ShareConfigRepository;
import com.elrefen.messenger.support.chat.ioc.PushToTalkSessionConfigFromApiMapper;
import com.elrefen.secure.domain.SecureSessionLockConfigRepository;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.support.chat.config.data.SupportChatConversationConfigData;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigData;
import com.elrefen.support.chat.config.data.api.CustomerCareChatConfigInfoDTO;
import com.elrefen.support.chat.config.data.api.CustomerCareConversationData;
import com.elrefen.support.chat.config.domain.SetSupportChatSessionConfig;
import com.elrefen.support.chat.data.SupportFeatureStatusData;
import com.elrefen.web.domain.WebCookies;
import com.elrefen.web.domain.WebCookiesRepository;

/**
 * The signed-in session: asks the backend for the session info on login and whenever the session
 * is renewed, for the account whose credentials are stored, and keeps the session configs it
 * carries. Built by SessionModule.provideSession.
 */
public class Session {

  public final SessionApiClient sessionApiClient;
  public final JobDispatcher jobDispatcher;
  public final DeferredFactory deferredFactory;
  public final CredentialsRepository credentialsRepository;
  public final LocaleConfigRepository localeConfigRepository;
  public final Mapper<GetSecureSessionResponse, LocaleConfig> localeConfigMapper;
  public final NFEConfigRepository nfeConfigRepository;
  public final Mapper<GetSecureSessionResponse, NFEConfig> nfeConfigMapper;
  public final SetSupportChatSessionConfig setSupportChatSessionConfig;
  public final PhotosSessionConfigRepository photosSessionConfigRepository;
  public final Mapper<GetSecureSessionResponse, PhotosSessionConfig> photosSessionConfigMapper;
  public final ChatSessionConfigRepository chatSessionConfigRepository;
  public final Mapper<GetSecureSessionResponse, ChatSessionConfig> chatSessionConfigMapper;
  public final PushToTalkSessionConfigFromApiMapper pushToTalkSessionConfigFromApiMapper;
  public final PushToTalkSessionConfigRepository pushToTalkSessionConfigRepository;
  public final FCMConfigRepository fcmConfigRepository;
  public final Mapper<GetSecureSessionResponse, FCMConfig> fcmConfigMapper;
  public final WebCookiesRepository webCookiesRepository;
  public final Mapper<GetSecureSessionResponse, WebCookies> webCookiesMapper;
  public final Mapper<GetSecureSessionResponse, IPCommsConfig> ipCommsConfigMapper;
  public final IPCommsConfigRepository ipCommsConfigRepository;
  public final SecureSessionLockConfigRepository secureSessionLockConfigRepository;
  public final GetSecureSessionResponseToSecureSessionLockConfigMapper secureSessionLockConfigMapper;
  public final CommsHubConfigRepository commsHubConfigRepository;
  public final UserSubscriptionFeaturesConfigRepository userSubscriptionFeaturesConfigRepository;
  public final GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper userSubscriptionFeaturesConfigMapper;
  public final ShareConfigRepository shareConfigRepository;
  public final ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository;

  /** True between start and stop: renewals are only asked for while the session runs. */
  public volatile boolean started;
  /** Where the current login came from; kept for the tracking of the next login. */
  public volatile StatsContext statsContext;
  /** The last session info received, null before the first one. */
  public volatile GetSecureSessionResponse sessionInfo;

  public Session(SessionApiClient sessionApiClient, JobDispatcher jobDispatcher,
      DeferredFactory deferredFactory, CredentialsRepository credentialsRepository,
      LocaleConfigRepository localeConfigRepository,
      Mapper<GetSecureSessionResponse, LocaleConfig> localeConfigMapper,
      NFEConfigRepository nfeConfigRepository,
      Mapper<GetSecureSessionResponse, NFEConfig> nfeConfigMapper,
      SetSupportChatSessionConfig setSupportChatSessionConfig,
      PhotosSessionConfigRepository photosSessionConfigRepository,
      Mapper<GetSecureSessionResponse, PhotosSessionConfig> photosSessionConfigMapper,
      ChatSessionConfigRepository chatSessionConfigRepository,
      Mapper<GetSecureSessionResponse, ChatSessionConfig> chatSessionConfigMapper,
      PushToTalkSessionConfigFromApiMapper pushToTalkSessionConfigFromApiMapper,
      PushToTalkSessionConfigRepository pushToTalkSessionConfigRepository,
      FCMConfigRepository fcmConfigRepository, Mapper<GetSecureSessionResponse, FCMConfig> fcmConfigMapper,
      WebCookiesRepository webCookiesRepository, Mapper<GetSecureSessionResponse, WebCookies> webCookiesMapper,
      Mapper<GetSecureSessionResponse, IPCommsConfig> ipCommsConfigMapper,
      IPCommsConfigRepository ipCommsConfigRepository,
      SecureSessionLockConfigRepository secureSessionLockConfigRepository,
      GetSecureSessionResponseToSecureSessionLockConfigMapper secureSessionLockConfigMapper,
      CommsHubConfigRepository commsHubConfigRepository,
      UserSubscriptionFeaturesConfigRepository userSubscriptionFeaturesConfigRepository,
      GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper userSubscriptionFeaturesConfigMapper,
      ShareConfigRepository shareConfigRepository,
      ConnectivityDiagnosticsRepository connectivityDiagnosticsRepository) {
    this.sessionApiClient = sessionApiClient;
    this.jobDispatcher = jobDispatcher;
    this.deferredFactory = deferredFactory;
    this.credentialsRepository = credentialsRepository;
    this.localeConfigRepository = localeConfigRepository;
    this.localeConfigMapper = localeConfigMapper;
    this.nfeConfigRepository = nfeConfigRepository;
    this.nfeConfigMapper = nfeConfigMapper;
    this.setSupportChatSessionConfig = setSupportChatSessionConfig;
    this.photosSessionConfigRepository = photosSessionConfigRepository;
    this.photosSessionConfigMapper = photosSessionConfigMapper;
    this.chatSessionConfigRepository = chatSessionConfigRepository;
    this.chatSessionConfigMapper = chatSessionConfigMapper;
    this.pushToTalkSessionConfigFromApiMapper = pushToTalkSessionConfigFromApiMapper;
    this.pushToTalkSessionConfigRepository = pushToTalkSessionConfigRepository;
    this.fcmConfigRepository = fcmConfigRepository;
    this.fcmConfigMapper = fcmConfigMapper;
    this.webCookiesRepository = webCookiesRepository;
    this.webCookiesMapper = webCookiesMapper;
    this.ipCommsConfigMapper = ipCommsConfigMapper;
    this.ipCommsConfigRepository = ipCommsConfigRepository;
    this.secureSessionLockConfigRepository = secureSessionLockConfigRepository;
    this.secureSessionLockConfigMapper = secureSessionLockConfigMapper;
    this.commsHubConfigRepository = commsHubConfigRepository;
    this.userSubscriptionFeaturesConfigRepository = userSubscriptionFeaturesConfigRepository;
    this.userSubscriptionFeaturesConfigMapper = userSubscriptionFeaturesConfigMapper;
    this.shareConfigRepository = shareConfigRepository;
    this.connectivityDiagnosticsRepository = connectivityDiagnosticsRepository;
  }

  /** The application started: the stored account's session is renewed. */
  public void start() {
    start(SessionOrigin.APPLICATION_STARTED);
  }

  /** Starts the session and renews it when an account is signed in; no-op without credentials. */
  public void start(SessionOrigin origin) {
    started = true;
    if (credentialsRepository.get().isValid()) {
      renewSessionInfo(origin);
    }
  }

  public void stop() {
    started = false;
  }

  public void setStatsContext(StatsContext statsContext) {
    this.statsContext = statsContext;
  }

  /**
   * Runs on the caller's thread (a job): gets the session info for the credentials just stored,
   * telling the login's progress. A failure is thrown to the caller.
   */
  public void login(Deferred<Void, Exception, LoginProgress> deferred)
      throws GetSessionInfoFailedException {
    started = true;
    deferred.notify(LoginProgress.GETTING_SESSION);
    fetchSessionInfo(SessionOrigin.LOGIN);
    deferred.notify(LoginProgress.APP_IS_STARTING_UP);
  }

  /** Asks for the session info again, off the caller's thread. */
  public Promise<Void, GetSessionInfoFailedException, Void> renewSessionInfo(final SessionOrigin origin) {
    final Deferred<Void, GetSessionInfoFailedException, Void> deferred = deferredFactory.create();
    jobDispatcher.dispatch(() -> {
      try {
        fetchSessionInfo(origin);
        deferred.resolve(null);
      } catch (GetSessionInfoFailedException e) {
        deferred.reject(e);
      }
    });
    return deferred;
  }

  /** Blocks until the session info arrives; without valid credentials there is no user to ask for. */
  public final GetSecureSessionResponse fetchSessionInfo(SessionOrigin origin)
      throws GetSessionInfoFailedException {
    if (!credentialsRepository.get().isValid()) {
      throw new GetSessionInfoInvalidUserException();
    }
    GetSecureSessionResponse response = sessionApiClient.getSecureSession();
    sessionInfo = response;
    saveSessionConfigs(response);
    return response;
  }

  /** Keeps the configs the session info carries, for the features that read them. */
  public final void saveSessionConfigs(GetSecureSessionResponse response) {
    localeConfigRepository.saveConfig(localeConfigMapper.map(response));
    nfeConfigRepository.saveConfig(nfeConfigMapper.map(response));
    setSupportChatSessionConfig.updateSessionConfig(supportChatConfig(response.getCustomerCareChatConfig()));
    photosSessionConfigRepository.saveConfig(photosSessionConfigMapper.map(response));
    chatSessionConfigRepository.applyConfig(chatSessionConfigMapper.map(response));
    pushToTalkSessionConfigRepository.saveConfig(pushToTalkSessionConfigFromApiMapper.mapToSessionConfig(response));
    fcmConfigRepository.saveConfig(fcmConfigMapper.map(response));
    webCookiesRepository.save(webCookiesMapper.map(response));
    ipCommsConfigRepository.save(ipCommsConfigMapper.map(response));
    secureSessionLockConfigRepository.saveConfig(secureSessionLockConfigMapper.map(response));
    commsHubConfigRepository.saveConfig(response.getCommsHubConfig());
    userSubscriptionFeaturesConfigRepository.saveConfig(userSubscriptionFeaturesConfigMapper.map(response));
    shareConfigRepository.saveInstallAppUrl(response.getInstallAppUrl());
    if (response.getConnectivityDiagnosticsDTO() != null) {
      connectivityDiagnosticsRepository.saveConfig(response.getConnectivityDiagnosticsDTO());
    }
  }

  /**
   * The support chat's config as stored for its screens (the support conversation they open). The
   * statuses read as the support chat's and the legacy tickets' own status calls read theirs.
   */
  private static SupportChatSessionConfigData supportChatConfig(CustomerCareChatConfigInfoDTO config) {
    CustomerCareConversationData conversation = config.getConversationData() != null
        ? config.getConversationData() : new CustomerCareConversationData();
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
