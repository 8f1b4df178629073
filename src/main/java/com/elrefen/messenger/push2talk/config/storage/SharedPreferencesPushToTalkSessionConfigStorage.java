/*
 * Persists the push-to-talk settings in a global key-value store as four separate entries and
 * rebuilds a config from them. saveConfig and clearConfig each batch their four writes or removals
 * into one edit finished with apply. loadConfig starts from a default-constructed config and
 * overwrites a field only when its key holds a value. All three methods are synchronized on the
 * instance, so through one object a load never interleaves with a save or clear.
 */
package com.elrefen.messenger.push2talk.config.storage;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.Global;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.push2talk.config.domain.PushToTalkSessionConfig;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharedPreferencesPushToTalkSessionConfigStorage {

    public final SharedPreferencesKeyValueStorage keyValueStorage;

    @Inject
    public SharedPreferencesPushToTalkSessionConfigStorage(DeferredFactory deferredFactory,
                                                           JobDispatcher jobDispatcher,
                                                           @Global SharedPreferencesKeyValueStorage keyValueStorage) {
        this.keyValueStorage = keyValueStorage;
    }

    public synchronized void saveConfig(final PushToTalkSessionConfig config) {
        // The directory string goes under pttAppInstallUrl, the byte limit under pttMaxCacheSize
        // and the session count under pttMaxCacheCount; loadConfig and clearConfig use the same
        // four keys, so all three must change together.
        keyValueStorage.edit()
              .putBoolean(SharedPreferenceConstantsKt.pttEnabled, config.isEnabled())
              .putString(SharedPreferenceConstantsKt.pttAppInstallUrl, config.getCacheDirectory())
              .putLong(SharedPreferenceConstantsKt.pttMaxCacheSize, config.getMaxCacheBytes())
              .putInt(SharedPreferenceConstantsKt.pttMaxCacheCount, config.getMaxSessions())
              .apply();
    }

    public synchronized PushToTalkSessionConfig loadConfig() {
        final PushToTalkSessionConfig config = new PushToTalkSessionConfig();
        // Each read passes the default field value as its fallback, so a missing key keeps the
        // default: enabled true, 10,485,760 bytes, 1 session.
        config.setEnabled(keyValueStorage.getBoolean(SharedPreferenceConstantsKt.pttEnabled, config.isEnabled()));
        final String defaultCacheDirectory = config.getCacheDirectory();
        // This read has no default argument, so a missing key yields null and the next line
        // substitutes the default empty string.
        final String cacheDirectory = keyValueStorage.getString(SharedPreferenceConstantsKt.pttAppInstallUrl);
        config.setCacheDirectory(cacheDirectory == null ? defaultCacheDirectory : cacheDirectory);
        config.setMaxCacheBytes(keyValueStorage.getLong(SharedPreferenceConstantsKt.pttMaxCacheSize, config.getMaxCacheBytes()));
        config.setMaxSessions(keyValueStorage.getInt(SharedPreferenceConstantsKt.pttMaxCacheCount, config.getMaxSessions()));
        return config;
    }

    /**
     * After this, loadConfig returns the same values as a new PushToTalkSessionConfig().
     */
    public synchronized void clearConfig() {
        keyValueStorage.edit()
            .remove(SharedPreferenceConstantsKt.pttEnabled)
            .remove(SharedPreferenceConstantsKt.pttAppInstallUrl)
            .remove(SharedPreferenceConstantsKt.pttMaxCacheSize)
            .remove(SharedPreferenceConstantsKt.pttMaxCacheCount)
            .apply();
    }
}
