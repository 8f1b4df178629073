/*
 * Persists a UserCredentials value as three string entries in the account-dependant key-value
 * preferences and reads them back into a new UserCredentials. Each write chains all three keys on
 * one editor and finishes with a single apply, so the keys are updated as a batch.
 */
package com.elrefen.messenger.login.storage;

import com.annimon.stream.Optional;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.neo.core.session.UserCredentials;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

/** Storage of UserCredentials backed by the AccountDependant preferences. */
public class AccountDependantCredentialsStorage {

  /**
   * Backing store for the three credential keys, injected under the AccountDependant qualifier.
   */
  public SharedPreferencesKeyValueStorage storage;

  @Inject
  public AccountDependantCredentialsStorage(@AccountDependant SharedPreferencesKeyValueStorage storage) {
    this.storage = storage;
  }

  public void save(UserCredentials credentials) {
    saveCredentials(credentials);
  }

  public void clearCredentials() {
    // Writes null for every key: each Optional here is empty, so orElse always yields null.
    storage.edit().putString(SharedPreferenceConstantsKt.login, Optional.<String>empty().orElse(null))
        .putString(SharedPreferenceConstantsKt.sessionId, Optional.<String>empty().orElse(null))
        .putString(SharedPreferenceConstantsKt.sessionToken, Optional.<String>empty().orElse(null))
        .apply();
  }

  public UserCredentials getCredentials() {
    // Keys map across their names: sessionId fills the token and sessionToken fills the password.
    // saveCredentials writes them the same way, so a save followed by a read returns the same
    // fields.
    return new UserCredentials()
        .withUsername(storage.getString(SharedPreferenceConstantsKt.login))
        .withToken(storage.getString(SharedPreferenceConstantsKt.sessionId))
        .withPassword(storage.getString(SharedPreferenceConstantsKt.sessionToken));
  }

  public final void saveCredentials(UserCredentials credential) {
    // Absent optionals become null values for their keys, which is also what clearCredentials
    // writes.
    storage.edit().putString(SharedPreferenceConstantsKt.login, credential.getUsername().orElse(null))
        .putString(SharedPreferenceConstantsKt.sessionId, credential.getToken().orElse(null))
        .putString(SharedPreferenceConstantsKt.sessionToken, credential.getPassword().orElse(null))
        .apply();
  }
}
