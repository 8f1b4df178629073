/*
 * Screen operations for the phone step: title, content, info link, country code display and
 * picker, and a prefilled number, on top of step and error display.
 */
package com.elrefen.messenger.verifyphone.view;

import com.elrefen.messenger.verifyphone.domain.CountryCode;

import java.util.List;

public interface PhoneInputView extends ShowErrorView, StepView  {
	void setTitle(String title);
	void showContent();
	void showInfoLink();
	void showCountryCode(CountryCode countryCode);
	void openCountryCodePicker(List<CountryCode> countryCodes);
	void setPhoneNumber(String phoneNumber);
}
