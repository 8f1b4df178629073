/*
 * Builds the KeyValueStorage that per-user values go through. The constructor only keeps its four
 * injected dependencies, and each create call returns a new SharedPreferencesKeyValueStorage that
 * uses the DeferredFactory for its promises and the JobDispatcher.
 */
package com.elrefen.commons.util.persistence.uservariablestorage;

import android.content.SharedPreferences;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;

import javax.inject.Inject;

/**
 * Builds the key-value storage of the per-user values, over the user preferences.
 */
public class KeyValueStorageFactory {

  public final DeferredFactory deferredFactory;
  public final JobDispatcher jobDispatcher;
  public final SharedPreferences sharedPreferences;
  public final SharedPreferences userSharedPreferences;

  @Inject
  public KeyValueStorageFactory(DeferredFactory deferredFactory, JobDispatcher jobDispatcher,
      SharedPreferences sharedPreferences, SharedPreferences userSharedPreferences) {
    this.deferredFactory = deferredFactory;
    this.jobDispatcher = jobDispatcher;
    this.sharedPreferences = sharedPreferences;
    this.userSharedPreferences = userSharedPreferences;
  }

  /**
   * It passes userSharedPreferences, not sharedPreferences, so values written through the result
   * land in the user preferences.
   */
  public KeyValueStorage create() {
    return new SharedPreferencesKeyValueStorage(deferredFactory, userSharedPreferences,
        jobDispatcher);
  }
}
