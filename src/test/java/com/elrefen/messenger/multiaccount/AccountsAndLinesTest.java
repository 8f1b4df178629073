/*
 * Exercises the multi-account layer under Robolectric with real storages and repositories, built
 * over one LocalApi that supplies key-value storage, a deferred factory, jobs, credentials and a
 * mock web server. setUp stores a token, then builds the account storage and a tweak repository
 * backed by a private preferences file; tearDown closes the LocalApi. The tests cover saving,
 * listing, switching and removing accounts, and moving a legacy database file and legacy
 * preferences into per-account ones. They also cover the line selector screen talking to the mock
 * server, the IP comms config surviving a fresh repository and being overridden by tweaks, and the
 * multiplan state and switch-account tooltip. Promises are resolved with LocalApi.settle, and
 * screen callbacks run by pumping the main looper in await.
 */
package com.elrefen.messenger.multiaccount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.annimon.stream.Optional;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.core.navigation.domain.Section;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.ipcommlineselector.data.IpCommsLineSelectorRepository;
import com.elrefen.messenger.ipcommlineselector.data.api.IpCommsLineSelectorApi;
import com.elrefen.messenger.core.ioc.ResourceProviderImpl;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.ipcommlineselector.IpCommsLineSelectorNavigator;
import com.elrefen.messenger.ipcommlineselector.viewmodel.DescriptionItemViewModel;
import com.elrefen.messenger.ipcommlineselector.viewmodel.FooterItemViewModel;
import com.elrefen.messenger.ipcommlineselector.viewmodel.IpCommsLineSelectorItemsViewModels;
import com.elrefen.messenger.ipcommlineselector.viewmodel.IpCommsLineSelectorViewModel;
import com.elrefen.messenger.ipcommlineselector.viewmodel.NumberItemViewModel;
import com.elrefen.messenger.pendingtasks.domain.TaskType;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.statistics.analytics.IpCommsLineSelectorTracker;
import com.elrefen.testing.support.RecordingAnalytics;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.messenger.ipcommlineselector.usecase.GetIpCommsLineSelectorCandidates;
import com.elrefen.messenger.ipcommlineselector.usecase.SetIpCommsLine;
import com.elrefen.messenger.ipcomms.domain.IPCommsConfig;
import com.elrefen.messenger.ipcomms.domain.NumberList;
import com.elrefen.messenger.ipcomms.domain.SpecialPhonesConfig;
import com.elrefen.messenger.ipcomms.domain.SubscriptionStatus;
import com.elrefen.messenger.ipcomms.ioc.GetIPCommsConfigInteractor;
import com.elrefen.messenger.ipcomms.repository.IPCommsConfigRepository;
import com.elrefen.messenger.ipcomms.storage.InMemoryIPCommsConfigStorage;
import com.elrefen.messenger.ipcomms.storage.SharedPreferencesIPCommsConfigStorage;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.storage.ioc.SharedPreferencesMultiAccountStorage;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.multiaccount.usecase.ioc.GetIpCommsUserAccountsInteractor;
import com.elrefen.messenger.multiaccount_migration.domain.MultiAccountMigrationRepository;
import com.elrefen.messenger.multiaccount_migration.storage.LegacySharedPreferencesStorage;
import com.elrefen.messenger.multiaccount_migration.storage.ioc.SharedPreferencesBasedMultiAccountMigrationStorage;
import com.elrefen.messenger.multiaccount_migration.usecase.ioc.MigrateDatabaseFileInteractor;
import com.elrefen.messenger.multiaccount.storage.database.DataBaseNameProvider;
import com.elrefen.messenger.multiplan.storage.MultiplanRepository;
import com.elrefen.messenger.multiplan.storage.MultiplanStorage;
import com.elrefen.messenger.multiplan.usecase.ioc.GetMultiplanStateInteractor;
import com.elrefen.messenger.multiplan.usecase.ioc.ShouldShowSwitchAccountTooltip;
import com.elrefen.multiplan.MultiplanState;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.storage.SharedPreferencesBasedTweakStorage;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.testing.LocalApi;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Accounts kept side by side, the legacy single-account files moved to the multi-account
 * layout, the IP comms config and line selector (against a local API server) and the multiplan
 * state the empty case is built from.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountsAndLinesTest {

  /**
   * Test backend whose keyValueStorage, deferredFactory and jobs feed most storages built here;
   * its server answers the line selector's calls, and takeRequest reads back, in order, what was
   * sent.
   */
  private LocalApi api;
  /**
   * Rebuilt before each test over the LocalApi key-value storage; other tests reach it through
   * getAccounts and getAccountsAsync.
   */
  private SharedPreferencesMultiAccountStorage accounts;
  /**
   * Read by GetIPCommsConfigInteractor, so tweak values set in a test change the config it
   * reports.
   */
  private TweakRepository tweaks;

  @Before public void setUp() throws Exception {
    api = new LocalApi(System::currentTimeMillis);
    // The session token is stored before any storage or repository is built.
    api.credentials.store(new UserCredentials().withToken("token-1"));
    accounts = new SharedPreferencesMultiAccountStorage(api.keyValueStorage, api.deferredFactory, api.jobs);
    // The same SharedPreferences object, a private file named "tweaks", goes both to the storage
    // and to the repository.
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tweaks", Context.MODE_PRIVATE);
    tweaks = new TweakRepository(new SharedPreferencesBasedTweakStorage(prefs, api.deferredFactory), prefs,
        new TweakStatusDispatcher() {
          @Override public void dispatch(TweakChange<?> change) { }
          @Override public void registerListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void unregisterListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void addListener(UpdateListener<TweakChange<?>> listener) { }
          @Override public void removeListener(UpdateListener<TweakChange<?>> listener) { }
        });
  }

  @After public void tearDown() throws Exception {
    // Releases the LocalApi built in setUp, so each test starts on a fresh one.
    api.close();
  }

  /**
   * The phone ends in the id's length, so "ana" gets +3460000000 followed by 3, giving
   * +34600000003; the title and the user name embed the id.
   */
  private static UserAccount account(String id, LoginMode mode) {
    return new UserAccount(id, "http://a/" + id, "+3460000000" + id.length(), "user " + id, false, false,
        "title " + id, null, mode);
  }

  /**
   * Saving the same id twice keeps one entry, in its first position, with the later login mode;
   * only the id passed to setCurrentAccountId reads as active.
   */
  @Test public void accountsAreAddedListedAndSwitched() throws Exception {
    accounts.saveAccount(account("ana", LoginMode.DEFAULT));
    accounts.saveAccount(account("bob", LoginMode.IPCOMMS));
    // The listing below expects two accounts, so this save overwrites the earlier "ana" rather
    // than adding a third entry.
    accounts.saveAccount(account("ana", LoginMode.ADD_ACCOUNT));
    accounts.setCurrentAccountId("bob");

    @SuppressWarnings("unchecked")
    List<UserAccount> listed = (List<UserAccount>) LocalApi.settle(accounts.getAccountsAsync()).get();
    assertEquals(2, listed.size());
    // The listing keeps first-insertion order: ana, then bob.
    assertEquals("ana", listed.get(0).getUserId());
    assertEquals(LoginMode.ADD_ACCOUNT, listed.get(0).getLoginMode());
    assertFalse(listed.get(0).isActive());
    assertEquals("bob", listed.get(1).getUserId());
    assertTrue(listed.get(1).isActive());
    assertEquals("user bob", listed.get(1).getUserName());

    accounts.setCurrentAccountId("ana");
    assertEquals("ana", accounts.getCurrentAccountId().get());
    // Removing an account drops it from the list and clears its per-account username key, which
    // accountKey builds from the shared key name and the id.
    accounts.removeAccount("bob");
    assertEquals(1, accounts.getAccounts().size());
    assertNull(api.keyValueStorage.getString(
        accounts.accountKey(com.elrefen.storage.SharedPreferenceConstantsKt.multiAccountUsername, "bob")));
  }

  /**
   * An empty current id reads as no account; an id listed with no stored fields still yields an
   * account with fallback values.
   */
  @Test public void anEmptyCurrentIdMeansNoAccountAndUnknownFieldsFallBack() {
    accounts.setCurrentAccountId("");
    assertFalse(accounts.getCurrentAccountId().isPresent());
    assertTrue(accounts.getAccounts().isEmpty());
    // Only the id list is written, with no fields saved for zoe, so each field read below is a
    // fallback: an empty phone, DEFAULT mode and not admin.
    api.keyValueStorage.putString(com.elrefen.storage.SharedPreferenceConstantsKt.multiAccountAccountsIds, "zoe");
    UserAccount zoe = accounts.getAccounts().get(0);
    assertEquals("", zoe.getMainPhone());
    assertEquals(LoginMode.DEFAULT, zoe.getLoginMode());
    assertFalse(zoe.isAdmin());
  }

  /**
   * The first call moves the legacy file; the second finds no legacy file and creates nothing.
   */
  @Test public void legacyFilesMoveToTheAccountLayoutOnce() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // getDatabasePath does not create the directory, hence mkdirs before createNewFile.
    File legacy = context.getDatabasePath("messenger.db");
    legacy.getParentFile().mkdirs();
    assertTrue(legacy.createNewFile());
    MigrateDatabaseFileInteractor migrateDatabase = new MigrateDatabaseFileInteractor(context, new DataBaseNameProvider());
    // The uid is appended to the base name: "42" gives messenger42.db.
    migrateDatabase.execute("42");
    assertFalse(legacy.exists());
    assertTrue(context.getDatabasePath("messenger42.db").exists());
    migrateDatabase.execute("43");
    assertFalse(context.getDatabasePath("messenger43.db").exists());

    SharedPreferences legacyPrefs = context.getSharedPreferences("legacy", Context.MODE_PRIVATE);
    SharedPreferences accountPrefs = context.getSharedPreferences("account-42", Context.MODE_PRIVATE);
    // apply updates the in-memory preferences at once, so the repository below sees these values
    // without waiting for the disk write.
    legacyPrefs.edit().putString("user_uid", "42").putBoolean("sound", true).putInt("count", 3).apply();
    SharedPreferencesBasedMultiAccountMigrationStorage migrated =
        new SharedPreferencesBasedMultiAccountMigrationStorage(api.keyValueStorage);
    // Legacy values and the uid come from legacyPrefs, migrated entries go into accountPrefs, and
    // completion is recorded in the migration storage over the LocalApi key-value store.
    MultiAccountMigrationRepository repository = new MultiAccountMigrationRepository(legacyPrefs, accountPrefs,
        migrated, new LegacySharedPreferencesStorage(legacyPrefs));
    assertEquals("42", repository.getLegacyUserUid().get());
    assertFalse(repository.isMigrationDone());
    // Copies every legacy entry by key and typed value; the boolean and int are checked below.
    for (java.util.Map.Entry<String, ?> entry : repository.getAllLegacyPreferences().entrySet()) {
      repository.migratePreference(entry.getKey(), entry.getValue());
    }
    // A separate step from copying: isMigrationDone was still false before this call.
    repository.markMigrationDone();
    assertTrue(accountPrefs.getBoolean("sound", false));
    assertEquals(3, accountPrefs.getInt("count", 0));
    assertTrue(migrated.isMigrated());

    // An empty stored uid reads as absent, like the empty current account id.
    legacyPrefs.edit().putString("user_uid", "").apply();
    assertFalse(new LegacySharedPreferencesStorage(legacyPrefs).getUserUid().isPresent());
  }

  /** Runs the main looper until the condition holds (the screen's callbacks run there). */
  private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
    // At most 500 rounds of idling the main looper and sleeping 10 ms, so about five seconds,
    // stopping as soon as the condition holds.
    for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
      org.robolectric.shadows.ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    // Fails the test if the condition never held within those rounds.
    assertTrue(condition.getAsBoolean());
  }

  /**
   * Two candidates from the server become two number rows between a leading row and the footer. A
   * failed save shows a dialog and re-enables the footer; a successful one finishes the screen and
   * reports the completed task.
   */
  @Test public void theLineSelectorListsTheLinesAndSavesTheChoice() throws Exception {
    IpCommsLineSelectorRepository repository = new IpCommsLineSelectorRepository(new IpCommsLineSelectorApi(api.neo));
    Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
    IpCommsLineSelectorNavigator navigator = new IpCommsLineSelectorNavigator(screen,
        new com.elrefen.messenger.settings.actions.LogoutActionProvider(null, null, null));
    IpCommsLineSelectorTracker tracker = new IpCommsLineSelectorTracker(new RecordingAnalytics());
    // The footer reports completed task types through completed::add.
    List<TaskType> completed = new ArrayList<>();
    FooterItemViewModel footer = new FooterItemViewModel(new SetIpCommsLine(repository), navigator,
        new FeedbackProvider(screen), completed::add, tracker);
    IpCommsLineSelectorViewModel selector = new IpCommsLineSelectorViewModel(
        new GetIpCommsLineSelectorCandidates(repository), new DescriptionItemViewModel(), footer,
        new FeedbackProvider(screen), navigator, (ConnectionMonitor) java.lang.reflect.Proxy.newProxyInstance(
            ConnectionMonitor.class.getClassLoader(), new Class<?>[]{ConnectionMonitor.class}, (proxy, method, args) -> true),
        new ToolBarViewModel(new ResourceProviderImpl(screen)), tracker);
    // Queued before start, so the selector's first request gets these two candidates.
    api.server.enqueue(new MockResponse().setBody(
        "{\"result\":{\"candidates\":[{\"id\":\"l1\",\"title\":\"Mobile 600\"},{\"id\":\"l2\",\"title\":\"Home 910\"}]}}"));

    selector.start();
    // Items are filled from main-looper callbacks, so the test pumps the looper until the list
    // arrives.
    await(() -> selector.getItems().get() != null);
    List<IpCommsLineSelectorItemsViewModels> rows = selector.getItems().get();
    // Four rows: one leading row, the two candidates, and last the very footer instance passed in.
    assertEquals(4, rows.size());
    assertSame(footer, rows.get(3));
    NumberItemViewModel mobile = (NumberItemViewModel) rows.get(1);
    NumberItemViewModel home = (NumberItemViewModel) rows.get(2);
    // A number row shows the candidate's title as its line number.
    assertEquals("Home 910", home.getLineNumber().get());
    assertEquals("getIpCommsCandidates", api.takeRequest().get("method").getAsString());

    mobile.select();
    // Selecting the second line deselects the first.
    home.select();
    assertFalse(mobile.getSelected().get());
    // A 500 reply makes the save fail; await waits until the footer is enabled again, and an error
    // dialog is expected.
    api.server.enqueue(new MockResponse().setResponseCode(500));
    footer.onButtonClick();
    await(() -> footer.getEnabled().get());
    assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    // Even the failed request carried the selected line id, l2.
    assertEquals("l2", api.takeRequest().getAsJsonObject("params").get("lineId").getAsString());

    // An empty result object counts as success: the screen finishes and the selector task is
    // reported exactly once.
    api.server.enqueue(new MockResponse().setBody("{\"result\":{}}"));
    footer.onButtonClick();
    await(screen::isFinishing);
    assertEquals(Collections.singletonList(TaskType.IPCOMMS_LINE_SELECTOR), completed);
    // takeRequest yields requests in order; this one is the successful retry.
    JsonObject request = api.takeRequest();
    assertEquals("setIpCommsLine", request.get("method").getAsString());
    assertEquals("l2", request.getAsJsonObject("params").get("lineId").getAsString());
  }

  /**
   * Builds a new interactor over the given repository and the shared tweaks on each call.
   */
  private GetIPCommsConfigInteractor ipCommsConfig(IPCommsConfigRepository repository) {
    return new GetIPCommsConfigInteractor(repository, tweaks);
  }

  /**
   * Each call makes a new in-memory layer over a preferences layer on the shared key-value
   * storage, so calling it twice acts like an app restart.
   */
  private IPCommsConfigRepository configRepository() {
    return new IPCommsConfigRepository(new JobDeferredManager(api.deferredFactory),
        new InMemoryIPCommsConfigStorage(api.deferredFactory),
        new SharedPreferencesIPCommsConfigStorage(api.deferredFactory, api.jobs, api.keyValueStorage));
  }

  /**
   * Saved through one repository and loaded through another, so only the preferences-backed layer
   * can supply the config.
   */
  @Test public void theIpCommsConfigIsKeptAcrossRestartsAndTheTweakOverridesItsStatus() throws Exception {
    NumberList emergencies = new NumberList(new HashSet<>(Arrays.asList("112")), new HashSet<>(Arrays.asList("^09.$")));
    NumberList none = new NumberList(Collections.emptySet(), Collections.emptySet());
    configRepository().save(new IPCommsConfig(false, new SpecialPhonesConfig(emergencies, none),
        SubscriptionStatus.ENABLED, "+34600000001"));

    IPCommsConfig loaded = (IPCommsConfig) LocalApi.settle(ipCommsConfig(configRepository()).execute()).get();
    assertFalse(loaded.isEnabled());
    assertTrue(loaded.isSubscriptionEnabled());
    assertEquals(emergencies, loaded.getSpecialPhones().getEmergencies());
    assertEquals("+34600000001", loaded.getNewContractUrl().get());

    // With the override flag on, the status tweak "Disabled" replaces the stored ENABLED status,
    // read synchronously through getConfigNow.
    tweaks.setValue(TweakId.IPCOMMS_FLAGS_OVERRIDE, true);
    tweaks.setValue(TweakId.OTHER_IPCOMMS_SUBSCRIPTIONS_STATUS, "Disabled");
    assertEquals(SubscriptionStatus.DISABLED, ipCommsConfig(configRepository()).getConfigNow().getSubscriptionStatus());
  }

  /**
   * The state goes from no lines, to lines but not logged in once the config is enabled, to logged
   * in once an IPCOMMS account is saved.
   */
  @Test public void theMultiplanStateComesFromTheIpCommsAccountsAndTheSubscription() throws Exception {
    // Exposes the account storage as GetUserAccounts, both async and sync.
    GetUserAccounts userAccounts = new GetUserAccounts() {
      @Override public Promise<List<UserAccount>, Void, Void> execute() {
        return accounts.getAccountsAsync();
      }

      @Override public List<UserAccount> getAccounts() {
        return accounts.getAccounts();
      }
    };
    IPCommsConfigRepository repository = configRepository();
    GetMultiplanStateInteractor state = new GetMultiplanStateInteractor(new JobDeferredManager(api.deferredFactory),
        ipCommsConfig(repository), new GetIpCommsUserAccountsInteractor(userAccounts));
    accounts.saveAccount(account("ana", LoginMode.DEFAULT));
    // One DEFAULT account and no saved config give HAS_NO_IPCOMMS_LINES.
    assertEquals(MultiplanState.HAS_NO_IPCOMMS_LINES, LocalApi.settle(state.execute()).get());
    // Enabled config with the default special phones and no contract url.
    repository.save(new IPCommsConfig(true, new IPCommsConfig().getSpecialPhones(), SubscriptionStatus.ENABLED, null));
    assertEquals(MultiplanState.HAS_IPCOMMS_LINES_NOT_LOGGED_IN, LocalApi.settle(state.execute()).get());
    accounts.saveAccount(account("bob", LoginMode.IPCOMMS));
    assertEquals(MultiplanState.HAS_IPCOMMS_LINES_LOGGED_IN, LocalApi.settle(state.execute()).get());

    // Tooltip state is kept in multiplan storage on the same key-value store.
    ShouldShowSwitchAccountTooltip tooltip = new ShouldShowSwitchAccountTooltip(
        new MultiplanRepository(new MultiplanStorage(api.keyValueStorage)), userAccounts);
    // Not shown in settings; in conversations it shows the first time and not on the second ask.
    assertFalse(tooltip.shouldShow(Section.SETTINGS));
    assertTrue(tooltip.shouldShow(Section.CONVERSATIONS));
    assertFalse(tooltip.shouldShow(Section.CONVERSATIONS));
  }
}
