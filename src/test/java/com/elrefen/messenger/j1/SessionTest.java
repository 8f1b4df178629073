package com.elrefen.messenger.j1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToLocaleConfigMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToNFEConfigMapper;
import com.elrefen.messenger.config.repository.LocaleConfigRepository;
import com.elrefen.messenger.config.repository.NFEConfigRepository;
import com.elrefen.messenger.config.storage.InMemoryLocaleConfigStorage;
import com.elrefen.messenger.config.storage.InMemoryNFEConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesLocaleConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesNFEConfigStorage;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.login.model.Session;
import com.elrefen.messenger.login.network.GetCurrentUserContextResponse;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidUserException;
import com.elrefen.messenger.login.network.SessionApiClient;
import com.elrefen.messenger.login.storage.AccountDependantCredentialsStorage;
import com.elrefen.messenger.login.storage.CredentialsRepository;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository;
import com.elrefen.support.chat.config.data.SupportChatSessionConfigStorage;
import com.elrefen.support.chat.config.domain.SetSupportChatSessionConfig;
import com.elrefen.testing.LocalApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
  private final LocaleConfigRepository locale = new LocaleConfigRepository(
      new InMemoryLocaleConfigStorage(api.deferredFactory), new SharedPreferencesLocaleConfigStorage(
          api.deferredFactory, api.jobs, api.keyValueStorage, api.keyValueStorage), null);
  private final NFEConfigRepository nfe = new NFEConfigRepository(new InMemoryNFEConfigStorage(api.deferredFactory),
      new SharedPreferencesNFEConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage), null);
  private final Session session = new Session(client, api.jobs, api.deferredFactory, credentials,
      locale, new GetSecureSessionResponseToLocaleConfigMapper(),
      nfe, new GetSecureSessionResponseToNFEConfigMapper(), new SetSupportChatSessionConfig(
      new SupportChatSessionConfigRepository(new SupportChatSessionConfigStorage(api.keyValueStorage)), () -> null));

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
    Deferred<Void, Exception, LoginProgress> login = new DeferredFactory().create();
    List<LoginProgress> progress = new ArrayList<>();
    login.progress((com.elrefen.deferred.Progress.Immediately<LoginProgress>) progress::add);

    session.login(login);

    assertEquals(List.of(LoginProgress.GETTING_SESSION, LoginProgress.APP_IS_STARTING_UP), progress);
    assertSame(info, session.sessionInfo);
    assertEquals("es_ES", locale.getLocaleConfig().getLocale().get());
    assertTrue(nfe.getConfig().isEnabled());
    assertEquals(12, nfe.getConfig().getThreshold());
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
