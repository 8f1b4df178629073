/*
 * Persists a single phone book in a key-value store as six separate entries and rebuilds it on
 * demand. savePhoneBook writes one entry per field. loadPhoneBook treats the stored id as the
 * marker that anything was saved and reads the other fields only when it finds one. clear removes
 * all six keys. Because the keys are fixed, saving again overwrites the previous phone book.
 */
package com.elrefen.phonebooks.storage;

import com.annimon.stream.Optional;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

/**
 * Shared Preference Phone Book Storage.
 */
public class SharedPreferencesPhoneBookStorage {

  public final KeyValueStorage keyValueStorage;

  @Inject
  public SharedPreferencesPhoneBookStorage(@AccountDependant KeyValueStorage keyValueStorage) {
    this.keyValueStorage = keyValueStorage;
  }

  /**
   * Save a phone book in the preference cache.
   */
  public void savePhoneBook(int phoneBookId, PhoneBook phoneBook) {
    // The id comes from the phoneBookId argument, not from phoneBook, and loadPhoneBook treats -1
    // as nothing stored, so saving with id -1 reads back as empty.
    keyValueStorage.putInt(SharedPreferenceConstantsKt.phonebookId, phoneBookId);
    keyValueStorage.putBoolean(SharedPreferenceConstantsKt.isLocalPhonebook, phoneBook.isLocal());
    keyValueStorage.putString(SharedPreferenceConstantsKt.phonebookHash, phoneBook.getHash());
    keyValueStorage.putString(SharedPreferenceConstantsKt.phonebookName, phoneBook.getName());
    keyValueStorage.putString(SharedPreferenceConstantsKt.phonebookDescription,
        phoneBook.getDescription());
    keyValueStorage.putLong(SharedPreferenceConstantsKt.phonebookUpdatedKey,
        phoneBook.getUpdated());
  }

  /**
   * Loads the stored phone book.
   * @return Optional phone book when successful or empty.
   */
  public Optional<PhoneBook> loadPhoneBook() {
    // No id, or an id of -1, means no phone book was saved, and the other keys are not read.
    int phoneBookId = keyValueStorage.getInt(SharedPreferenceConstantsKt.phonebookId, -1);
    if (phoneBookId == -1) {
      return Optional.empty();
    }
    boolean isLocal = keyValueStorage.getBoolean(SharedPreferenceConstantsKt.isLocalPhonebook, false);
    // A missing string falls back to an empty string, so the rebuilt PhoneBook gets a non-null
    // hash, name and description.
    String hash = Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt
        .phonebookHash)).orElse("");
    String name = Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt
        .phonebookName)).orElse("");
    String description = Optional.ofNullable(keyValueStorage.getString(SharedPreferenceConstantsKt
        .phonebookDescription)).orElse("");
    // A missing timestamp reads as 0.
    long updatedKey = keyValueStorage.getLong(SharedPreferenceConstantsKt.phonebookUpdatedKey, 0L);

    PhoneBook phoneBook
        = new PhoneBook(phoneBookId, isLocal, hash, name, description, updatedKey, true);

    return Optional.of(phoneBook);
  }

  /**
   * Clears the stored phone book.
   */
  public void clear() {
    // Removes each key that savePhoneBook writes, so a later loadPhoneBook finds no id and returns
    // empty.
    keyValueStorage.remove(SharedPreferenceConstantsKt.phonebookId);
    keyValueStorage.remove(SharedPreferenceConstantsKt.isLocalPhonebook);
    keyValueStorage.remove(SharedPreferenceConstantsKt.phonebookHash);
    keyValueStorage.remove(SharedPreferenceConstantsKt.phonebookName);
    keyValueStorage.remove(SharedPreferenceConstantsKt.phonebookDescription);
    keyValueStorage.remove(SharedPreferenceConstantsKt.phonebookUpdatedKey);
  }
}
