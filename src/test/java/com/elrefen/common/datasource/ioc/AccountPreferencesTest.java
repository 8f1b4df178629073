/*
 * Tests AccountDependantSharedPreferences, which switches the underlying preferences file by the
 * account set on it and consults a StoragesLockStatus. Each account keeps its own values. With no
 * account set, reads return the caller's default and commits return false. While storages are
 * locked, commits return false and nothing is written.
 */
package com.elrefen.common.datasource.ioc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.elrefen.storage.StoragesLockStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account-dependant preferences (MessengerLegacyModule's @AccountDependant binding) read and
 * write the file of the account MultiAccountRepository sets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountPreferencesTest {

  private StoragesLockStatus lockStatus;
  private AccountDependantSharedPreferences preferences;

  @Before public void setUp() {
    Context context = RuntimeEnvironment.getApplication();
    lockStatus = new StoragesLockStatus();
    preferences = new AccountDependantSharedPreferences(lockStatus,
        new SharedPreferencesForUserProvider(context));
  }

  @Test public void eachAccountKeepsItsOwnValues() {
    // After switching to account 22 its file has no nickname; switching back to 11 brings "ana"
    // back.
    preferences.setAccount("11");
    preferences.edit().putString("nickname", "ana").commit();
    preferences.setAccount("22");
    assertNull(preferences.getString("nickname", null));
    preferences.edit().putString("nickname", "bea").commit();

    preferences.setAccount("11");
    assertEquals("ana", preferences.getString("nickname", null));
  }

  @Test public void withoutAccountReadsGiveDefaultsAndWritesAreDropped() {
    preferences.setAccount("11");
    preferences.edit().putInt("count", 3).commit();
    // With no account selected, reads give the caller's default and commit returns false; the 3
    // written before is still there once account 11 is set again.
    preferences.clearAccount();

    assertEquals(7, preferences.getInt("count", 7));
    assertFalse(preferences.edit().putInt("count", 5).commit());
    preferences.setAccount("11");
    assertEquals(3, preferences.getInt("count", 0));
  }

  @Test public void whileStoragesAreLockedWritesAreDropped() {
    preferences.setAccount("11");
    // A commit while locked returns false, and after unlocking the value is still absent.
    lockStatus.lock();
    assertFalse(preferences.edit().putBoolean("seen", true).commit());
    lockStatus.unlock();

    assertFalse(preferences.getBoolean("seen", false));
  }
}
