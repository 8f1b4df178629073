/*
 * Robolectric tests for update notifications and crash reports. The first test wires
 * ShowHockeyAppNotification to the real shadowed NotificationManager and drives it through
 * HockeyAppUpdateListener. It checks that an available update posts one notification whose intent
 * opens UpdateActivity with the url and version info, and that "no update" cancels it. The other
 * two check what HockeyAppCrashManagerListener reports: the contact comes from the current user,
 * and a "test-keys" build is described as rooted.
 */
package com.elrefen.core.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.core.services.HockeyAppCrashManagerListener;
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider;
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.testing.ImmediateJobDispatcher;

import net.hockeyapp.android.UpdateActivity;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/** HockeyApp: an update found is shown as a notification that opens its update screen; crash details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HockeyAppTest {

  @Test public void updateFoundShowsTheNotificationAndNoUpdateRemovesIt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    ShowHockeyAppNotification show = new ShowHockeyAppNotification(
        new NotificationFrameworkWrapper(manager, new ResourceProviderImpl(app)),
        new NotificationBuilderProvider(app), app);
    // With the immediate dispatcher, the notification is posted before onUpdateAvailable returns,
    // so it can be asserted right away.
    HockeyAppUpdateListener listener = new HockeyAppUpdateListener(new ImmediateJobDispatcher(), show);

    // The JSON array's text and the url are expected to travel unchanged as the "versionInfo" and
    // "url" extras of the intent the notification opens.
    listener.onUpdateAvailable(new JSONArray("[{\"version\":\"2\"}]"), "https://updates.example/app");

    assertEquals(1, shadowOf(manager).getAllNotifications().size());
    Notification notification = shadowOf(manager).getAllNotifications().get(0);
    // Robolectric's PendingIntent shadow gives back the Intent that the notification's content
    // intent would start.
    Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(UpdateActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("https://updates.example/app", opened.getStringExtra("url"));
    assertEquals("[{\"version\":\"2\"}]", opened.getStringExtra("versionInfo"));

    // Having no update removes the notification again, taking the count from 1 to 0.
    listener.onNoUpdateAvailable();
    assertEquals(0, shadowOf(manager).getAllNotifications().size());
  }

  @Test public void crashReportNamesTheSignedInUserOrUnauthenticated() {
    // A one-element array lets the anonymous repository and the test body swap the current user,
    // because captured locals must be effectively final.
    User[] current = {null};
    HockeyAppCrashManagerListener listener = new HockeyAppCrashManagerListener(
        new UserInfo(new CurrentUserRepository() {
          @Override public void setUser(User user) { current[0] = user; }
          @Override public Optional<User> get() { return Optional.ofNullable(current[0]); }
          @Override public Promise getAsync() { return null; }
          @Override public void reset() { current[0] = null; }
        }), null);

    // With no user set, get() returns an empty Optional and the contact falls back to
    // "Unauthenticated".
    assertEquals("Unauthenticated", listener.getContact());
    // After a user with nickname "ana" becomes current, the contact is that nickname.
    current[0] = new User(null);
    current[0].setNickname("ana");
    assertEquals("ana", listener.getContact());
    assertTrue(listener.shouldAutoUploadCrashes());
  }

  @Test public void testKeysBuildIsReportedAsRooted() {
    // Sets Build.TAGS for this test; a "test-keys" tag is what the listener's description reports
    // as a rooted device.
    ShadowBuild.setTags("test-keys");
    // Both constructor arguments are null, so the description does not depend on user info or the
    // second collaborator.
    assertEquals("Device rooted = true", new HockeyAppCrashManagerListener(null, null).getDescription());
  }
}
