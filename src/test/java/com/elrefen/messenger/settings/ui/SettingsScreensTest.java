/*
 * The started app's real settings screens are driven against an AppServer that answers each API
 * method with the JSON put in api.answers under that method's name; api.params and api.calls give
 * back what was sent. setUp logs in the account "ana" before every test. The helpers build
 * settings-tree JSON, log several accounts in one after the other, open the main screen's Settings
 * section, and wait for a list row showing a given title. The tests cover: walking the group and
 * detail screens until a switch change reaches setSettings; the section's header and error state
 * with retry; logout from the menu; and account switches from the header's switcher.
 */
package com.elrefen.messenger.settings.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.core.navigation.domain.Section;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.SettingsFragmentItemHeaderBinding;
import com.elrefen.messenger.global.login.domain.AccessCredentials;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.messenger.settings.ui.view.SettingsFragment;
import com.elrefen.messenger.settings.ui.view.SettingsGroupActivity;
import com.elrefen.messenger.settings.ui.view.UserAccountSwitcherBottomSheetMenu;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.MainSectionsTest;
import com.elrefen.messenger.users.interactor.GetUsersData;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.testing.AppServer;
import com.elrefen.usersettings.domain.GetUpdatedUserSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The settings screens of a logged-in account, as the started app joins them, on the settings the API gives. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsScreensTest {

  /**
   * The local server; its answers map is keyed by method name and filled in before the call that
   * needs each answer.
   */
  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
    // Every test starts with this account logged in; the tests that log accounts in again replace
    // it.
    MainSectionsTest.logIn("ana");
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /**
   * Builds one entry of the settings map: the id is both the key and the id field, children is a
   * raw comma-separated list of quoted ids, and params is raw key-value JSON. For example,
   * setting("account", "group", "Account", "\"comms\"", "") gives
   * "account":{"id":"account","type":"group","title":"Account","children":["comms"],"params":{},"highlighted":false,"activation_timestamp":0}.
   */
  private static String setting(String id, String type, String title, String children, String params) {
    return "\"" + id + "\":{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"title\":\"" + title
        + "\",\"children\":[" + children + "],\"params\":{" + params + "},\"highlighted\":false,\"activation_timestamp\":0}";
  }

  /** The settings tree Settings > Account > Service messages, as getUserSettings answers it. */
  private static final String ACCOUNT_SETTINGS = "{\"result\":{\"data\":{\"userSettings\":{\"root\":\"root\",\"settings\":{"
      + setting("root", "group", "Settings", "\"account\"", "") + ","
      + setting("account", "group", "Account", "\"comms\"", "") + ","
      + setting("comms", "native", "Service messages", "", "\"native_key\":\"serviceComms\"") + "}}}}}";

  /**
   * getSessionInfo's answer; the %s slot takes the user id.
   */
  private static final String SESSION = "{\"result\":{\"userId\":\"%s\",\"servers\":{},\"defaults\":{\"photoMaxSize\":[640,640]},\"cookieName\":\"c\"}}";
  /**
   * getUsersData's answer: the first argument is the id, the second fills both name and firstName,
   * and the third is lastName. For example, String.format(USERS, "u1", "A", "B") gives id u1, name
   * A, firstName A and lastName B.
   */
  private static final String USERS = "{\"result\":{\"users\":[{\"id\":\"%s\",\"name\":\"%2$s\",\"firstName\":\"%2$s\",\"lastName\":\"%3$s\"}]}}";

  /** Logs the accounts in one after the other (id, first and last name), each with its names and settings fetched. */
  private void logInOneAfterTheOther(String[][] users) throws Exception {
    // Every account gets the same settings tree, so each one's settings fetch resolves.
    api.answers.put("getUserSettings", ACCOUNT_SETTINGS);
    for (String[] user : users) {
      assertTrue(AppServer.await(AppServer.accounts().logoutSession()::isResolved)); // as the switcher's add-account row does
      MainSectionsTest.logIn(user[0]);
      // Set before the renewal, so the renewed session carries this account's user id.
      api.answers.put("getSessionInfo", String.format(SESSION, user[0]));
      assertTrue(AppServer.await(AppServer.<RenewSession>graph("renewSessionInteractorProvider")
          .execute(SessionOrigin.SESSION_RENEWED)::isResolved));
      // Names are fetched after the renewal and before the settings; each step is awaited so the
      // next one runs on a settled account.
      api.answers.put("getUsersData", String.format(USERS, user[0], user[1], user[2]));
      assertTrue(AppServer.await(AppServer.<GetUsersData>graph("getUsersDataProvider").execute()::isResolved));
      assertTrue(AppServer.await(AppServer.<GetUpdatedUserSettings>graph("getUpdatedUserSettingsProvider")
          .getUpdatedSettings()::isResolved));
    }
  }

  /** Opens the main screen's Settings section and gives its fragment. */
  private static SettingsFragment showTheSettingsSection(MainActivity main) throws InterruptedException {
    // The section is awaited before its index is read, since the sections list can be filled after
    // the activity starts.
    assertTrue(AppServer.await(() -> main.sections.contains(Section.SETTINGS)));
    // The clicked tab is the bottom bar item at the section's position in main.sections.
    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.SETTINGS)).performClick();
    // The fragment is found by the section's tag, awaited until the fragment manager holds it.
    return AppServer.await(() ->
        (SettingsFragment) main.getSupportFragmentManager().findFragmentByTag(Section.SETTINGS.toString()));
  }

  /**
   * Collects the text of every TextView under the view, depth first in child order; views of other
   * kinds that have no children add nothing.
   */
  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

  /** The row showing the title, once the list shows it. */
  private static View row(Activity screen, String title) throws InterruptedException {
    // The rows come from the screen's list with the id items.
    return row((RecyclerView) screen.findViewById(R.id.items), title);
  }

  private static View row(RecyclerView rows, String title) throws InterruptedException {
    // Only the list's current children are searched; returning null means the title is not shown
    // yet, so the await keeps polling.
    return AppServer.await(() -> {
      for (int i = 0; i < rows.getChildCount(); i++) {
        if (texts(rows.getChildAt(i)).contains(title)) {
          return rows.getChildAt(i);
        }
      }
      return null;
    });
  }

  @Test public void theGroupsAreListedAndAChangedSettingIsSyncedToTheApi() throws Exception {
    // A two-group tree: the root lists account and privacy, and each of them holds one native
    // setting.
    api.answers.put("getUserSettings", "{\"result\":{\"data\":{\"userSettings\":{\"root\":\"root\",\"settings\":{"
        + setting("root", "group", "Settings", "\"account\",\"privacy\"", "") + ","
        + setting("account", "group", "Account", "\"comms\"", "") + ","
        + setting("privacy", "group", "Privacy", "\"security\"", "") + ","
        + setting("comms", "native", "Service messages", "", "\"native_key\":\"serviceComms\"") + ","
        + setting("security", "native", "Security", "", "\"native_key\":\"security\"") + "}}}}}");
    // The service messages setting starts checked on the server, and setSettings answers with an
    // empty result.
    api.answers.put("getSettings",
        "{\"result\":{\"settings\":{\"serviceComms\":{\"receiveCommsByDefault\":true,\"timestamp\":7}}}}");
    api.answers.put("setSettings", "{\"result\":{}}");
    // The settings tree as the logged-in session fetches it (GetUserProfileData after a login)
    GetUpdatedUserSettings settings = AppServer.graph("getUpdatedUserSettingsProvider");
    // Waiting here means the group screen opens on a tree that has already been fetched.
    assertTrue(AppServer.await(settings.getUpdatedSettings()::isResolved));

    // The root group's key and title go in the extras the group screen is started with.
    Intent root = new Intent().putExtra("setting_group_key_extra", "root").putExtra("setting_group_title_extra", "Settings");
    SettingsGroupActivity groups = Robolectric.buildActivity(SettingsGroupActivity.class, root).setup().get();
    assertTrue(row(groups, "Privacy").isShown());
    // A click on a group row starts a new group activity; the test builds that activity itself
    // from the started intent.
    row(groups, "Account").performClick();

    Intent group = shadowOf(groups).getNextStartedActivity();
    assertEquals("account", group.getStringExtra("setting_group_key_extra"));
    SettingsGroupActivity account = Robolectric.buildActivity(SettingsGroupActivity.class, group).setup().get();
    assertEquals("Account", account.getSupportActionBar().getTitle().toString());
    row(account, "Service messages").performClick();

    // A native setting opens the detail activity with its SettingSection; native_key serviceComms
    // gives SERVICE_COMMS.
    Intent section = shadowOf(account).getNextStartedActivity();
    assertEquals(SettingsDetailActivity.class.getName(), section.getComponent().getClassName());
    assertEquals(SettingSection.SERVICE_COMMS, section.getSerializableExtra("setting_section"));
    SettingsDetailActivity detail = Robolectric.buildActivity(SettingsDetailActivity.class, section).setup().get();
    SwitchCompat receive = detail.findViewById(R.id.receive_service_comms_switch);
    // The switch turns checked once the fetched value true arrives.
    assertTrue(AppServer.await(receive::isChecked));
    // The click turns the switch off; after the screen is left with back, the setSettings params
    // must carry false.
    receive.performClick();
    detail.onBackPressed();
    assertFalse(AppServer.await(() -> api.params("setSettings")).getAsJsonObject("settings")
        .getAsJsonObject("serviceComms").get("receiveCommsByDefault").getAsBoolean());
  }

  @Test public void afterALoginTheSectionShowsTheHeaderAndTheSettingsOnItsFirstOpen() throws Exception {
    api.answers.put("getSessionInfo", "{\"result\":{\"userId\":\"ana\",\"servers\":{},"
        + "\"defaults\":{\"photoMaxSize\":[640,640]},\"cookieName\":\"c\"}}");
    api.answers.put("getUserSettings", ACCOUNT_SETTINGS);
    // Logs in through the accounts' login, before the main screen starts.
    assertTrue(AppServer.await(AppServer.accounts().login(new AccessCredentials("ana", "secret-1", null))::isResolved));
    // The animated splash is turned off for this start.
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    SettingsFragment section = showTheSettingsSection(main);

    assertTrue(AppServer.await(() -> texts(section.binding.items).contains("Account")));
    // The first list row is the header, above the settings groups.
    assertTrue(DataBindingUtil.getBinding(section.binding.items.getChildAt(0)) instanceof SettingsFragmentItemHeaderBinding);
    assertFalse(section.binding.errorContainer.isShown());
    // One getUserSettings call in all, across the login and the section's first open.
    assertEquals(1, api.calls.stream().filter(call -> "getUserSettings".equals(call.get("method").getAsString())).count());
  }

  @Test public void afterALoginTheSectionShowsItsErrorUntilARetryFetchesTheSettings() throws Exception {
    api.answers.put("getSessionInfo", "{\"result\":{\"userId\":\"ana\",\"servers\":{},"
        + "\"defaults\":{\"photoMaxSize\":[640,640]},\"cookieName\":\"c\"}}");
    // No getUserSettings answer is set yet, so the section opens on its error.
    assertTrue(AppServer.await(AppServer.accounts().login(new AccessCredentials("ana", "secret-1", null))::isResolved));
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    SettingsFragment section = showTheSettingsSection(main);
    assertTrue(AppServer.await(section.binding.errorContainer::isShown)); // the server gives no settings yet

    // These answers let the retry fetch the settings and the user's names.
    api.answers.put("getUserSettings", ACCOUNT_SETTINGS);
    api.answers.put("getUsersData", "{\"result\":{\"users\":[{\"id\":\"ana\",\"firstName\":\"Ana\",\"lastName\":\"Ruiz\"}]}}");
    section.binding.retryButton.performClick();
    assertTrue(AppServer.await(() -> texts(section.binding.items).contains("Account")));
    SettingsFragmentItemHeaderBinding header = DataBindingUtil.getBinding(section.binding.items.getChildAt(0));
    // Waits for the last name and for layout to finish, since view bounds are only meaningful
    // after layout.
    assertTrue(AppServer.await(() -> "Ruiz".contentEquals(header.statusTextView.getText()) && !header.getRoot().isLayoutRequested()));
    List<Rect> shown = new ArrayList<>(); // the avatar and the first and last name, beside and under each other
    for (View view : new View[] {header.avatarView, header.displayNameView, header.statusTextView}) {
      Rect bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
      // Each view must have a non-empty box that overlaps none of the views checked before it.
      assertFalse(bounds.isEmpty() || shown.stream().anyMatch(other -> Rect.intersects(bounds, other)));
      shown.add(bounds);
    }
    assertTrue(header.switcherButton.getDrawable() != null); // the account switcher shows
    assertFalse(section.binding.errorContainer.isShown());
  }

  @Test public void aGroupWhoseSettingsFailToLoadShowsItsErrorUntilARetryListsTheGroup() throws Exception {
    Intent intent = new Intent().putExtra("setting_group_key_extra", "account").putExtra("setting_group_title_extra", "Account");
    // The account group is opened directly, before any settings have been fetched.
    SettingsGroupActivity account = Robolectric.buildActivity(SettingsGroupActivity.class, intent).setup().get();
    SettingsFragment group = AppServer.await(() -> (SettingsFragment) account.getSupportFragmentManager()
        .findFragmentById(R.id.setting_group_fragment));
    assertTrue(AppServer.await(group.binding.errorContainer::isShown)); // the server gives no settings yet

    api.answers.put("getUserSettings", ACCOUNT_SETTINGS);
    group.binding.retryButton.performClick();
    assertTrue(row(account, "Service messages").isShown());
    assertFalse(group.binding.errorContainer.isShown());
  }

  @Test public void aLogoutConfirmedFromTheOwnProfileMenuLeavesNoAccountAndEndsOnTheStartScreen() throws Exception {
    api.answers.put("closeSession", "{\"result\":{}}");
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    // The controller is kept to drive the pause, the new intent and the resume later on.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    MainActivity main = controller.get();
    assertTrue(AppServer.await(() -> main.sections.contains(Section.SETTINGS)));
    main.bottomNavigationBar.getItem(main.sections.indexOf(Section.SETTINGS)).performClick();
    assertTrue(AppServer.await(() -> main.visibleFragment.isPresent()
        && Section.SETTINGS.toString().equals(main.visibleFragment.get().getTag())));
    // The logout item on the options menu opens a confirmation dialog, which is accepted below.
    shadowOf(main).clickMenuItem(R.id.action_logout);
    AlertDialog confirm = AppServer.await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

    // LogoutAction returns to the main screen; given that intent between a pause and a resume, as
    // the system does, it finds no account and restarts, and the restart opens the start screen.
    Intent back = AppServer.await(() -> shadowOf(main).getNextStartedActivity());
    assertFalse(AppServer.accounts().isLoggedInToAccount());
    // The closeSession request carries the device id.
    assertTrue(api.params("closeSession").has("deviceId"));
    controller.pause().newIntent(back).resume();
    Intent restart = shadowOf(main).getNextStartedActivity();
    // The restart intent is flagged extra_restart; a fresh main activity created from it starts
    // StartActivity.
    assertTrue(restart.getBooleanExtra("extra_restart", false));
    MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).create().get();
    assertEquals(StartActivity.class.getName(),
        shadowOf(restarted).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void afterAnAccountSwitchFromTheHeadersSwitcherTheHeaderShowsTheNewAccountsNames() throws Exception {
    // Two accounts, each with its names and settings fetched; Irene's, logged in last, is current.
    logInOneAfterTheOther(new String[][] {{"tobias.k", "Tobias", "Klein"}, {"ana", "Irene", "Prado"}});
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    // The controller is kept so the switch's intent can later be delivered between a pause and a
    // resume.
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
    MainActivity main = controller.get();
    SettingsFragment section = showTheSettingsSection(main);
    assertTrue(AppServer.await(() -> texts(section.binding.items).containsAll(Arrays.asList("Irene", "Prado"))));

    SettingsFragmentItemHeaderBinding header = DataBindingUtil.getBinding(section.binding.items.getChildAt(0));
    // The switcher opens a dialog whose options list has a row per account; the other account's
    // row is found by its first name.
    header.switcherButton.performClick();
    View tobias = row(AppServer.await(ShadowDialog::getLatestDialog).findViewById(R.id.options), "Tobias");
    // Set before the tap, so the switch's session renewal is for tobias.k.
    api.answers.put("getSessionInfo", String.format(SESSION, "tobias.k"));
    tobias.performClick();
    // The switch returns to this main screen (CLEAR_TOP|SINGLE_TOP), between a pause and a resume.
    controller.pause().newIntent(AppServer.await(() -> shadowOf(main).getNextStartedActivity())).resume();
    // The previous account's first name leaves the header once the switch has landed.
    assertTrue(AppServer.await(() -> !texts(section.binding.items).contains("Irene")));
    // The session info carries no names: Tobias's come with his users' data.
    api.answers.put("getUsersData", String.format(USERS, "tobias.k", "Tobias", "Klein"));
    assertTrue(AppServer.await(AppServer.<GetUsersData>graph("getUsersDataProvider").execute()::isResolved));
    assertTrue(AppServer.await(() -> texts(section.binding.items).containsAll(Arrays.asList("Tobias", "Klein"))));
  }

  @Test public void amongAccountsWithoutNamesOrPhonesTheSwitchersCurrentRowIsTheCurrentAccountsAndATapOnTheOtherSwitches() throws Exception {
    // Neither account has a name or a phone (the users' data gives none); tobias.k's, logged in last, is current.
    logInOneAfterTheOther(new String[][] {{"ana", "", ""}, {"tobias.k", "", ""}});
    // The widget update count before the main screen starts, the baseline for the final check.
    long widgetUpdates = MainSectionsTest.widgetUpdates();
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    SettingsFragment section = showTheSettingsSection(main);
    assertTrue(AppServer.await(() -> texts(section.binding.items).contains("Account")));
    SettingsFragmentItemHeaderBinding header = DataBindingUtil.getBinding(section.binding.items.getChildAt(0));

    header.switcherButton.performClick();
    UserAccountSwitcherBottomSheetMenu sheet = AppServer.await(() -> (UserAccountSwitcherBottomSheetMenu) ShadowDialog.getLatestDialog());
    RecyclerView accounts = sheet.findViewById(R.id.options);
    assertTrue(AppServer.await(() -> accounts.getChildCount() == 3)); // the two accounts' rows, in their order, and the add-account row
    // The menu controller's selected index is the current account's position in the stored
    // accounts list.
    int own = sheet.menuController.getSelectedIndex();
    assertEquals("tobias.k", AppServer.accounts().getStoredAccounts().get(own).getUserId());
    OwnProfileChangeDispatcher profileChanges = AppServer.graph("ownProfileChangeDispatcherProvider");
    // While the sheet is open, its controller listens for own-profile changes.
    assertTrue(profileChanges.listeners.contains(sheet.menuController));
    accounts.getChildAt(own).performClick(); // changes nothing: no switch runs, so the switcher opens again
    assertFalse(profileChanges.listeners.contains(sheet.menuController)); // the closed sheet's view model no longer listens
    header.switcherButton.performClick();
    // Set before the second sheet's tap, so the switch's session renewal is for ana.
    api.answers.put("getSessionInfo", String.format(SESSION, "ana"));
    // Waits for a dialog other than the closed sheet, which is the reopened switcher.
    RecyclerView again = AppServer.await(() -> ShadowDialog.getLatestDialog() != sheet ? ShadowDialog.getLatestDialog() : null)
        .findViewById(R.id.options);
    assertTrue(AppServer.await(() -> again.getChildCount() == 3));
    // 1 - own picks the other account's row: an own index of 1 gives 0, and 0 gives 1; the
    // add-account row at index 2 is never picked.
    again.getChildAt(1 - own).performClick();

    // The switch starts an activity, which is awaited before the current account is checked.
    assertTrue(AppServer.await(() -> shadowOf(main).getNextStartedActivity()) != null);
    assertEquals("ana", AppServer.accounts().getCurrentAccountId().get());
    // The app's work ends with the account widgets updated three times: by the session renewal the
    // main screen's start asks for, and by the switch's logout and its session renewal.
    assertTrue(AppServer.await(() -> MainSectionsTest.widgetUpdates() >= widgetUpdates + 3));
  }
}
