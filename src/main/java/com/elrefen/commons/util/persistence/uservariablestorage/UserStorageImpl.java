/*
 * Stores and reads per-user boolean values by adding the logged-in user id to each key before
 * handing it to a KeyValueStorage. Each call first goes through ensureInitialized, which submits a
 * DISK job that creates the storage if it is still missing. The actual read or write then runs in
 * a Done.Disk callback, so getBoolean delivers its value through a deferred that this callback
 * resolves.
 */
package com.elrefen.commons.util.persistence.uservariablestorage;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.storage.SharedPreferenceKey;
import com.elrefen.storage.UserSharedPreferenceKey;

import javax.inject.Inject;
import javax.inject.Provider;

public final class UserStorageImpl implements UserStorage {
    public final KeyValueStorageFactory keyValueStorageFactory;
    public final Provider<String> loggedUserIdProvider;
    public final JobDispatcher jobDispatcher;
    public final DeferredFactory deferredFactory;

    /**
     * Null until the first ensureInitialized job runs; in this class it is written and read only
     * inside dispatcher jobs and their callbacks.
     */
    public KeyValueStorage keyValueStorage;

    @Inject
    public UserStorageImpl(KeyValueStorageFactory keyValueStorageFactory,
            @LoggedUserId Provider<String> loggedUserIdProvider, JobDispatcher jobDispatcher, DeferredFactory deferredFactory) {
        this.keyValueStorageFactory = keyValueStorageFactory;
        this.loggedUserIdProvider = loggedUserIdProvider;
        this.jobDispatcher = jobDispatcher;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public void putBoolean(final SharedPreferenceKey key, final boolean value) {
        ensureInitialized()
        .done(new Done.Disk<Void>() {

            @Override
            public void onDone(Void param) {
                // The user id is read when the write runs rather than at construction, so if the
                // user changes between calls the value goes under the new user's key.
                keyValueStorage.putBoolean(new UserSharedPreferenceKey(key.getKey(), loggedUserIdProvider.get()), value);
            }
        });
    }

    @Override
    public Promise<Boolean, Void, Void> getBoolean(final SharedPreferenceKey key, final boolean defaultValue) {
        final Deferred<Boolean, Void, Void> deferredBoolean = deferredFactory.createDeferred();
        ensureInitialized().done(new Done.Disk<Void>() {

            @Override
            public void onDone(Void param) {
                deferredBoolean.resolve(keyValueStorage.getBoolean(new UserSharedPreferenceKey(key.getKey(), loggedUserIdProvider.get()), defaultValue));
            }
        });
        return deferredBoolean;
    }

    /** Lazily creates the key-value storage on the dispatcher before it is accessed. */
    public final synchronized Promise<Void, Throwable, Void> ensureInitialized() {
        // A new job is submitted on every call. The null check inside makes later jobs do nothing,
        // and synchronized covers only the submission, not the job body.
        return jobDispatcher.submit(new Runnable() {
            @Override
            public void run() {
                if (keyValueStorage == null) {
                    keyValueStorage = keyValueStorageFactory.create();
                }
            }
        }, JobConfig.DISK);
    }
}
