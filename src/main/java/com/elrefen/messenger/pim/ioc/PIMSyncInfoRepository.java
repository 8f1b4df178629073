/*
 * Central access point for PIM sync state. It fetches the server-side sync setting for this device
 * through the API client. It also records which PIM contacts have been synced, writing every
 * change to both an in-memory storage and a SharedPreferences storage. Writes always hit the
 * in-memory storage first and then SharedPreferences, so both stay in step as long as neither
 * write throws. Marked @Singleton, so within its component all callers share the same repository
 * and the same pair of storages. The deferred factory and deferred manager are accepted by the
 * constructor but not kept.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.pim.domain.PIMSyncInfo;
import com.elrefen.messenger.pim.network.PIMSyncAPIClient;
import com.elrefen.messenger.pim.storage.InMemoryPimSyncInfoConfigStorage;
import com.elrefen.messenger.pim.storage.SharedPreferencesPimSyncInfoConfigStorage;
import com.elrefen.messenger.util.AppUtils;

import java.util.Collection;
import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PIMSyncInfoRepository {
  public final AppUtils appUtils;
  public final PIMSyncAPIClient apiClient;
  public final InMemoryPimSyncInfoConfigStorage inMemoryStorage;
  public final SharedPreferencesPimSyncInfoConfigStorage sharedPreferencesStorage;

  @Inject
  public PIMSyncInfoRepository(AppUtils appUtils, PIMSyncAPIClient apiClient,
      DeferredFactory deferredFactory, InMemoryPimSyncInfoConfigStorage inMemoryStorage,
      SharedPreferencesPimSyncInfoConfigStorage sharedPreferencesStorage,
      DeferredManager deferredManager) {
    this.appUtils = appUtils;
    this.apiClient = apiClient;
    this.inMemoryStorage = inMemoryStorage;
    this.sharedPreferencesStorage = sharedPreferencesStorage;
  }

  /**
   * The value from getDeviceId is what goes out as the phoneNumber argument of the API request.
   */
  public Promise<PIMSyncInfo, Void, Void> getSyncInfo() {
    String phoneNumber = appUtils.getDeviceId();
    return apiClient.getSyncInfo(phoneNumber);
  }

  /**
   * Adds one contact id to both storages; how duplicates or nulls are handled is up to each
   * storage.
   */
  public void setSyncedContact(String pimId) {
    inMemoryStorage.saveStoredString(pimId);
    sharedPreferencesStorage.saveStoredString(pimId);
  }

  public void setSyncedContacts(Collection<String> syncedContacts) {
    // Copying into a HashSet collapses duplicates, so ["a", "a", "b"] is saved as {"a", "b"}. A
    // null collection throws NullPointerException here, before either storage is touched. The same
    // set instance is handed to both storages.
    HashSet<String> stored = new HashSet<>(syncedContacts);
    inMemoryStorage.saveStoredSet(stored);
    sharedPreferencesStorage.saveStoredSet(stored);
  }

  public void clearSyncInfo() {
    // Clears memory before preferences; if the first clear throws, the persisted data is left
    // untouched.
    inMemoryStorage.clearStored();
    sharedPreferencesStorage.clearStored();
  }
}
