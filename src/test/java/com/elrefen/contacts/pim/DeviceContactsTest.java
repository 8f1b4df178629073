/*
 * Reads contacts through AndroidNativeContactsRepository from a ContentProvider registered with
 * Robolectric that answers queries with fixed rows. It checks how phone rows, the other query's
 * rows and a blacklisted account type are merged into PIMContact objects keyed by id. The
 * blacklist is the stored id set of a SharedPreferencesSyncConfigStorage, which the mapper builder
 * reads through SyncConfigRepository. A second test checks HashCalculator on hand-built contacts.
 */
package com.elrefen.contacts.pim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.elrefen.contacts.domain.SyncConfigRepository;
import com.elrefen.contacts.pim.domain.PIMContact;
import com.elrefen.contacts.pim.domain.PIMPhone;
import com.elrefen.contacts.pim.domain.PIMPhoneType;
import com.elrefen.contacts.pim.mapper.PhoneCursorToPIMContactMapper;
import com.elrefen.contacts.pim.storage.AndroidNativeContactsRepository;
import com.elrefen.contacts.pim.utils.HashCalculator;
import com.elrefen.contacts.storage.SharedPreferencesSyncConfigStorage;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.TimeProvider;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device's contacts read from the contacts provider, and the hashes their upload is diffed by. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceContactsTest {

  /** The contacts provider of a device with two contacts and one blacklisted account's contact. */
  public static class DeviceContactsProvider extends ContentProvider {
    /**
     * The cursor takes the caller's projection and rows are added by position, so if a
     * projection's length differs from a row's, MatrixCursor.addRow throws
     * IllegalArgumentException.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args,
        String sortOrder) {
      MatrixCursor cursor = new MatrixCursor(projection);
      // Phone queries get four rows: contact 1 twice from two account types (one mobile, one
      // custom-labelled), contact 2 once, and contact 3 from the blocked account type.
      if (uri.equals(Phone.CONTENT_URI)) {
        cursor.addRow(new Object[] {1L, "Ana Lopez", 7L, "+5491143214321", null, Phone.TYPE_MOBILE, 1, 1, 3L, "com.google"});
        cursor.addRow(new Object[] {1L, "Ana Lopez", 7L, "43214322", "Casa", Phone.TYPE_CUSTOM, 1, 1, 3L, "com.whatsapp"});
        cursor.addRow(new Object[] {2L, "Bruno", 0L, "+34600123456", null, Phone.TYPE_WORK, 0, 0, 1L, "com.google"});
        cursor.addRow(new Object[] {3L, "Hidden", 0L, "+34600999999", null, Phone.TYPE_HOME, 1, 0, 1L, "com.blocked"});
      } else {
        // Every other URI gets a row for contact 1, which the test reads as the nickname, and one
        // for contact 9, which has no phone row.
        cursor.addRow(new Object[] {1L, "Anita", 1, "com.google"});
        cursor.addRow(new Object[] {9L, "Nobody", 0, "com.google"});
      }
      return cursor;
    }

    /**
     * The write methods are inert: they return null or 0 and store nothing.
     */
    @Override public boolean onCreate() {
      return true;
    }

    @Override public String getType(Uri uri) {
      return null;
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
      return null;
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
      return 0;
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
      return 0;
    }
  }

  private AndroidNativeContactsRepository repository;

  @Before
  public void setUp() {
    // Registers the provider under the contacts authority, so the resolver sends contacts queries
    // to it.
    Robolectric.setupContentProvider(DeviceContactsProvider.class, ContactsContract.AUTHORITY);
    Application app = RuntimeEnvironment.getApplication();
    // Any call on this dispatcher throws AssertionError naming the method, so a background job
    // started by the storage fails the test.
    JobDispatcher noJobs = (JobDispatcher) Proxy.newProxyInstance(
        JobDispatcher.class.getClassLoader(), new Class<?>[] {JobDispatcher.class},
        (proxy, method, args) -> {
          throw new AssertionError(method.getName());
        });
    SharedPreferencesSyncConfigStorage config = new SharedPreferencesSyncConfigStorage(
        new SharedPreferencesKeyValueStorage(new DeferredFactory(),
            app.getSharedPreferences("account", Context.MODE_PRIVATE), noJobs),
        new TimeProvider());
    // Stores com.blocked as a blacklisted id, which the test expects to drop contact 3.
    config.setStoredIds(Collections.singleton("com.blocked"));
    SyncConfigRepository syncConfig = new SyncConfigRepository(config);
    // Each mapping gets a fresh builder over the same sync config.
    repository = new AndroidNativeContactsRepository(app.getContentResolver(),
        () -> new PhoneCursorToPIMContactMapper.Builder(syncConfig));
  }

  @Test
  public void deviceContactsAreReadWithTheirPhonesAndNickname() {
    Map<Long, PIMContact> contacts = repository.fetchContacts();

    // Only contacts 1 and 2 remain: contact 3 comes only from the blocked account type, and
    // contact 9 is absent too.
    assertEquals(2, contacts.size());
    PIMContact ana = contacts.get(1L);
    assertEquals("Ana Lopez", ana.getName());
    assertEquals("Anita", ana.getNickname());
    // Ana's two phone rows merge into one contact in row order; the custom one keeps its label,
    // and her account types are the union of both rows.
    assertEquals(2, ana.getPhones().size());
    assertEquals(PIMPhoneType.MOBILE, ana.getPhones().get(0).getType());
    assertEquals("Casa", ana.getPhones().get(1).getLabel());
    assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("com.google", "com.whatsapp")),
        ana.getAccountTypes());
    // Bruno is expected to be read but not visible.
    assertEquals(false, contacts.get(2L).isVisible());
  }

  @Test
  public void hashFollowsTheContactsContentNotItsPhoneOrder() {
    // The hash must ignore phone order, change when a number changes, and be 32 characters long.
    HashCalculator hashes = new HashCalculator();
    PIMContact one = contact("600", "700");
    PIMContact sameInOtherOrder = contact("700", "600");
    PIMContact changed = contact("600", "701");

    assertEquals(hashes.calculateHash(one), hashes.calculateHash(sameInOtherOrder));
    assertNotEquals(hashes.calculateHash(one), hashes.calculateHash(changed));
    assertEquals(32, hashes.calculateHash(one).length());
  }

  /**
   * Builds a contact with id 1 and the name Ana, with one MOBILE phone per number in the order
   * given.
   */
  private static PIMContact contact(String... numbers) {
    PIMContact contact = new PIMContact().setId(1L).setName("Ana");
    for (String number : numbers) {
      contact.addPhone(new PIMPhone().setNumber(number).setType(PIMPhoneType.MOBILE));
    }
    return contact;
  }
}
