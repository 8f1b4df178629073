/*
 * Drives a ContactsSyncCoordinatorImpl built from real scheduler, phone book checker and
 * replacement objects over one Robolectric SharedPreferences file. Each test checks which
 * scheduler flags an event raises and how many syncs it starts. The sync is a lambda that appends
 * to syncs, and phone book replacement records the chosen phone book in selected. The feature
 * switch and the client and backend phone books are mutable fields that a test sets before it
 * calls the coordinator. The last test sends a real content change notification through
 * PIMContentObserver and an account- and lifecycle-gated dispatcher to reach the coordinator.
 */
package com.elrefen.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import android.provider.ContactsContract;

import com.annimon.stream.Optional;
import com.elrefen.common.lifecycle.LifecycleUpdateDispatcher;
import com.elrefen.commons.util.AndroidLocalBroadcastManager;
import com.elrefen.contacts.domain.ContactSyncSchedulerRepository;
import com.elrefen.contacts.domain.PhoneBookChangedChecker;
import com.elrefen.contacts.domain.SyncConfigRepository;
import com.elrefen.contacts.network.domain.DeviceDTO;
import com.elrefen.contacts.storage.SharedPreferencesSyncConfigStorage;
import com.elrefen.contacts.usecase.RequestPhoneBookReplacement;
import com.elrefen.contacts.usecase.ioc.ContactsSyncCoordinatorImpl;
import com.elrefen.contacts.usecase.ioc.ContactsSyncSchedulerInteractor;
import com.elrefen.core.chat.ElrefenBroadcastReceiverFactory;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.JobDeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.contacts.ContactsEventObserverImpl;
import com.elrefen.messenger.contacts.PIMContentObserver;
import com.elrefen.messenger.multiaccount.dispatcher.AccountEnabledLifecycleAwareDispatcher;
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookError;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Which contact sync steps each event starts, as the coordinator and its scheduler flags decide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsSyncCoordinatorTest {

  /**
   * DEVICE is used as the local phone book and OFFICE as a different server phone book; they
   * differ in id, the boolean and the third argument, so comparing them reveals a mismatch.
   */
  private static final PhoneBook DEVICE = new PhoneBook(1, true, "", "Pixel", "", 0L);
  private static final PhoneBook OFFICE = new PhoneBook(2, false, "abc", "Office", "", 0L);

  /**
   * Each entry is one started sync, because the sync lambda in setUp appends "sync" per run, so
   * size() counts runs.
   */
  private final List<String> syncs = new ArrayList<>();
  /**
   * Phone books handed to the replacement callback, in call order.
   */
  private final List<PhoneBook> selected = new ArrayList<>();
  /**
   * Read through a lambda on every coordinator call, so a test can switch the feature off after
   * setUp has built the coordinator.
   */
  private boolean featureEnabled = true;
  /**
   * Client and backend start equal, so no phone book change is seen unless a test changes one;
   * null makes the getter return an empty Optional.
   */
  private PhoneBook clientPhoneBook = DEVICE;
  private PhoneBook backendPhoneBook = DEVICE;
  private ContactSyncSchedulerRepository flags;
  private ContactsPermissionsManager permissions;
  private ContactsSyncCoordinatorImpl coordinator;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    // One preferences file backs both the scheduler flags and the contacts permission manager.
    SharedPreferences prefs = app.getSharedPreferences("account", Context.MODE_PRIVATE);
    flags = new ContactSyncSchedulerRepository(prefs);
    // Both flags start cleared, so a true value after an event shows the coordinator raised it.
    flags.setShouldSyncLocalChanges(false);
    flags.setShouldSyncMetadataChanges(false);
    // The scheduler writes its flags through the same repository that the assertions read.
    ContactsSyncSchedulerInteractor scheduler = new ContactsSyncSchedulerInteractor(flags,
        new TimeProvider(), new SyncConfigRepository(new SharedPreferencesSyncConfigStorage(
            null, new TimeProvider())));
    permissions = new ContactsPermissionsManager(prefs, new SystemPermissionsManager(app));
    // execute throws, so a test fails if the code under test asks for the asynchronous fetch
    // instead of getPhoneBook.
    GetClientPhoneBook client = new GetClientPhoneBook() {
      @Override public Optional<PhoneBook> getPhoneBook() {
        return Optional.ofNullable(clientPhoneBook);
      }

      @Override public Promise<Optional<PhoneBook>, Exception, Void> execute() {
        throw new UnsupportedOperationException();
      }
    };
    GetBackendPhoneBook backend = new GetBackendPhoneBook() {
      @Override public Optional<PhoneBook> getPhoneBook() {
        return Optional.ofNullable(backendPhoneBook);
      }

      @Override public Promise<Optional<PhoneBook>, PhoneBookError, Void> execute() {
        throw new UnsupportedOperationException();
      }
    };
    // The factory gets a fixed device description instead of reading the real device.
    PhoneBookFactory factory = new PhoneBookFactory(permissions,
        () -> new DeviceDTO("Pixel", "Google", "Pixel"));
    // The second argument records each phone book passed to it and returns null.
    RequestPhoneBookReplacement replacement = new RequestPhoneBookReplacement(backend,
        phoneBook -> {
          selected.add(phoneBook);
          return null;
        }, scheduler, factory);
    // The sync factory yields a new action per request, and each action adds one entry to syncs;
    // the feature lambda reads featureEnabled at call time.
    coordinator = new ContactsSyncCoordinatorImpl(scheduler, () -> () -> syncs.add("sync"),
        new PhoneBookChangedChecker(backend, client, permissions), replacement,
        () -> featureEnabled);
  }

  @Test
  public void appStartAsksForLocalAndMetadataSyncAndStartsIt() {
    // App start is expected to raise both flags and start exactly one sync.
    coordinator.onAppCreated();

    assertTrue(flags.shouldSyncLocalChanges());
    assertTrue(flags.shouldSyncMetadataChanges());
    assertEquals(1, syncs.size());
  }

  @Test
  public void nothingHappensWithTheContactsFeatureOff() {
    // With the feature off, neither app start nor a push may set a flag or start a sync.
    featureEnabled = false;

    coordinator.onAppCreated();
    coordinator.onPushNotification(2);

    assertFalse(flags.shouldSyncLocalChanges());
    assertFalse(flags.shouldSyncMetadataChanges());
    assertTrue(syncs.isEmpty());
  }

  @Test
  public void pushAboutAnotherServerPhoneBookReplacesTheLocalOne() {
    // The server phone book now differs from the client one, so a push must hand OFFICE to the
    // replacement exactly once, leave shouldReplacePhoneBook false and start no sync.
    backendPhoneBook = OFFICE;

    coordinator.onPushNotification(2);

    assertEquals(java.util.Collections.singletonList(OFFICE), selected);
    assertFalse(flags.shouldReplacePhoneBook());
    assertTrue(syncs.isEmpty());
  }

  @Test
  public void localPhoneBookMustMatchTheContactsPermission() {
    // The checker is taken from the coordinator's own field, so the test probes the same instance
    // the coordinator uses.
    PhoneBookChangedChecker checker = coordinator.phoneBookChangedChecker;
    // Both phone books are DEVICE, but contacts permission is not granted yet, and a sync is
    // expected to be needed; after READ and WRITE contacts are granted it is not.
    assertTrue(checker.isPhoneBookSyncNeeded());

    org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    assertFalse(checker.isPhoneBookSyncNeeded());

    // With no client phone book, the checker is expected to report that no sync is needed.
    clientPhoneBook = null;
    assertFalse(checker.isPhoneBookSyncNeeded());
  }

  @Test
  public void deviceContactChangesStartASyncOnceAnAccountIsEnabledAndTheAppInForeground() {
    Application app = RuntimeEnvironment.getApplication();
    org.robolectric.Shadows.shadowOf(app)
        .grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    // Account and lifecycle dispatchers share one DeferredFactory and feed
    // AccountEnabledLifecycleAwareDispatcher, which gates what reaches the coordinator.
    DeferredFactory deferreds = new DeferredFactory();
    AccountStateDispatcher account = new AccountStateDispatcher(deferreds);
    LifecycleUpdateDispatcher lifecycle = new LifecycleUpdateDispatcher(deferreds);
    PIMContentObserver observer = new PIMContentObserver(permissions, app.getContentResolver(),
        new AndroidLocalBroadcastManager(
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app)),
        new ElrefenBroadcastReceiverFactory(),
        new ContactsEventObserverImpl(coordinator, new AccountEnabledLifecycleAwareDispatcher(
            new JobDeferredManager(deferreds), account, lifecycle)));
    // begin registers the observer; a change notification before any account or lifecycle update
    // must start nothing.
    observer.begin();
    app.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
    assertTrue(syncs.isEmpty());

    // Once an account and a lifecycle update have arrived, the gate opens and syncs must no longer
    // be empty.
    account.update(Optional.of("account-1"));
    lifecycle.update(null);
    assertFalse(syncs.isEmpty());

    // syncs and the local-changes flag are reset so the next notification is counted alone: it
    // must start exactly one sync and raise the flag again.
    syncs.clear();
    flags.setShouldSyncLocalChanges(false);
    app.getContentResolver().notifyChange(ContactsContract.Contacts.CONTENT_URI, null);
    assertEquals(1, syncs.size());
    assertTrue(flags.shouldSyncLocalChanges());
  }
}
