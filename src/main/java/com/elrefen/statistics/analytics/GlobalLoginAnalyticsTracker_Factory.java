/*
 * Combines an AnalyticsTracker with phone and email validators into a new
 * GlobalLoginAnalyticsTracker on every get().
 */
package com.elrefen.statistics.analytics;

import com.elrefen.commons.validator.EmailValidator;
import com.elrefen.commons.validator.PhoneValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalLoginAnalyticsTracker_Factory implements Factory<GlobalLoginAnalyticsTracker> {
    /**
     * All three providers start null and must be assigned before get(); any one left unset causes
     * a NullPointerException.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<PhoneValidator> phoneValidatorProvider;
    public Provider<EmailValidator> emailValidatorProvider;

    @Override
    public GlobalLoginAnalyticsTracker get() {
        // The providers are queried in argument order: tracker, then phone validator, then email
        // validator.
        return new GlobalLoginAnalyticsTracker(
                analyticsTrackerProvider.get(),
                phoneValidatorProvider.get(),
                emailValidatorProvider.get());
    }
}
