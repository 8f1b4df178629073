package com.elrefen.messenger.login.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.core.navigation.domain.SectionNavigationState;
import com.elrefen.managesessions.data.DeviceSessionData;
import com.elrefen.managesessions.data.ManageSessionError;
import com.elrefen.commons.mapper.Mapper;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.config.domain.LocaleConfig;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.config.repository.LocaleConfigRepository;
import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.global.login.interactor.SendRecoverPasswordEmail;
import com.elrefen.messenger.global.login.ioc.SendRecoverPasswordEmailInteractor;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.SessionApiClient;
import com.elrefen.messenger.login.storage.CredentialsRepository;
import com.elrefen.messenger.login.task.PauseRepositories;
import com.elrefen.messenger.multiaccount.usecase.SwitchAccount;
import com.elrefen.messenger.multiaccount.usecase.ioc.SwitchAccountInteractor;
import com.elrefen.messenger.service.usecase.SetUpSyncServices;
import com.elrefen.messenger.service.usecase.ioc.SetUpSyncServicesInteractor;
import com.elrefen.storage.ElementNotFound;
import com.elrefen.storage.FilterableRepository;
import com.elrefen.storage.Pausable;
import com.elrefen.support.chat.config.domain.SetSupportChatSessionConfig;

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
      SetSupportChatSessionConfig setSupportChatSessionConfig) {
    return new Session(sessionApiClient, jobDispatcher, deferredFactory, credentialsRepository,
        localeConfigRepository, localeConfigMapper, nfeConfigRepository, nfeConfigMapper,
        setSupportChatSessionConfig);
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
