/*
 * Checks a fingerprint unlocker against FingerprintService and reports the outcome as a promise.
 * validate passes jobDispatcher and the VALIDATION job config to MediaSessionCompat.submitJob,
 * together with a task that does the check.
 */
package com.elrefen.secure.domain.validator;

import android.support.v4.media.session.MediaSessionCompat;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.Promise;
import com.elrefen.secure.domain.exception.WrongFingerprintException;
import com.elrefen.secure.domain.model.FingerprintUnlocker;
import com.elrefen.secure.system.FingerprintService;

import javax.inject.Inject;

import kotlin.Unit;

public class FingerprintUnlockerValidator implements UnlockerValidator<FingerprintUnlocker<?>> {
    public final JobDispatcher jobDispatcher;
    public final FingerprintService fingerprintService;

    @Inject
    public FingerprintUnlockerValidator(JobDispatcher jobDispatcher, FingerprintService fingerprintService) {
        this.jobDispatcher = jobDispatcher;
        this.fingerprintService = fingerprintService;
    }

    public Promise<Unit, Throwable, Unit> validate(final FingerprintUnlocker<?> unlocker) {
        // The check runs only when submitJob runs the task, which captures unlocker as the final
        // parameter.
        return MediaSessionCompat.submitJob(jobDispatcher, JobConfig.VALIDATION, () -> {
            // A match returns Unit.INSTANCE. Any other result throws WrongFingerprintException,
            // which is how the task reports failure to submitJob.
            if(fingerprintService.isCryptoMatch(unlocker)) {
                return Unit.INSTANCE;
            }
            else {
                throw new WrongFingerprintException();
            }
        });
    }
}
