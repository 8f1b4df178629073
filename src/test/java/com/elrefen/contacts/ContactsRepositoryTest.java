/*
 * Robolectric tests that build a contacts repository over an SQLite database and check what device
 * contacts become once stored: lookups by number, participants, avatars, sync state events and
 * server calls. setUp wires one phone factory, one bus and one set of storages, and the
 * repository, the monitor and the sync helpers all share them. Each test maps device contacts
 * through the PIM mapper before storing or syncing them. The syncRun helper assembles the full
 * sync pipeline. Its native contact source, server overrides and metadata step append to the
 * shared calls list, so tests can assert the exact order of sync steps.
 */
package com.elrefen.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.elrefen.commons.base.Either;
import com.elrefen.commons.concurrent.MessengerBusQueue;
import com.elrefen.commons.phone.CachedPhoneNumberUtils;
import com.elrefen.commons.statistics.SystemStatisticsTracker;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.domain.ContactChanges;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.contacts.domain.SyncContactsMonitor;
import com.elrefen.contacts.domain.SyncState;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.contacts.domain.search.ContactSearchContentExtractor;
import com.elrefen.contacts.domain.search.comparator.ContactSearchResultComparatorFactory;
import com.elrefen.contacts.mapper.ContactDOToDomainMapper;
import com.elrefen.contacts.mapper.ContactToContactDTOMapper;
import com.elrefen.contacts.mapper.ContactToHashContactDTO;
import com.elrefen.contacts.mapper.ContactPhoneToContactPhoneDOMapper;
import com.elrefen.contacts.mapper.ContactToContactDOMapper;
import com.elrefen.contacts.metadata.mapper.ContactMetadataToContactDOMapper;
import com.elrefen.contacts.metadata.mapper.PhoneMetadataToContactPhoneDOMapper;
import com.elrefen.contacts.metadata.mapper.RemoteContactChangesPageToDomainMapper;
import com.elrefen.contacts.metadata.mapper.RichContactDTOToContactMapper;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.network.domain.ContactDTO;
import com.elrefen.contacts.network.domain.DeviceDTO;
import com.elrefen.contacts.network.domain.HashContactDTO;
import com.elrefen.contacts.network.response.SyncCommitResponse;
import com.elrefen.contacts.network.response.SyncDiffResponse;
import com.elrefen.contacts.pim.domain.PIMContact;
import com.elrefen.contacts.pim.domain.PIMPhone;
import com.elrefen.contacts.pim.domain.PIMPhoneType;
import com.elrefen.contacts.pim.mapper.PIMContactToContactMapper;
import com.elrefen.contacts.pim.mapper.PIMPhoneToContactPhoneMapper;
import com.elrefen.contacts.pim.utils.HashCalculator;
import com.elrefen.contacts.storage.ContactCacheStorage;
import com.elrefen.contacts.storage.ContactFTSOrmLiteStorage;
import com.elrefen.contacts.storage.ContactOrmLiteStorage;
import com.elrefen.contacts.storage.ContactPhoneOrmLiteStorage;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;
import com.elrefen.contacts.usecase.ioc.PIMSyncInteractor;
import com.elrefen.contacts.util.BatchesCalculator;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.contacts.util.ContactNormalizer;
import com.elrefen.contacts.util.MsisdnFactory;
import com.elrefen.messenger.cloudcontacts.ioc.SubscribeToContactSyncStateChangesInteractor;
import com.elrefen.contacts.metadata.domain.ContactMetadata;
import com.elrefen.contacts.metadata.domain.PhoneMetadata;
import com.elrefen.contacts.metadata.domain.RemoteContactChangesPage;
import com.elrefen.messenger.config.domain.PhotosSessionConfig;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;
import com.elrefen.messenger.contacts.domain.ContactAvatarFactoryImpl;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.mapper.PhoneBookDTOToDomainMapper;
import com.elrefen.phonebooks.mapper.SyncCommitResponseToDomainMapper;
import com.elrefen.messenger.participants.mapper.ContactPhoneSorterBasedOnIsPrimary;
import com.elrefen.messenger.participants.mapper.ContactToParticipantMapper;
import com.elrefen.messenger.phoneinfo.domain.SubscriberNDCImpl;
import com.elrefen.messenger.voip.domain.SpecialMsisdnsProviderImpl;
import com.elrefen.phone.AndroidPhoneNumberUtils;
import com.elrefen.phone.PhoneAssembler;
import com.elrefen.phone.PhoneFactory;
import com.elrefen.phone.PhoneNumberFormatter;
import com.elrefen.phone.PhoneNumberInfoExtractor;
import com.elrefen.phone.domain.SubscriberCountry;
import com.elrefen.phone.label.PhoneLabelFactory;
import com.elrefen.storage.multidatabase.DatabaseDisabledDispatcher;
import com.elrefen.storage.multidatabase.OrmLiteSqliteOpenHelperProvider;
import com.elrefen.storage.wrapper.provider.OrmLiteWrapperProvider;
import com.elrefen.storage.StoragesLockStatus;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import android.content.SharedPreferences;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.contacts.domain.ContactSyncSchedulerRepository;
import com.elrefen.contacts.domain.SyncConfigRepository;
import com.elrefen.contacts.network.response.SyncStartResponse;
import com.elrefen.contacts.pim.storage.AndroidNativeContactsRepository;
import com.elrefen.contacts.storage.SharedPreferencesSyncConfigStorage;
import com.elrefen.contacts.usecase.MetadataSync;
import com.elrefen.contacts.usecase.ioc.ContactsSyncSchedulerInteractor;
import com.elrefen.contacts.usecase.ioc.LocalSyncInteractor;
import com.elrefen.contacts.usecase.ioc.RemoteSyncException;
import com.elrefen.contacts.usecase.ioc.RemoteSyncInteractor;
import com.elrefen.contacts.metadata.domain.ContactMetadataRepository;
import com.elrefen.contacts.network.response.RemoteMetadataPageResponse;
import com.elrefen.contacts.usecase.ioc.SaveSyncStateInteractor;
import com.elrefen.contacts.usecase.ioc.SetSynchronizationFinishedInteractor;
import com.elrefen.contacts.usecase.ioc.SyncContactsInteractor;
import com.elrefen.contacts.usecase.ioc.SyncStartInteractor;
import com.elrefen.phonebooks.storage.SharedPreferencesPhoneBookStorage;
import com.elrefen.storage.SharedPreferenceConstantsKt;
import com.elrefen.testing.ImmediateJobDispatcher;
import java.util.LinkedHashMap;
import java.util.Map;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Device contacts stored by the contacts repository and resolved to participants by number. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactsRepositoryTest {

  /**
   * Rebuilt by setUp before every test, so no stored contact survives from one test into the next.
   */
  private ContactsRepository repository;
  private PIMContactToContactMapper pimMapper;
  private ContactToParticipantMapper participantMapper;
  private SyncContactsMonitor monitor;
  /**
   * Kept as a field because syncRun passes its ftsStorage to the local sync step.
   */
  private ContactOrmLiteStorage storage;

  @Before
  public void setUp() {
    // Robolectric's application context; the database file and the shared preferences used below
    // both live under it.
    Context context = RuntimeEnvironment.getApplication();
    // Fixed region used for parsing and formatting numbers, so results don't depend on the host's
    // locale.
    SubscriberCountry country = () -> "es";
    PhoneNumberUtil util = PhoneNumberUtil.getInstance();
    ShortNumberInfo shortNumbers = ShortNumberInfo.getInstance();
    // One cached instance is handed to both the phone factory and the special number provider, so
    // they share the same parse results.
    CachedPhoneNumberUtils cached = new CachedPhoneNumberUtils(util);
    PhoneNumberInfoExtractor extractor = new PhoneNumberInfoExtractor(util);
    PhoneFactory phones = new PhoneFactory(new PhoneLabelFactory(context), country,
        new SubscriberNDCImpl(), new PhoneNumberFormatter(util, shortNumbers, country), extractor,
        util, cached, shortNumbers, new AndroidPhoneNumberUtils(country, null), new PhoneAssembler());
    SpecialMsisdnsProviderImpl special =
        new SpecialMsisdnsProviderImpl(phones, cached, country, extractor);
    MsisdnFactory msisdns = new MsisdnFactory(phones, special);

    // The avatar test expects a participant's URL to be this caption followed by a slash and the
    // avatar id.
    PhotosSessionConfig photosConfig = new PhotosSessionConfig();
    photosConfig.setCaption("https://photos.example.com/avatars");
    // Only getSessionConfig serves the tests; execute throws, so any path that reaches it fails
    // the test instead of hanging on a promise.
    GetPhotosSessionConfig photos = new GetPhotosSessionConfig() {
      @Override public PhotosSessionConfig getSessionConfig() {
        return photosConfig;
      }

      @Override public com.elrefen.deferred.Promise<PhotosSessionConfig,
          com.elrefen.messenger.config.exception.ConfigNotAvailableException, Void> execute() {
        throw new UnsupportedOperationException();
      }
    };
    // Version 1 helper whose onCreate creates both ORM tables and a full-text table with the cid,
    // content and content_t9 columns.
    OrmLiteSqliteOpenHelper helper = new OrmLiteSqliteOpenHelper(context, "contacts.db", null, 1) {
      @Override public void onCreate(SQLiteDatabase db, ConnectionSource source) {
        try {
          TableUtils.createTable(source, ContactDO.class);
          TableUtils.createTable(source, ContactPhoneDO.class);
          // Created with raw SQL rather than TableUtils because it is an SQLite FTS4 virtual
          // table, not an annotated entity.
          db.execSQL("CREATE VIRTUAL TABLE contacts_fts USING fts4(cid, content, content_t9)");
        } catch (SQLException e) {
          // onCreate cannot throw the checked SQLException, so it is rethrown unchecked and a
          // schema failure surfaces at the first database access.
          throw new IllegalStateException(e);
        }
      }

      // Left empty because the helper is only ever opened at version 1.
      @Override public void onUpgrade(SQLiteDatabase db, ConnectionSource source, int from, int to) {
      }
    };
    // Every storage below receives this same helper, so all of them read and write one database.
    OrmLiteSqliteOpenHelperProvider helpers = () -> helper;
    // The same lock status object goes to the wrapper provider and to each storage.
    StoragesLockStatus lock = new StoragesLockStatus();
    // Statistics callbacks are ignored; the tests assert nothing about timing.
    OrmLiteWrapperProvider wrappers = new OrmLiteWrapperProvider(new SystemStatisticsTracker() {
      @Override public void trackJobExecution(long durationMillis) { }
      @Override public void trackDatabaseOperation(long start) { }
    }, new TimeProvider(), lock);
    DatabaseDisabledDispatcher disabled = new DatabaseDisabledDispatcher();
    // The extractor's lookup returns an empty list for every number.
    ContactSearchContentExtractor content = new ContactSearchContentExtractor(msisdn -> Collections.emptyList());
    // The same bus instance is handed to both the repository and the monitor.
    MessengerBusQueue bus = new MessengerBusQueue(null, null);
    // The contact storage composes the phone storage and the full-text storage, with all three
    // built on the same helpers, wrappers, dispatcher and lock.
    storage = new ContactOrmLiteStorage(
        new ContactPhoneOrmLiteStorage(helpers, wrappers, disabled, lock),
        new ContactFTSOrmLiteStorage(new ContactSearchResultComparatorFactory(), () -> null,
            helpers, wrappers, disabled, lock),
        () -> content, helpers, wrappers, disabled, lock);
    // The avatar factory receives the photos config set above, which is where the avatar test's
    // URL prefix comes from.
    repository = new ContactsRepository(storage, new ContactCacheStorage(),
        new ContactDOToDomainMapper(phones, msisdns, new ContactAvatarFactoryImpl(photos), special),
        new ContactToContactDOMapper(new ContactPhoneToContactPhoneDOMapper(), new ContactNormalizer()),
        new ContactMetadataToContactDOMapper(new PhoneMetadataToContactPhoneDOMapper()), bus);
    // Built over the same bus and storage as the repository, so its notifications describe the
    // contacts the repository just stored.
    monitor = new SyncContactsMonitor(bus, storage);
    // The hash calculator here gives each mapped contact the hash that the hash diff test sends to
    // the server.
    pimMapper = new PIMContactToContactMapper(special, new HashCalculator(),
        new PIMPhoneToContactPhoneMapper(phones, msisdns), new ContactNormalizer());
    // Participants are built with phones ordered by the primary flag, which decides the main phone
    // read in the first test.
    participantMapper = new ContactToParticipantMapper(special, new ContactPhoneSorterBasedOnIsPrimary());
  }

  /**
   * Builds a visible device contact with one mobile number. The setters return the contact, so
   * tests can chain extra setters or add further phones to the result.
   */
  private static PIMContact deviceContact(long id, String name, String number) {
    PIMContact contact = new PIMContact().setId(id).setName(name).setVisible(true);
    contact.addPhone(new PIMPhone().setNumber(number).setType(PIMPhoneType.MOBILE));
    return contact;
  }

  @Test
  public void deviceContactsAreStoredAndResolvedToAParticipantByTheirNumber() {
    // States are collected in arrival order. The test expects NOT_STARTED at index 0 from
    // subscribing and FINISHED_WITH_CONTACTS at index 1 after the local changes are announced.
    List<ContactsSyncState> states = new ArrayList<>();
    new SubscribeToContactSyncStateChangesInteractor(repository).execute(states::add);
    // Numbers are written with spaces, as a device might store them, while the lookup below uses
    // the compact form.
    List<Contact> synced = pimMapper.map(Arrays.asList(
        deviceContact(1, "Ana", "+34 600 12 34 56"), deviceContact(2, "Bruno", "+34 611 000 000")));
    repository.addContacts(synced);
    // The notification comes after the contacts are stored and carries the same contacts, so the
    // resulting state can report their changes.
    monitor.notifyLocalChanges(new ContactChanges().addContacts(synced));

    // Searching for the compact form finds Ana, stored as "+34 600 12 34 56", and does not return
    // Bruno, so the lookup compares the numbers' digits rather than the raw strings.
    Collection<Contact> found = repository.getContactsWithPhoneNumber("+34600123456");

    assertEquals(1, found.size());
    Contact ana = found.iterator().next();
    assertEquals("Ana", ana.getFirstName());
    assertEquals(2, repository.getLocalIds().size());
    Participant participant = participantMapper.toParticipants(ana).iterator().next();
    // Phones are found by local id in the exact form entered on the device, spaces included.
    // Bruno's compact number is absent because this participant holds only Ana's phone.
    assertTrue(participant.getPhoneByLocalId("+34 600 12 34 56").isPresent());
    assertFalse(participant.getPhoneByLocalId("+34611000000").isPresent());
    assertEquals(ContactsSyncState.State.NOT_STARTED, states.get(0).getState());
    ContactsSyncState finished = states.get(1);
    assertEquals(ContactsSyncState.State.FINISHED_WITH_CONTACTS, finished.getState());
    // The change for this contact is looked up by its main phone's formatted number and reported
    // as UPDATED.
    assertEquals(ContactsSyncState.ChangeType.UPDATED, finished.getChanges().get()
        .getChangeType(participant.getMainPhone().get().getFormattedNumber()));
  }

  @Test
  public void theServersMetadataGivesTheNumbersParticipantItsAvatar() {
    // Device contact id 1 becomes local id "1", which is the key the metadata below targets.
    repository.addContacts(pimMapper.map(Collections.singletonList(deviceContact(1, "Ana", "+34600123456"))));
    // The metadata for Ana's number carries the avatar id "a1", which the participant's URL must
    // end with.
    repository.updateMetadata(Collections.singletonList(new ContactMetadata("1",
        Collections.singletonList(new PhoneMetadata("+34600123456", "34600123456", 1500L, true, true,
            new ContactAvatar("a1", null), null)), 1500L)));

    Contact ana = repository.getContactsWithPhoneNumber("+34600123456").iterator().next();
    Participant participant = participantMapper.toParticipants(ana).iterator().next();

    assertEquals("Ana", participant.getName());
    // Worked example: the caption, then "/", then "a1" gives the expected URL.
    assertEquals("https://photos.example.com/avatars/a1", participant.getAvatar().getUrl());
  }

  @Test
  public void contactsLeftOnTheServerOnlyAreMarkedUnknownThenDeleted() {
    repository.addContacts(pimMapper.map(Collections.singletonList(deviceContact(1, "Ana", "+34600123456"))));
    // One hash per stored contact; with a single contact there is one.
    assertEquals(1, repository.getContactHashes().size());

    // Marking by local id and deleting are separate calls, and the assertions run only after both.
    repository.markAsUnknownContacts(Collections.singleton("1"));
    repository.deleteLocalUnknownContacts();

    assertTrue(repository.getContactsWithPhoneNumber("+34600123456").isEmpty());
    // Once deleted, the contact disappears both from the number lookup and from the local ids.
    assertTrue(repository.getLocalIds().isEmpty());
  }

  @Test
  public void onlyTheContactsTheServerAsksForAreUploadedAfterTheHashDiff() throws Exception {
    repository.addContacts(pimMapper.map(Arrays.asList(
        deviceContact(1, "Ana", "+34600123456"), deviceContact(2, "Bruno", "+34611000000"))));
    // This local list shadows the calls field, so this test records into its own list.
    List<String> calls = new ArrayList<>();
    List<HashContactDTO> hashes = new ArrayList<>();
    List<ContactDTO> uploaded = new ArrayList<>();
    // The client is built with null, and only the three calls this sync path needs are overridden.
    // The diff reply asks only for local id "2".
    ContactsApiClient server = new ContactsApiClient(null) {
      @Override public Either<ApiError, SyncDiffResponse> syncDiff(int id, List<HashContactDTO> entries) {
        calls.add("diff " + id);
        hashes.addAll(entries);
        SyncDiffResponse diff = new SyncDiffResponse();
        diff.diff.contactIds.add("2");
        return Either.right(diff);
      }

      @Override public Either<ApiError, EmptyApiResult> syncUpload(
          int id, List<ContactDTO> contacts) {
        calls.add("upload " + id);
        uploaded.addAll(contacts);
        return Either.right(null);
      }

      @Override public Either<ApiError, SyncCommitResponse> syncCommit(int id, DeviceDTO device,
          String label) {
        calls.add("commit " + id + " " + label);
        return Either.right(new SyncCommitResponse());
      }
    };
    PIMSyncInteractor sync = new PIMSyncInteractor(server, new ContactToHashContactDTO(),
        new ContactToContactDTOMapper(), repository, () -> new DeviceDTO("device-1", "Acme", "One"),
        new BatchesCalculator(), new PhoneBookRepository(new DeferredFactory(), null,
            new PhoneBookDTOToDomainMapper(), null, null), new SyncCommitResponseToDomainMapper());

    // Sync id 7 and label "phone" come from this state and reappear in every recorded call.
    sync.runSync(new SyncState(7, "phone", false), 10, 10);

    // The run must call diff, then upload, then commit, all under the same id.
    assertEquals(Arrays.asList("diff 7", "upload 7", "commit 7 phone"), calls);
    // Both contacts are hashed and sent, but only Bruno, local id "2", is uploaded, because the
    // diff named only him.
    assertEquals(2, hashes.size());
    assertFalse(hashes.get(0).hash.isEmpty());
    assertEquals(1, uploaded.size());
    assertEquals("2", uploaded.get(0).localId);
  }

  /**
   * Assigned on each syncRun call, so assertions read the stores from the latest run.
   */
  private SharedPreferencesSyncConfigStorage syncConfig;
  private ContactSyncSchedulerRepository flags;
  /**
   * Shared by server() and the metadata step. JUnit creates a new instance for each test method,
   * so the list starts empty in every test.
   */
  private final List<String> calls = new ArrayList<>();

  /** A contacts sync run as the coordinator starts it, against the given server. */
  private SyncContactsInteractor syncRun(ContactsApiClient server, PIMContact... device) {
    // Preferences named "account" back both the sync config and the scheduler flags. Within a test
    // they persist across syncRun calls, so a second run sees what the first one saved.
    SharedPreferences prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("account", Context.MODE_PRIVATE);
    SharedPreferencesKeyValueStorage values = new SharedPreferencesKeyValueStorage(
        new DeferredFactory(), prefs, new ImmediateJobDispatcher());
    syncConfig = new SharedPreferencesSyncConfigStorage(values, new TimeProvider());
    SyncConfigRepository config = new SyncConfigRepository(syncConfig);
    // The flags are read from the same preferences as the sync config, so a failed run leaves them
    // exactly as they were.
    flags = new ContactSyncSchedulerRepository(prefs);
    ContactsSyncSchedulerInteractor scheduler =
        new ContactsSyncSchedulerInteractor(flags, new TimeProvider(), config);
    // The client is built with nulls, and only the fetch is overridden. It returns the given
    // contacts keyed by id in argument order, or an empty map when none are given.
    AndroidNativeContactsRepository nativeContacts = new AndroidNativeContactsRepository(null, null) {
      @Override public Map<Long, PIMContact> fetchContacts() {
        Map<Long, PIMContact> contacts = new LinkedHashMap<>();
        for (PIMContact contact : device) {
          contacts.put(contact.getId(), contact);
        }
        return contacts;
      }
    };
    // Phone books share the key-value storage and sync config, which is where the committed label
    // ends up.
    PhoneBookRepository phoneBooks = new PhoneBookRepository(new DeferredFactory(), null,
        new PhoneBookDTOToDomainMapper(), new SharedPreferencesPhoneBookStorage(values), syncConfig);
    DeviceDTO device1 = new DeviceDTO("device-1", "Acme", "One");
    PIMSyncInteractor pimSync = new PIMSyncInteractor(server, new ContactToHashContactDTO(),
        new ContactToContactDTOMapper(), repository, () -> device1, new BatchesCalculator(),
        phoneBooks, new SyncCommitResponseToDomainMapper());
    // Records "metadata" so tests can check it runs only after the commit.
    MetadataSync metadata = new MetadataSync() {
      @Override public void execute() {
        calls.add("metadata");
      }

      @Override public void clearMetadata() {
      }
    };
    // The start step's supplier reports true while synchronization is not yet marked finished.
    return new SyncContactsInteractor(scheduler,
        new LocalSyncInteractor(storage.ftsStorage, nativeContacts, repository, new HashCalculator(),
            pimMapper, monitor, new ImmediateJobDispatcher()),
        new SyncStartInteractor(server, scheduler, () -> !config.isSynchronizationFinished(),
            () -> device1, phoneBooks),
        pimSync, metadata, new SaveSyncStateInteractor(syncConfig),
        new SetSynchronizationFinishedInteractor(config), new ImmediateJobDispatcher());
  }

  /**
   * Either fails the start with an empty left, or answers with sync id 7 and label "book-7". The
   * diff returns an empty reply, so no upload follows, and upload is not overridden.
   */
  private ContactsApiClient server(boolean startFails) {
    return new ContactsApiClient(null) {
      @Override public Either<ApiError, SyncStartResponse> syncStartNewPhonebook(String deviceId) {
        calls.add("start " + deviceId);
        if (startFails) {
          return Either.left(null);
        }
        SyncStartResponse response = new SyncStartResponse();
        response.syncId = 7;
        response.label = "book-7";
        return Either.right(response);
      }

      @Override public Either<ApiError, SyncDiffResponse> syncDiff(int id, List<HashContactDTO> entries) {
        // Records how many hashes were sent, for example "diff 1" for one device contact.
        calls.add("diff " + entries.size());
        return Either.right(new SyncDiffResponse());
      }

      @Override public Either<ApiError, SyncCommitResponse> syncCommit(int id, DeviceDTO device,
          String label) {
        calls.add("commit " + id + " " + label);
        return Either.right(new SyncCommitResponse());
      }
    };
  }

  @Test
  public void aSyncRunStoresTheDeviceContactsAndTheCommittedSyncState() {
    syncRun(server(false), deviceContact(1, "Ana", "+34600123456")).execute();

    assertEquals(1, repository.getContactsWithPhoneNumber("+34600123456").size());
    // Worked trace: start for device-1 yields id 7 and book-7, the diff sends 1 hash, the commit
    // uses 7 and book-7, and then metadata runs.
    assertEquals(Arrays.asList("start device-1", "diff 1", "commit 7 book-7", "metadata"), calls);
    // The committed label is stored under the phonebook hash key.
    assertEquals("book-7", syncConfig.keyValueStorage.getString(
        SharedPreferenceConstantsKt.contactsSyncPhonebookHash));
    // After a successful run, the initial sync is pending and both scheduler flags are cleared.
    assertTrue(syncConfig.isInitialSyncPending());
    assertFalse(flags.shouldSyncLocalChanges());
    assertFalse(flags.shouldSyncMetadataChanges());

    calls.clear();
    // With the flags cleared by the first run, the second run makes no calls at all, not even the
    // start.
    syncRun(server(false)).execute();
    assertEquals(Collections.emptyList(), calls);
  }

  @Test
  public void aDeviceContactKeepsItsMiddleName() {
    // The device nickname "Lu" is expected back as the stored contact's middle name.
    repository.addContacts(pimMapper.map(Collections.singletonList(
        deviceContact(1, "Ana", "+34600123456").setNickname("Lu"))));

    assertEquals("Lu", repository.getContactsWithPhoneNumber("+34600123456").iterator().next().getMiddleName());
  }

  @Test
  public void aDeviceContactWithANumberlessPhoneDoesNotStopTheSync() {
    PIMContact bruno = deviceContact(2, "Bruno", "+34611000000");
    // A second phone with no number is added to Bruno.
    bruno.addPhone(new PIMPhone().setType(PIMPhoneType.MOBILE));
    syncRun(server(false), deviceContact(1, "Ana", "+34600123456"), bruno).execute();

    // Bruno is still stored and found under his real number, so the empty phone did not abort the
    // local sync.
    assertEquals(1, repository.getContactsWithPhoneNumber("+34611000000").size());
  }

  @Test
  public void aFailingServerSyncLeavesTheSyncStateAsItWas() {
    syncRun(server(true), deviceContact(1, "Ana", "+34600123456")).execute();

    // Only the start is attempted; no diff, commit or metadata step follows a failed start.
    assertEquals(Collections.singletonList("start device-1"), calls);
    // Nothing was saved, the initial sync is not pending, and both flags stay set for the next
    // run.
    assertEquals(null, syncConfig.keyValueStorage.getString(
        SharedPreferenceConstantsKt.contactsSyncPhonebookHash));
    assertFalse(syncConfig.isInitialSyncPending());
    assertTrue(flags.shouldSyncLocalChanges());
    assertTrue(flags.shouldSyncMetadataChanges());
  }

  @Test
  public void aFailingRemoteSyncLeavesTheStoredContactsAsTheyWere() {
    repository.addContacts(pimMapper.map(Collections.singletonList(deviceContact(1, "Ana", "+34600123456"))));
    // The client is built with null, and only the remote changes request is overridden. It records
    // the phone book id and fails with an empty left.
    ContactsApiClient server = new ContactsApiClient(null) {
      @Override public Either<ApiError, RemoteMetadataPageResponse> getRemoteContactChanges(
          int phoneBookId, String pageId) {
        calls.add("changes " + phoneBookId);
        return Either.left(null);
      }
    };
    RemoteSyncInteractor remoteSync = new RemoteSyncInteractor(
        new ContactMetadataRepository(server, null, null, null, null), repository, monitor);

    // fail() is reached only if syncFromRemote returns normally; the caught exception must report
    // API_ERROR.
    try {
      remoteSync.syncFromRemote(7);
      org.junit.Assert.fail();
    } catch (RemoteSyncException expected) {
      assertEquals(com.elrefen.contacts.log.FailReason.API_ERROR, expected.getFailReason());
    }
    // Exactly one page request is made for phone book 7, and the stored contact is untouched.
    assertEquals(Collections.singletonList("changes 7"), calls);
    assertEquals(1, repository.getContactsWithPhoneNumber("+34600123456").size());
  }

  @Test
  public void aRemoteChangesPageGivesTheDeletedCloudIdsAsItsDeletedIds() {
    // The response lists a deleted local id and a deleted cloud id; the mapped page must report
    // only the cloud one as deleted.
    RemoteMetadataPageResponse response = new RemoteMetadataPageResponse();
    response.deletedLocalIds.add("device-1");
    response.deletedCloudIds.add("cloud-1");

    RemoteContactChangesPage page = new RemoteContactChangesPageToDomainMapper(
        new RichContactDTOToContactMapper(null, null)).map(response);

    assertEquals(Collections.singletonList("cloud-1"), page.getDeletedIds());
  }
}
