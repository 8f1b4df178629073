/*
 * Builds MvnoCommRepository from a real API client over LocalApi, a JobDeferredManager, and
 * SharedPreferences-backed storage of active notifications, alongside Robolectric's
 * NotificationManager. The tests show each comm posted under a tag made from its key's part before
 * the colon, with the full key's hashCode as id. Keys without a colon get a null tag. The
 * repository remembers active keys per tag, and cancelling a tag removes both those notifications
 * and the stored set. A separate test checks that saving and reading a comm each send one
 * confirmation request carrying the comm's key as token.
 */
package com.elrefen.messenger.mvno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.mvno.domain.model.MvnoComm;
import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommActiveNotificationStorage;
import com.elrefen.messenger.mvno.domain.repository.ioc.MvnoCommRepository;
import com.elrefen.messenger.mvno.network.ioc.MvnoCommApiClientImpl;
import com.elrefen.messenger.mvno.usecase.ioc.CancelMvnoNotificationInteractor;
import com.elrefen.messenger.mvno.usecase.ioc.LogReadMvnoCommInteractor;
import com.elrefen.messenger.mvno.usecase.ioc.NotifyMvnoNotificationInteractor;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper;
import com.elrefen.messenger.notifications.domain.NotificationPrivacy;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;

import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/** MVNO communications: shown as notifications, confirmed to the server, read, and dismissed by team. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MvnoCommsTest {

  private LocalApi api;
  private MvnoCommRepository repository;
  private NotificationManager notificationManager;

  @Before public void setUp() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The real clock is used here, since no assertion depends on time.
    api = new LocalApi(System::currentTimeMillis);
    repository = new MvnoCommRepository(new MvnoCommApiClientImpl(api.neo),
        new JobDeferredManager(api.deferredFactory), new MvnoCommActiveNotificationStorage(
            context.getSharedPreferences("mvno", Context.MODE_PRIVATE)));
    notificationManager = context.getSystemService(NotificationManager.class);
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /**
   * Builds a minimal notification on the MVNO channel, with a system icon because a notification
   * needs a small icon.
   */
  private Notification notification(String title) {
    return new NotificationCompat.Builder(RuntimeEnvironment.getApplication(), NotificationChannel.MVNO.getId())
        .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title).build();
  }

  @Test public void teamCommsAreShownThenDismissedTogether() {
    NotifyMvnoNotificationInteractor notify = new NotifyMvnoNotificationInteractor(repository, notificationManager);
    notify.postNotification("promo:1", notification("One"));
    notify.postNotification("promo:2", notification("Two"));
    // "welcome" has no colon, so it has no tag and must survive the team cancel below.
    notify.postNotification("welcome", notification("Hello"));
    ShadowNotificationManager shown = shadowOf(notificationManager);
    assertEquals(3, shown.size());
    // Tag "promo" with id "promo:1".hashCode() is how the notification was posted.
    assertNotNull(shown.getNotification("promo", "promo:1".hashCode()));
    // Only the two "promo:" keys are remembered for the tag; the untagged one is not.
    assertEquals(2, repository.getActiveNotifications("promo").size());

    // Cancelling goes through NotificationFrameworkWrapper and removes every notification recorded
    // under "promo".
    new CancelMvnoNotificationInteractor(repository,
        new NotificationFrameworkWrapper(notificationManager, new ResourceProviderImpl(RuntimeEnvironment.getApplication())))
        .execute("promo");

    assertEquals(1, shown.size());
    assertNull(shown.getNotification("promo", "promo:2".hashCode()));
    // The untagged comm stays, under a null tag and its key's hashCode.
    assertNotNull(shown.getNotification(null, "welcome".hashCode()));
    // After cancelling, the stored set for the tag is empty too.
    assertTrue(repository.getActiveNotifications("promo").isEmpty());
  }

  /** Comms without a team cannot be dismissed by team: nothing is kept for them. */
  @Test public void untaggedCommsKeepNothingAndCancellingAnUnknownTeamDoesNothing() {
    new NotifyMvnoNotificationInteractor(repository, notificationManager).postNotification("welcome", notification("Hi"));
    new CancelMvnoNotificationInteractor(repository,
        new NotificationFrameworkWrapper(notificationManager, new ResourceProviderImpl(RuntimeEnvironment.getApplication())))
        .execute("welcome");
    assertEquals(1, shadowOf(notificationManager).size());
    // An unknown tag yields an empty set, not null.
    assertEquals(Collections.emptySet(), repository.getActiveNotifications("welcome"));
  }

  @Test public void receivedAndReadCommsAreConfirmedToTheServerByToken() throws Exception {
    // Two responses are queued in order: the first answers confirmCommReceived, the second
    // confirmCommRead.
    api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    // Saving a comm sends confirmCommReceived with its key as token.
    LocalApi.settle(repository.saveComm(new MvnoComm("promo:1", "Title", "Text", null, null, null,
        NotificationChannel.MVNO, NotificationPrivacy.PRIVATE)));
    // Reading the comm by key sends confirmCommRead.
    new LogReadMvnoCommInteractor(repository).execute("promo:1");

    JsonObject received = api.takeRequest();
    assertEquals("confirmCommReceived", received.get("method").getAsString());
    assertEquals("promo:1", received.getAsJsonObject("params").get("token").getAsString());
    JsonObject read = api.takeRequest();
    assertEquals("confirmCommRead", read.get("method").getAsString());
    assertEquals("promo:1", read.getAsJsonObject("params").get("token").getAsString());
  }
}
