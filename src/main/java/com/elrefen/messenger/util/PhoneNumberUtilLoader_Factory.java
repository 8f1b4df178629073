/*
 * Dagger Factory for PhoneNumberUtilLoader that resolves a PhoneNumberUtil and a JobDispatcher
 * from its two Providers and passes them into a new loader on each get().
 */
package com.elrefen.messenger.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberUtilLoader_Factory implements Factory<PhoneNumberUtilLoader> {

    public final Provider<PhoneNumberUtil> phoneNumberUtilProvider;
    public final Provider<JobDispatcher> jobDispatcherProvider;

    public PhoneNumberUtilLoader_Factory(
            final Provider<PhoneNumberUtil> phoneNumberUtilProvider,
            final Provider<JobDispatcher> jobDispatcherProvider) {
        this.phoneNumberUtilProvider = phoneNumberUtilProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
    }

    @Override
    public PhoneNumberUtilLoader get() {
        // Each call constructs a fresh loader with its own loadScheduled flag, so the
        // dispatch-once behaviour holds per returned instance.
        return new PhoneNumberUtilLoader(phoneNumberUtilProvider.get(), jobDispatcherProvider.get());
    }
}
