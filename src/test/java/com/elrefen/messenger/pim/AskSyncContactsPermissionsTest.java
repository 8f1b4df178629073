/*
 * Tests AskSyncContactsPermissionsPresenter against a recording Screen and, in one test, the real
 * activity inside the started app. setUp builds the presenter with a selection lambda that adds to
 * `selected`, a PhoneBookFactory over ContactsPermissionsManager, and a disable lambda that counts
 * into `disabled`; both lambdas return already resolved deferreds. bindView's second argument
 * decides the flow: false sets the ask layout and installs click listeners, true sets the bot
 * layout and requests the permission at once. A granted result stores the granted flag, selects
 * the local phone book and finishes; a denied one disables sync, shows the denied feedback and
 * finishes.
 */
package com.elrefen.messenger.pim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.elrefen.contacts.network.domain.DeviceDTO;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.pim.presenter.AskSyncContactsPermissionsPresenter;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsView;
import com.elrefen.messenger.ui.activity.MainSectionsTest;
import com.elrefen.testing.AppServer;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** D: the screen asking to sync the contacts, as its presenter drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AskSyncContactsPermissionsTest {

  /** The screen: what it was told, in order. */
  static class Screen implements AskSyncContactsPermissionsView {
    /**
     * Names of the view calls, in order; setLayout is kept apart in `layout`.
     */
    final List<String> calls = new ArrayList<>();
    /**
     * The last layout id the presenter set.
     */
    int layout;

    @Override public void setupClickListeners() { calls.add("listeners"); }
    @Override public void requestContactsPermission() { calls.add("request"); }
    @Override public void showPermissionsDeniedFeedback() { calls.add("denied feedback"); }
    @Override public void setLayout(int layout) { this.layout = layout; }
    @Override public void finish() { calls.add("finish"); }
  }

  private final Application app = RuntimeEnvironment.getApplication();
  private final List<PhoneBook> selected = new ArrayList<>();
  private final Screen screen = new Screen();
  private SharedPreferences preferences;
  private AskSyncContactsPermissionsPresenter presenter;
  private int disabled;

  @Before
  public void setUp() {
    // The same preferences back the permissions manager, so the test can read the flag it stores.
    preferences = app.getSharedPreferences("account", Context.MODE_PRIVATE);
    ContactsPermissionsManager permissions =
        new ContactsPermissionsManager(preferences, new SystemPermissionsManager(app));
    DeferredFactory deferreds = new DeferredFactory();
    // Records the selected book and answers with a resolved deferred.
    presenter = new AskSyncContactsPermissionsPresenter(phoneBook -> {
      selected.add(phoneBook);
      return deferreds.<Void, Exception, Void>build().resolve(null);
    }, new PhoneBookFactory(permissions, () -> new DeviceDTO("device-1", "Acme", "One")), () -> {
      // Counts disable calls; each answers with a resolved deferred.
      disabled++;
      return deferreds.<Void, Exception, Void>build().resolve(null);
    }, permissions);
  }

  /** The started app: a denial on the ask screen disables the sync and shows its feedback on that screen. */
  @Test
  @Config(application = ApplicationStartTest.Started.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
  public void aDenialOnTheAskScreenShowsTheFeedbackThere() throws Exception {
    // try-with-resources closes the AppServer when the test ends.
    try (AppServer api = new AppServer()) {
      // Logs in through MainSectionsTest's helper before the ask screen is started.
      MainSectionsTest.logIn("ana");
      AskSyncContactsPermissionsActivity ask =
          Robolectric.buildActivity(AskSyncContactsPermissionsActivity.class).setup().get();
      // Clicking allow makes the activity request the contacts permissions.
      ask.findViewById(R.id.allow_sync).performClick();
      ShadowActivity.PermissionsRequest asked = shadowOf(ask).getLastRequestedPermission();
      // One result per requested permission, every one denied.
      int[] denied = new int[asked.requestedPermissions.length];
      Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
      // Delivered under the recorded request code, as the system would answer that request.
      ask.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);

      // AppServer.await returns the snackbar's text view once the feedback is shown.
      TextView feedback = AppServer.await(() -> (TextView) ask.findViewById(com.google.android.material.R.id.snackbar_text));
      assertEquals(ask.getString(R.string.sync_contacts_permissions_denied_feedback), feedback.getText().toString());
      // The screen is finishing after showing the feedback.
      assertTrue(ask.isFinishing());
    }
  }

  @Test
  public void grantingTheContactsSelectsTheDevicePhoneBookAndCloses() {
    // Both contacts permissions are granted before the view is bound.
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS);
    // false selects the ask layout, which only installs click listeners.
    presenter.bindView(screen, false);

    presenter.onPermissionResult(true);

    assertEquals(R.layout.activity_ask_sync_contacts_permissions, screen.layout);
    // The grant is stored under contacts_permissions_already_granted.
    assertTrue(preferences.getBoolean("contacts_permissions_already_granted", false));
    assertEquals(1, selected.size());
    // The selected book is the device's local one.
    assertTrue(selected.get(0).isLocal());
    assertEquals("", selected.get(0).getHash());
    // No request was made because the permissions were granted and the view was bound with false.
    assertEquals(java.util.Arrays.asList("listeners", "finish"), screen.calls);
  }

  @Test
  public void aBotAsksAtOnceAndADenialDisablesSyncWithFeedback() {
    // true selects the bot layout and requests the permission immediately.
    presenter.bindView(screen, true);

    presenter.onPermissionResult(false);
    // Runs the posted feedback and finish before the checks.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(R.layout.activity_ask_sync_contacts_from_bot, screen.layout);
    // Sync was disabled exactly once.
    assertEquals(1, disabled);
    assertTrue(selected.isEmpty());
    // Request at binding, then feedback, then finish.
    assertEquals(java.util.Arrays.asList("request", "denied feedback", "finish"), screen.calls);
  }
}
