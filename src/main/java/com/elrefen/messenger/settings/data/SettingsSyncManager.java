/*
 * Synchronizes settings between local storage and a remote API in one pass: pending operations are
 * promoted in storage, dirty settings are pushed, settings with pending refresh requests are
 * fetched, every returned setting is saved, and one SettingsSyncEvent carries the key sets of both
 * results plus the returned settings. Push and fetch each catch their own exceptions, so a failure
 * in one still lets the other run and the event be posted. A failed phase becomes an exception
 * only after the event is posted. scheduleSync and sync serialize callers on the manager instance,
 * while performSync itself takes no lock.
 */
package com.elrefen.messenger.settings.data;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.jobschedule.JobRequest;
import com.elrefen.commons.concurrent.jobschedule.JobScheduler;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.settings.data.api.SettingsSyncApiClient;
import com.elrefen.messenger.settings.data.database.storage.SettingsStorage;
import com.elrefen.messenger.settings.domain.SettingData;
import com.elrefen.messenger.settings.domain.SettingRequest;
import com.elrefen.messenger.settings.domain.SettingsSyncEvent;
import com.elrefen.messenger.settings.domain.SyncResult;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class SettingsSyncManager {

  public final SettingsSyncApiClient apiClient;
  public final SettingsStorage storage;
  public final BusQueue busQueue;
  public final JobScheduler jobScheduler;

  @Inject
  public SettingsSyncManager(
      SettingsStorage storage,
      SettingsSyncApiClient apiClient,
      BusQueue busQueue,
      JobScheduler jobScheduler) {
    this.storage = storage;
    this.apiClient = apiClient;
    this.busQueue = busQueue;
    this.jobScheduler = jobScheduler;
  }

  /**
   * A retry job is scheduled when performSync returns false or throws; a throw still reaches the
   * caller. Every retry uses the same "sync_settings" tag.
   */
  public synchronized void scheduleSync(int delayToRetryMinutes) {
    // Starts false so that an exception from performSync leaves it false; the finally block then
    // still schedules the retry before the exception propagates.
    boolean synced = false;
    try {
      synced = performSync();
    } finally {
      if (!synced) {
        JobRequest syncRequest = new JobRequest.Builder("sync_settings", "sync_settings")
            .setPersisted(true)
            .setNetworkType(JobRequest.NetworkType.ANY_NETWORK)
            .setIntervalMinutes(delayToRetryMinutes)
            .build();
        jobScheduler.schedule(syncRequest);
      }
    }
  }

  /**
   * Runs one sync with no retry scheduling; the boolean result is dropped, but exceptions from
   * performSync still reach the caller.
   */
  public synchronized void sync() {
    performSync();
  }

  /**
   * Performs the synchronization task and returns true if everything was cleaned up
   *
   * @return true if dirty and refresh pending lists were cleaned up
   */
  public final boolean performSync() {
    // Sits outside both try blocks, so an exception here ends the sync before any network call and
    // before any event is posted.
    storage.promoteOperations();

    SyncResult pushResult;
    SyncResult fetchResult;

    try {
      Map<String, SettingData> pushableSettings = storage.loadDirtySettings();

      if (pushableSettings.isEmpty()) {
        pushResult = SyncResult.EMPTY;
      } else {
        Map<String, SettingData> remoteSettings = apiClient.pushSettings(pushableSettings);
        // Besides computing the errored keys, this saves every returned setting; if "a" and "b"
        // are pushed and only "a" comes back, the errored set is {b}.
        Set<String> erroredKeys = findMissingKeys(pushableSettings.keySet(), remoteSettings);
        pushResult = new SyncResult(erroredKeys, remoteSettings);
      }
    } catch (Exception exception) {
      Logger.error("SettingsSyncManager", exception.getMessage(), exception);
      pushResult = SyncResult.EMPTY_FAILED;
    }

    try {
      Set<SettingRequest> pullableSettings = storage.loadRefreshPendingRequests();

      if (pullableSettings.isEmpty()) {
        fetchResult = SyncResult.EMPTY;
      } else {
        Map<String, SettingData> remoteSettings = apiClient.fetchSettings(pullableSettings);
        // Fetch requests are SettingRequest objects, so their keys are collected to compare
        // against the response map's keys.
        Set<String> requestedKeys = new HashSet<>();
        for (SettingRequest request : pullableSettings) {
          requestedKeys.add(request.getKey());
        }
        Set<String> erroredSettings = findMissingKeys(requestedKeys, remoteSettings);
        fetchResult = new SyncResult(erroredSettings, remoteSettings);
      }
    } catch (Exception exception) {
      Logger.error("SettingsSyncManager", exception.getMessage(), exception);
      fetchResult = SyncResult.EMPTY_FAILED;
    }

    Set<String> changedKeys = new HashSet<>();
    changedKeys.addAll(pushResult.getChangedKeys());
    changedKeys.addAll(fetchResult.getChangedKeys());
    // Posted even when a phase failed, so subscribers see the other phase's results before the
    // exception below is thrown.
    busQueue.post(new SettingsSyncEvent(
        changedKeys,
        pushResult.getSettings(),
        fetchResult.getSettings()
    ));

    if (SyncResult.EMPTY_FAILED.equals(pushResult) || SyncResult.EMPTY_FAILED.equals(fetchResult)) {
      throw new RuntimeException("Sync failed");
    }

    // True only when both results report no keys.
    return fetchResult.getChangedKeys().isEmpty() && pushResult.getChangedKeys().isEmpty();
  }

  public final Set<String> findMissingKeys(
      Set<String> requestedSettings,
      Map<String, SettingData> remoteSettings) {
    // Works on a copy, so the caller's key set is left unchanged; returned keys that were never
    // requested are still saved, and the result is the requested keys minus the returned ones.
    Set<String> missingKeys = new HashSet<>(requestedSettings);

    for (Map.Entry<String, SettingData> remoteSetting : remoteSettings.entrySet()) {
      storage.saveSetting(remoteSetting.getKey(), remoteSetting.getValue());
      missingKeys.remove(remoteSetting.getKey());
    }
    return missingKeys;
  }
}
