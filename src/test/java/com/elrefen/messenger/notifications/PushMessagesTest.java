/*
 * The tests wire a real FcmPushHandler by hand from production collaborators, passing null for the
 * dependencies these paths do not use. A LocalApi supplies the local server, the job runner, the
 * deferred factory and the key-value storage. Three pieces of mutable test state steer the
 * handler: the session config whose brand is compared with a push's appBrand, the loggedIn flag
 * read through a lambda, and chatItems, which captures whatever reaches the stub bus. Each test
 * builds a push data map, hands it to FcmIntentService or straight to handle, then inspects the
 * shadow manager, the captured bus items or the server's requests.
 */
package com.elrefen.messenger.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Optional;
import com.elrefen.AppRatingNotificationHandler;
import com.elrefen.android.AndroidInfo;
import com.elrefen.chat.components.TChatCore;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.core.push.PushParser;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.assistant.notification.AssistantNotificationHandler;
import com.elrefen.messenger.assistant.usecase.ShowAssistantNotificationBadge;
import com.elrefen.messenger.config.domain.MVNOSessionConfig;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;
import com.elrefen.messenger.config.ioc.ResetMvnoNotificationCountInteractor;
import com.elrefen.messenger.config.repository.MVNOSessionConfigRepository;
import com.elrefen.messenger.config.storage.InMemoryMVNOSessionConfigStorage;
import com.elrefen.messenger.config.storage.SharedPreferencesMVNOSessionConfigStorage;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.markwon.MarkwonForNotificationsProvider;
import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommActiveNotificationStorage;
import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository;
import com.elrefen.messenger.mvno.network.ioc.MvnoCommApiClientImpl;
import com.elrefen.messenger.mvno.ui.MvnoCommIntentFactory;
import com.elrefen.messenger.mvno.ui.MvnoCommPresenter;
import com.elrefen.messenger.mvno.usecase.ioc.CancelMvnoNotificationInteractor;
import com.elrefen.messenger.mvno.usecase.ioc.NotifyMvnoNotificationInteractor;
import com.elrefen.messenger.mvno.usecase.ioc.ShowMvnoNotification;
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper;
import com.elrefen.messenger.notifications.domain.ShowNotification;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.notifications.fcm.FcmPushHandler;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationResourcesProvider;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;
import com.elrefen.messenger.notifications.push.notifications.MvnoNotificationDismissedReceiver;
import com.elrefen.messenger.notifications.push.notifications.processor.PhonebookChangedProcessor;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity;
import com.elrefen.messenger.support.ticketing.notifications.TicketingPushNotificationHandler;
import com.elrefen.messenger.swrve.DisabledSwrveWrapper;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import com.elrefen.testing.LocalApi;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * Push messages (FcmIntentService hands them to FcmPushHandler) become notifications in their
 * channels: ticketing updates and MVNO communications, as the program joins their handlers; a
 * dismissed MVNO notification resets its count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushMessagesTest {

  private final Context context = RuntimeEnvironment.getApplication();
  private final android.app.NotificationManager manager =
      context.getSystemService(android.app.NotificationManager.class);
  /**
   * The stubbed GetMVNOSessionConfig below returns this same instance, so brand or retry-count
   * changes a test makes after setUp are visible to the handler.
   */
  private final MVNOSessionConfig session = new MVNOSessionConfig();
  /**
   * Every item the stub bus receives lands here in arrival order, whichever post or enqueue method
   * delivered it.
   */
  private final List<Object> chatItems = new ArrayList<>();
  /**
   * The handler reads this flag through the () -> loggedIn lambda, so clearing it mid-test changes
   * the handler's view of whether an account is logged in.
   */
  private boolean loggedIn = true;
  private LocalApi api;
  private FcmPushHandler handler;

  @Before public void setUp() throws Exception {
    // The local API uses wall-clock time, since no assertion here depends on a timestamp.
    api = new LocalApi(System::currentTimeMillis);
    NotificationBuilderProvider builders = new NotificationBuilderProvider(context);
    NotificationFrameworkWrapper wrapper =
        new NotificationFrameworkWrapper(manager, new ResourceProviderImpl(context));
    // The comms repository talks to the local server through api.neo and keeps its notification
    // storage in the "mvno" preferences file.
    MvnoCommRepository comms = new MvnoCommRepository(new MvnoCommApiClientImpl(api.neo),
        new JobDeferredManager(api.deferredFactory),
        new MvnoCommActiveNotificationStorage(context.getSharedPreferences("mvno", 0)));
    // Notifying goes to the platform manager directly while cancelling goes through the wrapper,
    // and both interactors share the same comms repository.
    MvnoCommPresenter presenter = new MvnoCommPresenter(context, new MvnoCommIntentFactory(context),
        null, builders, new AndroidInfo(), api.jobs, api.deferredFactory,
        new ResourceProviderImpl(context), new NotifyMvnoNotificationInteractor(comms, manager),
        new CancelMvnoNotificationInteractor(comms, wrapper),
        new MarkwonForNotificationsProvider().get(context));
    // Registration and reset are no-ops, and every kind of post or enqueue is appended to
    // chatItems, so a test can count what was sent without caring which method was used.
    BusQueue bus = new BusQueue() {
      @Override public void register(Object subscriber) { }
      @Override public void unregister(Object subscriber) { }
      @Override public void post(Object item) { chatItems.add(item); }
      @Override public void postAsync(Object item) { chatItems.add(item); }
      @Override public void postImmediately(Object item) { chatItems.add(item); }
      @Override public void enqueue(Object item) { chatItems.add(item); }
      @Override public void reset() { }
    };
    // The stub bus is passed both to TChatCore and straight to the handler, so an item sent down
    // either path ends up in chatItems.
    handler = new FcmPushHandler(context,
        new TChatCore(null, null, bus, bus, null, null, null, null, null, null, null, null, null,
            null, null, null),
        bus, new PushParser(api.json), new PhonebookChangedProcessor(null), origin -> null,
        new AppRatingNotificationHandler(null, null),
        new TicketingPushNotificationHandler(context, builders,
            new ShowNotification(new NotificationsStates(), wrapper),
            new NotificationResourcesProvider()),
        new ShowMvnoNotification(presenter, comms),
        new GetMVNOSessionConfig() {
          // Only getSessionConfig hands out a value, the shared session object the tests adjust;
          // execute returns no promise at all.
          @Override public Promise<MVNOSessionConfig, ConfigNotAvailableException, Void> execute() {
            return null;
          }

          @Override public MVNOSessionConfig getSessionConfig() {
            return session;
          }
        },
        new ShowAssistantNotificationBadge(new AssistantNotificationHandler(null, null)),
        new DisabledSwrveWrapper(), new TimeProvider(), duration -> { }, () -> loggedIn,
        new UserInfo(null));
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /**
   * Builds a push data map from alternating keys and values: push("ty", "ticketing", "ticketId",
   * "7") gives {ty=ticketing, ticketId=7}. A repeated key keeps its last value. An odd argument
   * count makes the last key read past the end of the array.
   */
  private static Map<String, String> push(String... keysAndValues) {
    Map<String, String> data = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      data.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return data;
  }

  @Test public void ticketUpdateIsShownInTheTicketingChannelAndOpensTheTicket() {
    // The real FcmIntentService entry point is used with its fcmPushHandler swapped for the
    // hand-built one, so the RemoteMessage's data map is what reaches the handler.
    FcmIntentService service = Robolectric.buildService(FcmIntentService.class).get();
    service.fcmPushHandler = handler;
    service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com").setData(push(
        "ty", "ticketing", "ticketId", "7", "title", "Solved", "subtype", "statusChanged",
        "body", "Your ticket was solved")).build());

    // The ticketing notification is found under tag "OTHER" with the ordinal of Category.OTHER as
    // its id, not under the ticket id 7.
    Notification shown = shadowOf(manager).getNotification("OTHER",
        NotificationManager.Category.OTHER.ordinal());
    assertEquals("ticketing", shown.getChannelId());
    assertEquals("Solved", shown.extras.getString(Notification.EXTRA_TITLE));
    // Robolectric keeps the intent wrapped by the PendingIntent, so the tap target and the ticket
    // id extra can be checked without firing it.
    Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(TicketDetailActivity.class.getName(), opens.getComponent().getClassName());
    assertEquals("7", opens.getStringExtra("id.key"));
  }

  @Test public void mvnoCommIsShownUnderItsTokenAndConfirmedToTheServer() throws Exception {
    // This response is queued before the push so that the confirmation request sent while showing
    // the comm gets a successful empty result.
    api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    // The push's appBrand matches this name, so the comm is not dropped; the next test drops one
    // whose brand differs.
    session.setBrandName("brand");
    handler.handle(push("ty", "mvno_v2", "token", "promo:1", "title", "Offer",
        "normalText", "**Half** price", "channel", "mvno", "appBrand", "brand"));

    // For this token the tag is "promo", the part of "promo:1" before the colon, and the id is the
    // whole token's String hashCode.
    Notification shown = shadowOf(manager).getNotification("promo", "promo:1".hashCode());
    assertEquals("mvno", shown.getChannelId());
    assertEquals("Offer", shown.extras.getString(Notification.EXTRA_TITLE));
    // The Markdown in normalText is rendered by the Markwon provider, so the notification's plain
    // text no longer contains the asterisks.
    assertEquals("Half price", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals("promo:1", shadowOf(shown.contentIntent).getSavedIntent()
        .getStringExtra("extra_mvno_notification_token"));
    // The first request the local server received, read as JSON, must be the comm confirmation
    // call.
    assertEquals("confirmCommReceived", api.takeRequest().get("method").getAsString());
  }

  /**
   * Each push is dropped for its own reason. The comm's appBrand "other" differs from the session
   * brand, and the ticket update arrives after loggedIn is cleared.
   */
  @Test public void commsForAnotherBrandAndPushesWithoutALoggedAccountAreDropped() {
    session.setBrandName("brand");
    handler.handle(push("ty", "mvno_v2", "token", "t", "title", "Offer", "appBrand", "other"));
    loggedIn = false;
    handler.handle(push("ty", "ticketing", "ticketId", "7", "title", "Solved",
        "subtype", "statusChanged"));

    // size counts every notification on the shadow manager, so a single zero covers both pushes.
    assertEquals(0, shadowOf(manager).size());
  }

  @Test public void chatPushesGoToTheChatEngineAndMalformedOnesAreIgnored() {
    handler.handle(push("ty", "1v1", "cid", "c1", "jid", "a@b", "tx", "hi"));
    // A push with an unknown ty value neither throws nor adds to the bus, which is what the count
    // of exactly one checks.
    handler.handle(push("ty", "unknown"));

    assertEquals(1, chatItems.size());
    // Checking the class name by its suffix keeps the test independent of where the PushReceived
    // type is declared.
    assertTrue(chatItems.get(0).getClass().getName().endsWith("PushReceived"));
  }

  @Test public void dismissingTheMvnoNotificationResetsItsCount() throws Exception {
    // This in-memory storage is given to the receiver's repository below, and the reset retry
    // count is read back from it.
    InMemoryMVNOSessionConfigStorage inMemory = new InMemoryMVNOSessionConfigStorage(api.deferredFactory);
    // The retry count and the stored notification count both start at 3, so the later zeros can
    // only come from the reset and not from defaults.
    session.setRetryCount(3);
    inMemory.setMvnoSessionConfig(session);
    api.keyValueStorage.putInt(SharedPreferenceConstantsKt.mvnoNotificationCount, 3);
    api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    handler.handle(push("ty", "mvno_v2", "token", "promo:1", "title", "Offer"));
    // The notification's delete intent is what the system sends when it is dismissed.
    Notification shown = shadowOf(manager).getNotification("promo", "promo:1".hashCode());
    // The delete intent must be a broadcast, so a dismissal is delivered to a receiver rather than
    // starting an activity.
    assertTrue(shadowOf(shown.deleteIntent).isBroadcast());
    Intent dismissed = shadowOf(shown.deleteIntent).getSavedIntent();
    // The receiver is instantiated by reflection from the component named in the delete intent, so
    // the test runs whichever class the notification really targets.
    MvnoNotificationDismissedReceiver receiver = (MvnoNotificationDismissedReceiver)
        Class.forName(dismissed.getComponent().getClassName()).getDeclaredConstructor().newInstance();
    // The injector gives the receiver a reset interactor built on the in-memory storage and on
    // SharedPreferences storage over api.keyValueStorage, the two places the assertions read.
    receiver.injector = (Injector<MvnoNotificationDismissedReceiver>) r -> r.resetMvnoNotificationCount =
        new ResetMvnoNotificationCountInteractor(new MVNOSessionConfigRepository(inMemory,
            new SharedPreferencesMVNOSessionConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage,
                api.json), new JobDeferredManager(api.deferredFactory), null));

    // onReceive is called directly with the saved intent, as the system would deliver it on
    // dismissal.
    receiver.onReceive(context, dismissed);

    // The default of -1 makes a missing key fail the check instead of passing as 0.
    assertEquals(0, api.keyValueStorage.getInt(SharedPreferenceConstantsKt.mvnoNotificationCount, -1));
    assertEquals(0, inMemory.getOptionalConfig().get().getRetryCount());
  }
}
