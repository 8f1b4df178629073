/*
 * Keeps the sent flag in the injected key-value storage and runs each read or write as a
 * background job through JobDispatcher, completing a fresh Deferred when the job finishes. Both
 * methods return that deferred at once, before the job has run, so callers must chain on the
 * promise rather than expect a result right away.
 */
package com.elrefen.messenger.phoneinfo;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.storage.AccountDependant;
import com.elrefen.commons.util.persistence.KeyValueStorage;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import javax.inject.Inject;

public class SharedPrefsPhoneInfoStorage implements PhoneInfoStorage {

    public KeyValueStorage keyValueStorage;
    public JobDispatcher jobDispatcher;
    public DeferredFactory deferredFactory;

    @Inject
    public SharedPrefsPhoneInfoStorage(@AccountDependant KeyValueStorage keyValueStorage,
                                       JobDispatcher jobDispatcher,
                                       DeferredFactory deferredFactory) {
        this.keyValueStorage = keyValueStorage;
        this.jobDispatcher = jobDispatcher;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public Promise<Boolean, Void, Void> isPhoneInfoSent() {
        Deferred<Boolean, Void, Void> deferred = deferredFactory.create();

        // A missing key reads as false, so a fresh storage reports the info as not sent.
        jobDispatcher.dispatch(() -> deferred.resolve(
                keyValueStorage.getBoolean(SharedPreferenceConstantsKt.phoneInfoSent, false)),
                JobConfig.BACKGROUND
        );

        return deferred;
    }

    @Override
    public Promise<Void, Void, Void> markPhoneInfoSent() {
            Deferred<Void, Void, Void> deferred = deferredFactory.create();

        // The deferred resolves only after the write call, so steps chained on the returned
        // promise run after the flag is stored.
        jobDispatcher.dispatch(() -> {
                keyValueStorage.putBoolean(SharedPreferenceConstantsKt.phoneInfoSent, true);
                deferred.resolve((Void) null);
            },
            JobConfig.BACKGROUND
        );

        return deferred;
    }

}
