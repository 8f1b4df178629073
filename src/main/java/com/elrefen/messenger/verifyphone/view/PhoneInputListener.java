/*
 * Callbacks from the phone input step to its host: a submitted number, loaded country codes, or
 * cancellation.
 */
package com.elrefen.messenger.verifyphone.view;

import com.elrefen.messenger.verifyphone.domain.CountryCode;

import java.util.List;

public interface PhoneInputListener {
	void onPhoneSubmitted(String countryCode, String phoneNumber);
	void onCountryCodesAvailable(List<CountryCode> countryCodes);
	void onInputCancelled();
}
