/*
 * Checks that the mappers, repositories and interactors used by the application modules turn their
 * inputs into the expected domain values, on a Robolectric sandbox with a plain Application. Each
 * test builds its subject by hand, or through a module's provide method, with the arguments a
 * module would pass. Session responses are either filled field by field or parsed from JSON with
 * Gson. Asynchronous results come back as Promise objects, which are checked for resolution, after
 * idling the main looper where the work may be posted there. The tests share no state except the
 * process-wide CookieManager and the sandbox's shared preferences.
 */
package com.elrefen.messenger.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.CookieManager;

import com.elrefen.chat.conversation.Author;
import com.elrefen.chat.conversation.AuthorToParticipantIdMapper;
import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.participants.ParticipantId;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.domain.SystemStatsSessionConfig;
import com.elrefen.messenger.config.ioc.ApiHomeScreenToSectionMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToPhotosSessionConfigMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToSystemStatsConfigMapper;
import com.elrefen.messenger.core.operations.apiResponse.common.Server;
import com.elrefen.messenger.global.novum.domain.CookiesRepository;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.messenger.ipcomms.ioc.GetSecureSessionResponseToIPCommsConfigMapper;
import com.elrefen.messenger.global.novum.storage.AndroidCookiesStorage;
import com.elrefen.messenger.global.novum.storage.StorageModule;
import com.elrefen.messenger.login.network.ApiHomeScreen;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.participants.ioc.ParticipantIdFactoryImpl;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.pim.ioc.AskUserEnableSyncModule;
import com.elrefen.messenger.pim.ioc.DisablePIMSyncInteractor;
import com.elrefen.messenger.participants.predicate.IsHidden;
import com.elrefen.messenger.session.SystemStatsConfiguration;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The application graph's modules and the classes they join, built as the modules build them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppModulesTest {

  /**
   * Only servers, defaults and systemStatsConfiguration are set. The assertions tie publicPhotos
   * to the photo config's caption and privatePhotos to its location. The first entry of
   * photoMaxSize becomes the width and the second the height. Enabled, interval and duration map,
   * in that order, to the three stats getters.
   */
  @Test public void sessionResponseFillsThePhotoAndStatisticsConfigs() {
    GetSecureSessionResponse response = new GetSecureSessionResponse();
    response.servers = new Server();
    response.servers.publicPhotos = "https://public.example";
    response.servers.privatePhotos = "https://private.example";
    response.defaults = new GetSecureSessionResponse.Default();
    response.defaults.photoMaxSize = new int[] {1280, 960};
    response.systemStatsConfiguration = new SystemStatsConfiguration();
    response.systemStatsConfiguration.enabled = true;
    response.systemStatsConfiguration.interval = 1000;
    response.systemStatsConfiguration.duration = 60000;

    PhotosSessionConfig photos = new GetSecureSessionResponseToPhotosSessionConfigMapper().map(response);
    assertEquals("https://public.example", photos.getCaption().get());
    assertEquals("https://private.example", photos.getLocation().get());
    assertEquals(1280, photos.getDimensions().getWidth());
    assertEquals(960, photos.getDimensions().getHeight());

    SystemStatsSessionConfig stats = new GetSecureSessionResponseToSystemStatsConfigMapper().map(response);
    assertTrue(stats.isNetworkInfoEnabled());
    assertEquals(1000, stats.getTimeIntervalNetworkInfoTicks());
    assertEquals(60000, stats.getTimeIntervalPersistenceTrigger());
  }

  /**
   * Gson fills only the ipComms block here. The duplicated "112" in the emergency values must
   * collapse to a one-element set. The absent untraceables section must still give an empty value
   * set rather than none.
   */
  @Test public void ipCommsSectionGivesTheLineConfig() {
    GetSecureSessionResponse response = new Gson().fromJson("{\"ipComms\":{\"isProvisioned\":false,"
        + "\"ipCommsUserStatus\":\"enabled\",\"newContractUrl\":\"https://contract.example\","
        + "\"specialPhones\":{\"emergency\":{\"values\":[\"112\",\"112\"]}}}}",
        GetSecureSessionResponse.class);

    IPCommsConfig config = new GetSecureSessionResponseToIPCommsConfigMapper(null).map(response);

    // isProvisioned and ipCommsUserStatus feed separate fields: false leaves config.enabled false,
    // while "enabled" still gives SubscriptionStatus.ENABLED.
    assertFalse(config.enabled);
    assertEquals(SubscriptionStatus.ENABLED, config.getSubscriptionStatus());
    assertEquals("https://contract.example", config.getNewContractUrl().get());
    assertEquals(Collections.singleton("112"), config.getSpecialPhones().getEmergencies().getValues());
    assertTrue(config.getSpecialPhones().getUntraceables().getValues().isEmpty());
  }

  /**
   * An empty GetSecureSessionResponse, with no sections at all, must still map: statistics come
   * out disabled and the subscription status UNKNOWN. The home-screen mapper gives CONVERSATIONS
   * both for an unset section and for one it does not know, such as "nowhere", and maps "explore"
   * to EXPLORE.
   */
  @Test public void missingSectionsFallBackToStatisticsOffAndTheConversations() {
    assertFalse(new GetSecureSessionResponseToSystemStatsConfigMapper()
        .map(new GetSecureSessionResponse()).isNetworkInfoEnabled());
    assertEquals(SubscriptionStatus.UNKNOWN, new GetSecureSessionResponseToIPCommsConfigMapper(null)
        .map(new GetSecureSessionResponse()).getSubscriptionStatus());

    ApiHomeScreen home = new ApiHomeScreen();
    ApiHomeScreenToSectionMapper mapper = new ApiHomeScreenToSectionMapper();
    assertEquals(Section.CONVERSATIONS, mapper.map(home));
    home.section = "explore";
    assertEquals(Section.EXPLORE, mapper.map(home));
    home.section = "nowhere";
    assertEquals(Section.CONVERSATIONS, mapper.map(home));
  }

  /**
   * The author type picks the participant type: BOT stays BOT and MSISDN stays MSISDN. The factory
   * is built with an IsHidden predicate, and an MSISDN author with the id "hidden" comes out
   * HIDDEN instead of MSISDN.
   */
  @Test public void botAndPhoneAuthorsGetTheirOwnParticipantTypes() {
    AuthorToParticipantIdMapper mapper =
        new AuthorToParticipantIdMapper(new ParticipantIdFactoryImpl(new IsHidden()));
    assertEquals(ParticipantId.Type.BOT,
        mapper.toParticipantId(new Author("bot-1", AuthorType.BOT)).get().getType());
    assertEquals(ParticipantId.Type.MSISDN,
        mapper.toParticipantId(new Author("+34611222333", AuthorType.MSISDN)).get().getType());
    assertEquals(ParticipantId.Type.HIDDEN,
        mapper.toParticipantId(new Author("hidden", AuthorType.MSISDN)).get().getType());
  }

  /**
   * The cookie is set straight on the process-wide CookieManager. It must be gone after a clear
   * that runs through the whole chain: AndroidCookiesStorage, the StorageModule provider, then
   * CookiesRepository.
   */
  @Test public void loginCookiesAreCleared() {
    CookieManager cookieManager = CookieManager.getInstance();
    cookieManager.setCookie("https://login.example", "session=abc");
    CookiesRepository repository = new CookiesRepository(
        new StorageModule().provideCookiesStorage(new AndroidCookiesStorage(RuntimeEnvironment.getApplication())),
        new DeferredFactory());

    Promise<Void, Void, Void> cleared = repository.clearCookies();
    // Idling the main looper runs anything the clear posted there, before the promise and the
    // cookie are checked.
    ShadowLooper.idleMainLooper();

    assertTrue(cleared.isResolved());
    assertNull(cookieManager.getCookie("https://login.example"));
  }

  /**
   * The permissions manager reads the "account" preferences, opened in private mode (0), and in a
   * fresh sandbox it should ask. Running the interactor from AskUserEnableSyncModule must resolve
   * with no looper idling and turn shouldAskPermissions off.
   */
  @Test public void declinedContactsSyncIsNotAskedAgain() {
    Application app = RuntimeEnvironment.getApplication();
    ContactsPermissionsManager permissions = new ContactsPermissionsManager(
        app.getSharedPreferences("account", 0), new SystemPermissionsManager(app));
    assertTrue(permissions.shouldAskPermissions());

    Promise<Void, Exception, Void> disabled = new AskUserEnableSyncModule()
        .provideDisablePIMSync(new DisablePIMSyncInteractor(permissions, new DeferredFactory()))
        .execute();

    assertTrue(disabled.isResolved());
    assertFalse(permissions.shouldAskPermissions());
  }
}
