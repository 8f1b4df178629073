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
import com.elrefen.messenger.login.storage.CredentialsRepository;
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

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;

import javax.inject.Singleton;

import kotlin.Unit;

/**
 * The signed-in session and the use cases around it. provideSession takes what Session needs;
 * the session keeps its state, so the graph holds one.
 */
@Module
public class SessionModule {

  @Provides @Singleton
  public Session provideSession(SessionApiClient sessionApiClient, JobDispatcher jobDispatcher,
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
    return new Session(sessionApiClient, jobDispatcher, deferredFactory, credentialsRepository,
        localeConfigRepository, localeConfigMapper, nfeConfigRepository, nfeConfigMapper,
        setSupportChatSessionConfig, photosSessionConfigRepository, photosSessionConfigMapper,
        chatSessionConfigRepository, chatSessionConfigMapper, pushToTalkSessionConfigFromApiMapper,
        pushToTalkSessionConfigRepository, fcmConfigRepository, fcmConfigMapper, webCookiesRepository,
        webCookiesMapper, ipCommsConfigMapper, ipCommsConfigRepository, secureSessionLockConfigRepository,
        secureSessionLockConfigMapper, commsHubConfigRepository, userSubscriptionFeaturesConfigRepository,
        userSubscriptionFeaturesConfigMapper, shareConfigRepository, connectivityDiagnosticsRepository);
  }

  @Provides
  public SessionApiClient provideSessionApiClient(SessionApiClientImpl impl) {
    return impl;
  }

  @Provides
  public RenewSession provideRenewSession(RenewSessionInteractor interactor) {
    return interactor;
  }

  @Provides
  public SetUpSyncServices provideSetUpSyncServices(SetUpSyncServicesInteractor interactor) {
    return interactor;
  }

  @Provides
  public SwitchAccount provideSwitchAccount(SwitchAccountInteractor interactor) {
    return interactor;
  }

  @Provides
  public SendRecoverPasswordEmail provideSendRecoverPasswordEmail$app_movistarECRelease(
      SendRecoverPasswordEmailInteractor interactor) {
    return interactor;
  }

  @Provides
  public PauseRepositories providePauseRepositories$app_movistarECRelease(
      FilterableRepository<DeviceSessionData, ManageSessionError, Unit> deviceSessionRepository,
      FilterableRepository<SectionNavigationState, ElementNotFound, String> sectionNavigationRepository) {
    return new PauseRepositories(Arrays.<Pausable>asList(deviceSessionRepository, sectionNavigationRepository));
  }
}
