/*
 * Every assertion reads channels, groups and posted notifications back from Robolectric's shadowed
 * NotificationManager, so nothing else is mocked. setUp builds one NotificationFrameworkWrapper
 * over that manager, with a ResourceProvider that resolves strings from the test application, and
 * both tests drive production code through that wrapper. The first test seeds a stale channel
 * before creating the app's channels. The second posts through ShowNotification, then disables the
 * shared NotificationsStates to check that a disabled state skips both building and posting.
 */
package com.elrefen.messenger.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;


import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.R;
import com.elrefen.messenger.notifications.domain.CreateApplicationNotificationChannels;
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper;
import com.elrefen.messenger.notifications.domain.ShowNotification;
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's notification channels and app notifications posted in them, on Robolectric's
 * NotificationManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationChannelsTest {

  /**
   * The Robolectric application context supplies both the notification service and the strings the
   * assertions compare against.
   */
  private Context context;
  private android.app.NotificationManager manager;
  private NotificationFrameworkWrapper wrapper;

  @Before public void setUp() {
    context = RuntimeEnvironment.getApplication();
    manager = (android.app.NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Format arguments are passed on to Context.getString, so a formatted channel name, such as
    // the one checked in the first test, comes from real resources.
    wrapper = new NotificationFrameworkWrapper(manager, new ResourceProvider() {
      @Override public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
      }

      @Override public Context getContext() {
        return context;
      }
    });
  }

  @Test public void channelsAreCreatedInTheirGroupsAndOldOnesDeleted() {
    // The channel with id "chat" is seeded before setup runs, so the test can see that
    // createNotificationChannels removes an existing channel and does not merely skip creating it.
    manager.createNotificationChannel(new android.app.NotificationChannel("chat", "old",
        android.app.NotificationManager.IMPORTANCE_DEFAULT));

    new CreateApplicationNotificationChannels(wrapper).createNotificationChannels();

    assertNull(manager.getNotificationChannel("chat"));
    // The replacement channel is looked up by its new id, and its group id is "chat", the same
    // string the deleted channel used as its id.
    assertEquals("chat", manager.getNotificationChannel("chat_group").getGroup());
    assertEquals("general", manager.getNotificationChannel("mvno").getGroup());
    // The channel's display name is a format string filled with the app name, so the expected
    // value is built the same way instead of being hard-coded.
    assertEquals(context.getString(R.string.notification_channel_mvno,
        context.getString(R.string.messenger_app_name)),
        manager.getNotificationChannel("mvno").getName().toString());
    // Exactly two groups exist. These are the "chat" and "general" groups asserted above, so setup
    // creates no other group.
    assertEquals(2, manager.getNotificationChannelGroups().size());
  }

  @Test public void appNotificationIsPostedUnderItsCategoryOnlyWhileEnabled() {
    // The first post below appears with a fresh NotificationsStates, so the test relies on a new
    // state being enabled; the same instance is disabled later.
    NotificationsStates states = new NotificationsStates();
    ShowNotification showNotification = new ShowNotification(states, wrapper);
    NotificationBuilderProvider builders = new NotificationBuilderProvider(context);

    // The shadow manager is queried with ("OTHER", 3), so the category name serves as the tag and
    // 3 as the id. The builder is handed over as a supplier.
    showNotification.showNotification(NotificationManager.Category.OTHER, 3, () ->
        builders.createBuilder(NotificationChannel.TICKETING)
            .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Ticket"));
    android.app.Notification posted = shadowOf(manager).getNotification("OTHER", 3);
    assertNotNull(posted);
    // The channel comes from the builder's NotificationChannel.TICKETING, not from the category
    // OTHER.
    assertEquals("ticketing", posted.getChannelId());

    // After logout notifications are disabled: nothing is built nor posted.
    states.setEnabled(false);
    // The supplier throws, so the test fails if ShowNotification calls it while disabled. A
    // separate id, 4, keeps this check apart from the earlier post.
    showNotification.showNotification(NotificationManager.Category.OTHER, 4, () -> {
      throw new AssertionError("built while disabled");
    });
    assertNull(shadowOf(manager).getNotification("OTHER", 4));
  }
}
