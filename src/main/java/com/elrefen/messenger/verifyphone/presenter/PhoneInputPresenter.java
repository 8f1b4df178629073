/*
 * init stores the view, the listener, the defaults and any error from the flow's state;
 * onViewCreated then fills in the title and number, starts loading the country codes and fetches
 * the help link. When the codes arrive they are sorted and passed to the listener, a default is
 * selected and the stored error is shown. If loading fails, a dialog offers to reload or to cancel
 * the input. submitPhone sends the selected dial code and the number to the listener, and setState
 * later ends the loading it left on.
 */
package com.elrefen.messenger.verifyphone.presenter;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.R;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.messenger.verifyphone.OpenHelpLinkActionProvider;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.messenger.verifyphone.interactor.GetAvailableCountryCodes;
import com.elrefen.messenger.verifyphone.interactor.GetHelpUrl;
import com.elrefen.messenger.verifyphone.view.PhoneInputListener;
import com.elrefen.messenger.verifyphone.view.PhoneInputView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Phone-number step: loads the country codes and the help link, keeps the chosen country code and
 * hands the typed number with it to the listener (the host activity).
 */
public class PhoneInputPresenter {

    public final GetAvailableCountryCodes getAvailableCountryCodes;
    public final GetHelpUrl getHelpUrl;
    public final OpenHelpLinkActionProvider openHelpLinkActionProvider;

    public PhoneInputView view;
    public PhoneInputListener listener;
    public String defaultPhoneCountryCode;
    public String defaultPhoneNumber;
    public String titleOverride;
    /**
     * Starts empty, so showError does nothing until init or setState supplies an error.
     */
    public Optional<VerificationError> error = Optional.empty();
    public List<CountryCode> countryCodes = new ArrayList<>();
    /**
     * Stays null until the codes load with at least one entry, and submitPhone refuses a number
     * while it is null.
     */
    public CountryCode selectedCountryCode;
    /**
     * Null until the help URL resolves, and clicks on the info link before then do nothing.
     */
    public String helpUrl;

    @Inject
    public PhoneInputPresenter(GetAvailableCountryCodes getAvailableCountryCodes, GetHelpUrl getHelpUrl,
            OpenHelpLinkActionProvider openHelpLinkActionProvider) {
        this.getAvailableCountryCodes = getAvailableCountryCodes;
        this.getHelpUrl = getHelpUrl;
        this.openHelpLinkActionProvider = openHelpLinkActionProvider;
    }

    public void init(PhoneInputView view, PhoneInputListener listener, String defaultPhoneCountryCode,
            String defaultPhoneNumber, String titleOverride, Optional<VerificationError> error) {
        this.view = view;
        this.listener = listener;
        this.defaultPhoneCountryCode = defaultPhoneCountryCode;
        this.defaultPhoneNumber = defaultPhoneNumber;
        this.titleOverride = titleOverride;
        this.error = error;
    }

    public void onViewCreated() {
        if (StringUtils.isNotEmpty(titleOverride)) {
            view.setTitle(titleOverride);
        }
        if (StringUtils.isNotEmpty(defaultPhoneNumber)) {
            view.setPhoneNumber(defaultPhoneNumber);
        }
        loadCountryCodes();
        // The link is shown only after the URL is stored, which onInfoLinkClicked relies on.
        getHelpUrl.execute().done((Done.UI<String>) url -> {
            helpUrl = url;
            view.showInfoLink();
        });
    }

    public void loadCountryCodes() {
        view.showLoading();
        getAvailableCountryCodes.execute()
                .done((Done.UI<Collection<CountryCode>>) codes -> {
                    // The codes are copied before sorting, so the interactor's collection is left
                    // unchanged. Sorting uses CountryCode's natural order.
                    countryCodes = new ArrayList<>(codes);
                    Collections.sort(countryCodes);
                    listener.onCountryCodesAvailable(countryCodes);
                    selectedCountryCode = findDefaultCountryCode();
                    if (selectedCountryCode != null) {
                        view.showCountryCode(selectedCountryCode);
                    }
                    view.hideLoading();
                    view.showContent();
                    showError();
                })
                .fail((Fail.UI<Exception>) e -> {
                    view.hideLoading();
                    view.showErrorDialog(R.string.verify_phone_generic_retry);
                });
    }

    /** The code whose dial code is the default one, else the first preferred, else the first. */
    public CountryCode findDefaultCountryCode() {
        // Example: with default "49" and codes 1 (preferred), 44, 49, the loop returns 49 when it
        // reaches it. With default "7" it returns code 1, the first preferred one. With no
        // preferred code it returns the first entry, and with no codes it returns null.
        CountryCode preferred = null;
        for (CountryCode countryCode : countryCodes) {
            // Dial codes are compared as decimal text, so a default written with a leading plus or
            // zero never matches.
            if (String.valueOf(countryCode.getDialCode()).equals(defaultPhoneCountryCode)) {
                return countryCode;
            }
            if (preferred == null && countryCode.isPreferred()) {
                preferred = countryCode;
            }
        }
        return preferred != null || countryCodes.isEmpty() ? preferred : countryCodes.get(0);
    }

    public void showError() {
        if (!error.isPresent()) {
            return;
        }
        switch (error.get()) {
            case MSISDN_MALFORMED:
                view.showError(R.string.verify_phone_invalid_number);
                break;
            case MSISDN_INVALID_REGION:
                view.showError(R.string.verify_phone_msisdn_invalid_region);
                break;
            default:
                view.showError(R.string.verify_phone_input_error);
                break;
        }
    }

    public void submitPhone(String phoneNumber) {
        // A null selection means the codes did not load or the list was empty. An empty number is
        // refused in the same way.
        if (selectedCountryCode == null || !StringUtils.isNotEmpty(phoneNumber)) {
            view.showError(R.string.verify_phone_invalid_number);
            return;
        }
        // Loading stays on until the flow sends a new state through setState, which hides it.
        view.showLoading();
        listener.onPhoneSubmitted(String.valueOf(selectedCountryCode.getDialCode()), phoneNumber);
    }

    public void onPhoneNumberChanged() {
        view.clearError();
    }

    public void onCountryCodeClicked() {
        view.openCountryCodePicker(countryCodes);
    }

    public void onCountryCodeSelected(int dialCode) {
        for (CountryCode countryCode : countryCodes) {
            // An unknown dial code leaves the earlier selection and the view unchanged.
            if (countryCode.getDialCode() == dialCode) {
                selectedCountryCode = countryCode;
                view.showCountryCode(countryCode);
                return;
            }
        }
    }

    public void onInfoLinkClicked() {
        if (helpUrl != null) {
            openHelpLinkActionProvider.create(helpUrl).execute();
        }
    }

    /** Retry after the loading error dialog. */
    public void onErrorConfirmed() {
        loadCountryCodes();
    }

    public void onErrorDismissed() {
        // Dismissing the failed-load dialog ends the phone input through the listener instead of
        // reloading.
        listener.onInputCancelled();
    }

    /** A new state for the step already on screen: its loading ends and its error shows. */
    public void setState(StateData stateData) {
        view.hideLoading();
        error = stateData.getError();
        showError();
    }
}
