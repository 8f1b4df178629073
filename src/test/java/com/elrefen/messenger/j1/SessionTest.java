package com.elrefen.messenger.j1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.commshub.data.CommsHubConfigKeyValueStorage;
import com.elrefen.commshub.data.CommsHubConfigRepository;
import com.elrefen.connectivitydiagnostics.data.ConnectivityDiagnosticsRepository;
import com.elrefen.connectivitydiagnostics.data.storage.ConnectivityDiagnosticsStorage;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.chat.config.ioc.GetSecureSessionResponseToChatSessionConfigMapper;
import com.elrefen.messenger.chat.config.repository.ChatSessionConfigRepository;
import com.elrefen.messenger.chat.config.storage.InMemoryChatSessionConfigStorage;
import com.elrefen.messenger.chat.config.storage.SharedPreferencesChatSessionConfigStorage;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToLocaleConfigMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToNFEConfigMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToPhotosSessionConfigMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToSecureSessionLockConfigMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper;
import com.elrefen.messenger.config.ioc.SetPushRegistrationInteractor;
import com.elrefen.messenger.config.repository.LocaleConfigRepository;
import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.config.repository.PhotosSessionConfigRepository;
import com.elrefen.messenger.config.repository.UserSubscriptionFeaturesConfigRepository;
import com.elrefen.messenger.config.storage.InMemoryLocaleConfigStorage;
import com.elrefen.messenger.config.storage.InMemoryNFEConfigStorage;
import com.elrefen.messenger.config.storage.InMemoryPhotosSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesLocaleConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesNFEConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesPhotosSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesUserSubscriptionFeaturesConfigStorage;
import com.elrefen.messenger.core.operations.apiResponse.common.Server;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.ipcomms.config.IPCommsConfigDTO;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.messenger.ipcomms.ioc.GetSecureSessionResponseToIPCommsConfigMapper;
import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository;
import com.elrefen.messenger.ipcomms.storage.InMemoryIPCommsConfigStorage;
import com.elrefen.messenger.ipcomms.storage.SharedPreferencesIPCommsConfigStorage;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.login.network.GetCurrentUserContextResponse;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidUserException;
import com.elrefen.messenger.login.network.SessionApiClient;
import com.elrefen.messenger.login.storage.AccountDependantCredentialsStorage;
import com.elrefen.messenger.login.storage.CredentialsRepository;
import com.elrefen.messenger.notifications.data.PushConfigSharedPreferencesStorage;
import com.elrefen.messenger.notifications.data.PushRepository;
import com.elrefen.messenger.notifications.fcm.PushExternalFrameworkForTests;
import com.elrefen.messenger.notifications.fcm.config.ioc.GetSecureSessionResponseToFCMConfigMapper;
import com.elrefen.messenger.notifications.fcm.config.repository.FCMConfigRepository;
import com.elrefen.messenger.notifications.fcm.config.storage.SharedPreferencesFCMConfigStorage;
import com.elrefen.messenger.notifications.fcm.domain.PushBL;
import com.elrefen.messenger.notifications.fcm.ioc.PushApiClientImpl;
import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository;
import com.elrefen.messenger.push2talk.config.storage.InMemoryPushToTalkSessionConfigStorage;
import com.elrefen.messenger.push2talk.config.storage.SharedPreferencesPushToTalkSessionConfigStorage;
import com.elrefen.messenger.share.config.ShareConfigRepository;
import com.elrefen.messenger.support.chat.ioc.PushToTalkSessionConfigFromApiMapper;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.messenger.util.Utils;
import com.elrefen.messenger.web.mapper.GetSecureSessionResponseToWebCookiesMapper;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.secure.domain.SecureSessionLockConfigRepository;
import com.elrefen.secure.storage.SharePreferencesSecureSessionLockConfigStorage;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigStorage;
import com.elrefen.support.chat.config.domain.SetSupportChatSessionConfig;
import com.elrefen.testing.LocalApi;
import com.elrefen.web.domain.WebCookiesRepository;
import com.elrefen.xmpp.ReconnectionConfiguration;
import com.elrefen.xmpp.plugin.ping.PingConfiguration;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The session asks the backend for its info on login and renewal, only for a signed-in account,
 * and keeps the session configs the info carries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SessionTest {

  private final LocalApi api = new LocalApi(() -> 0L);
  private final GetSecureSessionResponse info = new GetSecureSessionResponse();
  private int calls;
  private final SessionApiClient client = new SessionApiClient() {
    @Override public Promise<Void, Void, Void> sendRecoverPasswordEmail(String email) {
      throw new UnsupportedOperationException();
    }

    @Override public Promise<GetCurrentUserContextResponse, ApiError, Void> getCurrentUserContext() {
      throw new UnsupportedOperationException();
    }

    @Override public GetSecureSessionResponse getSecureSession() {
      calls++;
      return info;
    }
  };
  private final CredentialsRepository credentials = new CredentialsRepository(
      new AccountDependantCredentialsStorage(api.keyValueStorage), api.credentials);
  private final Session session = session(api, client, credentials);
  private final LocaleConfigRepository locale = session.localeConfigRepository;
  private final NFEConfigRepository nfe = session.nfeConfigRepository;

  /** A session keeping the configs in the local api's storage, as the application's graph builds it. */
  public static Session session(LocalApi api, SessionApiClient client, CredentialsRepository credentials) {
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE);
    FCMConfigRepository fcm = new FCMConfigRepository(
        new SharedPreferencesFCMConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage));
    IPCommsConfigRepository ipComms = new IPCommsConfigRepository(null, new InMemoryIPCommsConfigStorage(api.deferredFactory),
        new SharedPreferencesIPCommsConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage));
    return new Session(client, api.jobs, api.deferredFactory, credentials,
        new LocaleConfigRepository(new InMemoryLocaleConfigStorage(api.deferredFactory),
            new SharedPreferencesLocaleConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage, api.keyValueStorage), null),
        new GetSecureSessionResponseToLocaleConfigMapper(),
        new NFEConfigRepository(new InMemoryNFEConfigStorage(api.deferredFactory),
            new SharedPreferencesNFEConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage), null),
        new GetSecureSessionResponseToNFEConfigMapper(), new SetSupportChatSessionConfig(
        new SupportChatSessionConfigRepository(new SupportChatSessionConfigStorage(api.keyValueStorage)), () -> null),
        new PhotosSessionConfigRepository(new InMemoryPhotosSessionConfigStorage(api.deferredFactory),
            new SharedPreferencesPhotosSessionConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage,
                new Utils(RuntimeEnvironment.getApplication(), null, null)), null),
        new GetSecureSessionResponseToPhotosSessionConfigMapper(),
        new ChatSessionConfigRepository(new InMemoryChatSessionConfigStorage(api.deferredFactory),
            new SharedPreferencesChatSessionConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage), null,
            new PingConfiguration(), new ReconnectionConfiguration(null), null),
        new GetSecureSessionResponseToChatSessionConfigMapper(), new PushToTalkSessionConfigFromApiMapper(),
        new PushToTalkSessionConfigRepository(new InMemoryPushToTalkSessionConfigStorage(api.deferredFactory),
            new SharedPreferencesPushToTalkSessionConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage), null),
        fcm, new GetSecureSessionResponseToFCMConfigMapper(new PushBL(new PushApiClientImpl(api.neo), fcm::getConfig,
            api.time, new SetPushRegistrationInteractor(fcm), new PushRepository(new PushConfigSharedPreferencesStorage(
            api.keyValueStorage)), api.jobs, new PushExternalFrameworkForTests())),
        new WebCookiesRepository(prefs, credentials, new AppUtils(null, null, null, null, null, null)),
        new GetSecureSessionResponseToWebCookiesMapper(new TweakRepository(null, prefs, null)),
        new GetSecureSessionResponseToIPCommsConfigMapper(ipComms), ipComms,
        new SecureSessionLockConfigRepository(new SharePreferencesSecureSessionLockConfigStorage(api.keyValueStorage)),
        new GetSecureSessionResponseToSecureSessionLockConfigMapper(),
        new CommsHubConfigRepository(new CommsHubConfigKeyValueStorage(api.keyValueStorage)),
        new UserSubscriptionFeaturesConfigRepository(new SharedPreferencesUserSubscriptionFeaturesConfigStorage(
            api.keyValueStorage)), new GetSecureSessionResponseToUserSubscriptionFeaturesConfigMapper(),
        new ShareConfigRepository(prefs), new ConnectivityDiagnosticsRepository(
            new ConnectivityDiagnosticsStorage(api.keyValueStorage)));
  }

  public SessionTest() throws Exception {
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  @Test public void loginGetsTheSessionInfoKeepsItsConfigsAndTellsItsProgress() throws Exception {
    credentials.store(new UserCredentials().withToken("token-1"));
    info.locale = "es_ES";
    info.newUser = true;
    info.hoursBetweenNfe = 12;
    info.servers = new Server();
    info.defaults = new GetSecureSessionResponse.Default();
    info.defaults.photoMaxSize = new int[] {640, 640};
    info.ipCommsConfig = new Gson().fromJson("{\"ipCommsUserStatus\":\"enabled\"}", IPCommsConfigDTO.class);
    Deferred<Void, Exception, LoginProgress> login = new DeferredFactory().create();
    List<LoginProgress> progress = new ArrayList<>();
    login.progress((com.elrefen.deferred.Progress.Immediately<LoginProgress>) progress::add);

    session.login(login);

    assertEquals(List.of(LoginProgress.GETTING_SESSION, LoginProgress.APP_IS_STARTING_UP), progress);
    assertSame(info, session.sessionInfo);
    assertEquals("es_ES", locale.getLocaleConfig().getLocale().get());
    assertTrue(nfe.getConfig().isEnabled());
    assertEquals(12, nfe.getConfig().getThreshold());
    // What the multiplan state reads to offer the IP comms line.
    assertEquals(SubscriptionStatus.ENABLED, session.ipCommsConfigRepository.getConfig().getSubscriptionStatus());
    assertTrue(session.renewSessionInfo(SessionOrigin.ENDPOINT_CHANGED).isResolved());
    assertEquals(2, calls);
  }

  @Test public void withoutCredentialsNothingIsAskedAndARenewalFailsForTheUser() throws Exception {
    session.start();
    Object rejection = LocalApi.settle(session.renewSessionInfo(SessionOrigin.DEBUG)).get();

    assertEquals(0, calls);
    assertTrue(rejection instanceof GetSessionInfoInvalidUserException);
  }
}
