/*
 * Singleton that, on the first scheduleLoad() call, dispatches a background job that asks
 * PhoneNumberUtil for an example number. The loadScheduled flag then stays true, so later calls do
 * nothing.
 */
package com.elrefen.messenger.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Preloads PhoneNumberUtil once, as a dispatched job.
 */
@Singleton
public class PhoneNumberUtilLoader {

    public final PhoneNumberUtil phoneNumberUtil;
    public final JobDispatcher jobDispatcher;
    /**
     * Marks that the job was handed to the dispatcher, not that loading finished; it is never
     * reset.
     */
    public boolean loadScheduled;

    @Inject
    public PhoneNumberUtilLoader(final PhoneNumberUtil phoneNumberUtil,
                                 final JobDispatcher jobDispatcher) {
        this.phoneNumberUtil = phoneNumberUtil;
        this.jobDispatcher = jobDispatcher;
        loadScheduled = false;
    }

    public void scheduleLoad() {
        if (!loadScheduled) {
            jobDispatcher.dispatch(new Runnable() {
                @Override
                public void run() {
                    try {
                        /* Touch PhoneNumberUtil with the "ES" region */
                        phoneNumberUtil.getExampleNumber("ES");
                    } catch (Exception ex) {
                        // Any exception from the lookup is logged with its message and swallowed,
                        // so the job ends quietly on failure.
                        Logger.error("PhoneNumberUtilLoader", ex.getMessage(), ex);
                    }
                }
            }, JobConfig.BACKGROUND);
            // Set on the caller's thread right after dispatch, so the check above skips every
            // later call on this instance.
            loadScheduled = true;
        }
    }
}
