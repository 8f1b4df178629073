/*
 * Drives the app-rating flow through the real repository, notification handler and
 * ShouldDisplayAppRating use case. Storage is kept in plain fields, and the API client returns
 * promises that are already resolved. The Robolectric main looper is idled so posted work runs
 * before the assertions.
 */
package com.elrefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.annimon.stream.Optional;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.domain.JsonModels;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.network.AppRatingApiClient;
import com.elrefen.storage.AppRatingStorage;
import com.elrefen.usecase.ShouldDisplayAppRating;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppRatingTest {

  /**
   * JUnit builds a new object for each test, so storage, API records and the request count start
   * empty every time.
   */
  private final InMemoryAppRatingStorage storage = new InMemoryAppRatingStorage();
  private final FakeApiClient apiClient = new FakeApiClient();
  private final AppRatingRepository repository =
      new AppRatingRepository(storage, apiClient, new TimeProvider());
  /**
   * The handler reads storage through a supplier and asks the server through the same repository
   * the tests inspect.
   */
  private final AppRatingNotificationHandler handler =
      new AppRatingNotificationHandler(() -> storage, new ShouldDisplayAppRating(repository));
  private int ratingRequests;

  /**
   * Five seconds is stored as 5000 ms. The second call with the same time asks the server nothing
   * more, so there is exactly one request and one prompt.
   */
  @Test
  public void scheduledNotificationAsksTheListenerOnceWhenTheServerAgrees() {
    handler.setListener(() -> ratingRequests++);
    apiClient.display = true;

    handler.scheduleNotification(5, TimeUnit.SECONDS);
    handler.scheduleNotification(5, TimeUnit.SECONDS);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, ratingRequests);
    assertEquals(5000L, storage.getLastPromptTime());
    assertEquals(1, apiClient.asked.size());
  }

  /**
   * With no listener, the prompt waits as an enabled flag in storage. The first listener set
   * consumes it and clears the flag, so the second listener gets nothing.
   */
  @Test
  public void withoutListenerTheRatingStaysPendingForTheNextListener() {
    apiClient.display = true;
    handler.scheduleNotification(10, TimeUnit.SECONDS);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(storage.isAppRatingEnabled());

    handler.setListener(() -> ratingRequests++);
    handler.setListener(() -> ratingRequests++);

    assertEquals(1, ratingRequests);
    assertFalse(storage.isAppRatingEnabled());
  }

  /**
   * The first call stores 10000 ms, but the server says no. The second call, at 9 seconds, is
   * older than the stored time and leaves it at 10000, so nothing is shown even though display is
   * now true.
   */
  @Test
  public void serverRefusalOrAnOlderTimeShowsNothing() {
    handler.setListener(() -> ratingRequests++);
    apiClient.display = false;
    handler.scheduleNotification(10, TimeUnit.SECONDS);
    apiClient.display = true;
    handler.scheduleNotification(9, TimeUnit.SECONDS);
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(0, ratingRequests);
    assertFalse(storage.isAppRatingEnabled());
    assertEquals(10000L, storage.getLastPromptTime());
  }

  /**
   * A null account saves nothing. After 205 saves only the newest 200 remain, which are aliases 5
   * through 204, oldest first.
   */
  @Test
  public void accountStatusKeepsTheLatest200EventsOfTheAccount() {
    repository.saveAccountStatus(null, "ignored");
    assertFalse(storage.getStatusEvents().isPresent());

    for (int i = 0; i < 205; i++) {
      repository.saveAccountStatus("account", "alias" + i);
    }
    JsonModels.StatusEventsJsonModel saved = storage.getStatusEvents().get();

    assertEquals("account", saved.getCurrentStatus());
    assertEquals(200, saved.getStatusEvents().size());
    assertEquals("alias5", saved.getStatusEvents().get(0).getReason());
    assertEquals("alias204", saved.getStatusEvents().get(199).getReason());
  }

  /**
   * With nothing stored, the server still gets a record, with an empty current status and no
   * events.
   */
  @Test
  public void serverIsAskedWithAnEmptyRecordWhenNothingIsStored() {
    repository.shouldDisplayAppRating();

    assertEquals("", apiClient.asked.get(0).getCurrentStatus());
    assertTrue(apiClient.asked.get(0).getStatusEvents().isEmpty());
  }

  /**
   * Keeps every record sent to the server and answers with the display flag as it is at the moment
   * of each call.
   */
  private static class FakeApiClient implements AppRatingApiClient {
    boolean display;
    final List<JsonModels.StatusEventsJsonModel> asked = new ArrayList<>();

    @Override public Promise<String, Exception, Void> sendAppRating(int rating) {
      return new DeferredFactory().<String, Exception, Void>create().resolve("sent");
    }

    @Override public Promise<Boolean, Exception, Unit> shouldDisplayAppRating(
        JsonModels.StatusEventsJsonModel statusEvents) {
      asked.add(statusEvents);
      return new DeferredFactory().<Boolean, Exception, Unit>create().resolve(display);
    }
  }

  /**
   * The fields start as disabled, time 0 and no events, and getStatusEvents reports no events as
   * an empty Optional.
   */
  private static class InMemoryAppRatingStorage implements AppRatingStorage {
    boolean enabled;
    long lastPromptTime;
    JsonModels.StatusEventsJsonModel statusEvents;

    @Override public void enableAppRating() {
      enabled = true;
    }

    @Override public void disableAppRating() {
      enabled = false;
    }

    @Override public boolean isAppRatingEnabled() {
      return enabled;
    }

    @Override public Optional<JsonModels.StatusEventsJsonModel> getStatusEvents() {
      return Optional.ofNullable(statusEvents);
    }

    @Override public void setStatusEvents(JsonModels.StatusEventsJsonModel statusEvent) {
      statusEvents = statusEvent;
    }

    @Override public void setLastPromptTime(long timestamp) {
      lastPromptTime = timestamp;
    }

    @Override public long getLastPromptTime() {
      return lastPromptTime;
    }
  }
}
