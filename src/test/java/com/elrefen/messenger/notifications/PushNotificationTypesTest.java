/*
 * Two independent tests cover the inputs to the push subscription, and neither touches the
 * network. One runs PushNotificationSelector against a multiplan-state supplier that rejects. The
 * other runs PushRepository over SharedPreferences-backed storage from a LocalApi whose clock is
 * fixed at 0.
 */
package com.elrefen.messenger.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.notifications.data.PushConfigSharedPreferencesStorage;
import com.elrefen.messenger.notifications.data.PushRepository;
import com.elrefen.messenger.notifications.domain.PushConfig;
import com.elrefen.multiplan.MultiplanState;
import com.elrefen.testing.LocalApi;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The push subscription: the notification types the app subscribes to (all the app's types plus
 * the chat ones, once the multiplan state is known, whether or not it could be read), and the
 * subscription kept with how long it lasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PushNotificationTypesTest {

  @Test public void allTypesAndTheChatOnesAreSelectedEvenWhenTheStateFails() throws Exception {
    DeferredFactory deferredFactory = new DeferredFactory();
    // The supplier builds a deferred and rejects it at once with "offline", so the selector has to
    // finish without any multiplan state.
    PushNotificationSelector selector = new PushNotificationSelector(deferredFactory,
        () -> deferredFactory.<MultiplanState, Exception, Unit>build().reject(new Exception("offline")));

    // settle resolves the selector's promise, and its result is cast to the list of type names.
    List<String> types = (List<String>) LocalApi.settle(selector.selectNotificationTypes()).get();

    // Eleven entries: all of NotificationTypes.allTypes plus the chat types, two of which are
    // checked by name below.
    assertEquals(11, types.size());
    assertTrue(types.containsAll(NotificationTypes.allTypes));
    assertTrue(types.contains("chat_rich_message"));
    assertTrue(types.contains("phonebook_changed"));
  }

  @Test public void subscriptionIsKeptAndLastsADayUntilAConfigSaysOtherwise() throws Exception {
    try (LocalApi api = new LocalApi(() -> 0L)) {
      PushConfigSharedPreferencesStorage storage = new PushConfigSharedPreferencesStorage(api.keyValueStorage);
      PushRepository repository = new PushRepository(storage);
      // With no saved config the TTL is one day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
      assertEquals(24 * 60 * 60 * 1000L, repository.getSubscriptionTtl());

      repository.setSubscriptionTime(1_000L);
      repository.saveNotificationTypes(new HashSet<>(Arrays.asList("MESSENGER", "AP")));
      // A PushConfig of 500 ms saved straight through the storage replaces the one-day default
      // that the repository reports.
      storage.savePushConfig(new PushConfig(500L));

      assertEquals(1_000L, repository.getSubscriptionState().getTimestamp());
      // Sets are compared, so the order in which "MESSENGER" and "AP" were saved does not matter.
      assertEquals(new HashSet<>(Arrays.asList("AP", "MESSENGER")), repository.getSavedNotificationTypes());
      assertEquals(500L, repository.getSubscriptionTtl());
    }
  }
}
