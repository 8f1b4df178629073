/*
 * Dagger Factory that builds a new PhoneNumberTypeUtil on each get() call from three Providers:
 * the phone number library, the Android number helpers and the subscriber country.
 */
package com.elrefen.messenger.util;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.elrefen.phone.AndroidPhoneNumberUtils;
import com.elrefen.phone.domain.SubscriberCountry;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberTypeUtil_Factory implements Factory<PhoneNumberTypeUtil> {

    public Provider<PhoneNumberUtil> phoneNumberUtilProvider;
    public Provider<AndroidPhoneNumberUtils> androidPhoneNumberUtilsProvider;
    public Provider<SubscriberCountry> subscriberCountryProvider;

    @Override
    public PhoneNumberTypeUtil get() {
        // Each provider is resolved at call time, in the order the PhoneNumberTypeUtil constructor
        // takes them: phone util, Android utils, then subscriber country.
        return new PhoneNumberTypeUtil(
                phoneNumberUtilProvider.get(),
                androidPhoneNumberUtilsProvider.get(),
                subscriberCountryProvider.get());
    }
}
