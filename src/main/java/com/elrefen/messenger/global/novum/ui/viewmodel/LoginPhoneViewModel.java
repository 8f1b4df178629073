/*
 * Drives the phone-number step of the login. start begins three loads without waiting for them:
 * the country codes, the field hint and the terms URL. The form is enabled once the codes arrive.
 * onCountryCodeSelected and onPhoneChanged keep the chosen dial code and the raw text. sendSms
 * joins them into an MSISDN, checks it with IsValidMsisdnForLogin and hands the result to
 * StartLogin, whose step is routed by loginMode. Errors go to errorText when no country is chosen,
 * to secondaryErrorText for a bad number or an operator problem, or to dialogs.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import android.text.Editable;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.StartLoginError;
import com.elrefen.messenger.global.novum.usecase.GetNumberFieldHint;
import com.elrefen.messenger.global.novum.usecase.GetTocUrl;
import com.elrefen.messenger.global.novum.usecase.IsValidMsisdnForLogin;
import com.elrefen.messenger.global.novum.usecase.LoadCountryCodes;
import com.elrefen.messenger.global.novum.usecase.StartLogin;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.statistics.analytics.NovumLoginAnalyticsTracker;

import java.util.List;

import javax.inject.Inject;

/**
 * Backs the login-by-phone screen: the country picked from the loaded country codes, the number,
 * the terms link, and the start of the login with the resulting MSISDN.
 */
public class LoginPhoneViewModel {

    public final ToolBarViewModel toolBarViewModel;
    public final LoginNavigator navigator;
    public final FeedbackFactory feedbackFactory;
    public final LoadCountryCodes loadCountryCodes;
    public final GetNumberFieldHint getNumberFieldHint;
    public final GetTocUrl getTocUrl;
    public final IsValidMsisdnForLogin isValidMsisdnForLogin;
    public final StartLogin startLogin;
    public final ResourceProvider resourceProvider;
    public final NovumLoginAnalyticsTracker analyticsTracker;

    /** The selected country's "+dialCode", shown in the country field. */
    public final ObservableField<String> phoneText = new ObservableField<>();
    /** The selected dial code; null until a country is selected. */
    public final ObservableField<Integer> countryId = new ObservableField<>();
    public final ObservableField<String> codeHint = new ObservableField<>();
    public final ObservableField<String> errorText = new ObservableField<>();
    public final ObservableField<String> secondaryErrorText = new ObservableField<>();
    public final ObservableBoolean isEnabled = new ObservableBoolean();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    /** The terms URL; the screen rebuilds the terms text when it changes. */
    public final ObservableField<String> tocMessage = new ObservableField<>();

    /**
     * Null until LoadCountryCodes resolves; showCountrySelector and onCountryCodeSelected do
     * nothing while it is null.
     */
    public List<CountryCode> countryCodes;
    /**
     * Raw field text, which may include spaces and symbols; sendSms keeps only its digits.
     */
    public String phone = "";
    /**
     * DEFAULT until start sets it. It decides how a step is routed and which confirmation onCancel
     * asks for.
     */
    public LoginMode loginMode = LoginMode.DEFAULT;

    @Inject
    public LoginPhoneViewModel(ToolBarViewModel toolBarViewModel, LoginNavigator navigator,
            FeedbackFactory feedbackFactory, LoadCountryCodes loadCountryCodes,
            GetNumberFieldHint getNumberFieldHint, GetTocUrl getTocUrl,
            IsValidMsisdnForLogin isValidMsisdnForLogin, StartLogin startLogin,
            ResourceProvider resourceProvider, NovumLoginAnalyticsTracker analyticsTracker) {
        this.toolBarViewModel = toolBarViewModel;
        this.navigator = navigator;
        this.feedbackFactory = feedbackFactory;
        this.loadCountryCodes = loadCountryCodes;
        this.getNumberFieldHint = getNumberFieldHint;
        this.getTocUrl = getTocUrl;
        this.isValidMsisdnForLogin = isValidMsisdnForLogin;
        this.startLogin = startLogin;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;
    }

    public void start(@NonNull LoginMode mode) {
        this.loginMode = mode;
        toolBarViewModel.setTitle(R.string.novum_login_title);
        // The form stays disabled until the country codes are loaded; the preferred one is
        // selected.
        loadCountryCodes.execute()
                .done((Done.UI<List<CountryCode>>) codes -> {
                    countryCodes = codes;
                    // Only the first preferred code is selected. With none, countryId stays null
                    // and sendSms asks for a country.
                    for (CountryCode code : codes) {
                        if (code.preferred) {
                            onCountryCodeSelected(code.getDialCode());
                            break;
                        }
                    }
                    // The form is enabled only in this success callback. If loading fails, the
                    // form stays disabled, and after the error dialog the navigator routes out of
                    // the flow.
                    isEnabled.set(true);
                })
                .fail((Fail.UI<Void>) v -> feedbackFactory.showResourceDialog(
                        R.string.novum_login_error_can_not_load_countries_feedback_title,
                        R.string.novum_login_error_can_not_load_countries_feedback__message)
                        .done((Done.UI<FeedbackFactory.Result>) r -> navigator.routeAfterFlow()));
        // The hint comes from GetNumberFieldHint, with a fixed string resource used if that fails.
        getNumberFieldHint.execute()
                .done((Done.UI<String>) codeHint::set)
                .fail((Fail.UI<Void>) v ->
                        codeHint.set(resourceProvider.getString(R.string.novum_login_phone_hint)));
        // Only success is handled: if the URL never arrives, tocMessage stays null and onStop
        // opens nothing.
        getTocUrl.execute().done((Done.UI<String>) tocMessage::set);
    }

    /**
     * Before the codes load, the tap is ignored.
     */
    public void showCountrySelector() {
        if (countryCodes != null) {
            navigator.openCountryPicker(countryCodes);
        }
    }

    /** A dial code that is not in the loaded list (-1 when nothing was picked) is ignored. */
    public void onCountryCodeSelected(int dialCode) {
        if (countryCodes == null) {
            return;
        }
        // Example with loaded dial codes 34 and 49: picking 49 sets countryId to 49 and phoneText
        // to "+49" and clears the no-country message that sendSms puts in errorText. Picking 44
        // matches nothing, so the earlier choice stays.
        for (CountryCode code : countryCodes) {
            if (code.getDialCode() == dialCode) {
                countryId.set(dialCode);
                phoneText.set("+" + dialCode);
                errorText.set(null);
                return;
            }
        }
    }

    public void onPhoneChanged(Editable editable, EditText phoneEditText) {
        // Only the text is kept. Clearing secondaryErrorText removes an invalid-number or operator
        // message as soon as the user edits.
        phone = editable.toString();
        secondaryErrorText.set(null);
    }

    /** Called from the terms link: opens the terms URL. */
    public void onStop() {
        // Null until GetTocUrl resolves; until then the tap neither opens a page nor is tracked.
        String url = tocMessage.get();
        if (url != null) {
            analyticsTracker.trackConditionsLink();
            navigator.openUrl(url);
        }
    }

    public void sendSms() {
        Integer dialCode = countryId.get();
        // With no country chosen, nothing is sent or tracked.
        if (dialCode == null) {
            errorText.set(resourceProvider.getString(R.string.novum_login_error_no_country_selected));
            return;
        }
        analyticsTracker.trackContinueTap();
        errorText.set(null);
        secondaryErrorText.set(null);
        isLoading.set(true);
        // Example: dial code 34 and the typed text "612 34-56 78" give "+34612345678". A typed
        // "+34 612" loses only the plus, giving "+3434612". StartLogin receives the validator's
        // result, not this string. isLoading is not cleared here on success.
        isValidMsisdnForLogin.execute("+" + dialCode + phone.replaceAll("[^0-9]", ""))
                .done((Done.UI<String>) msisdn -> startLogin.execute(msisdn)
                        .done((Done.UI<LoginStep>) step -> navigator.navigateTo(step, loginMode))
                        .fail((Fail.UI<StartLoginError>) this::onStartLoginError))
                .fail((Fail.UI<Void>) v -> {
                    // A failed check clears the spinner and shows the invalid-number message.
                    isLoading.set(false);
                    showInvalidPhone();
                });
    }

    /**
     * Used both when the local check fails and for the server's INVALID_MSISDN, so both cases are
     * tracked and worded alike.
     */
    public final void showInvalidPhone() {
        analyticsTracker.trackWrongPhoneNumber();
        secondaryErrorText.set(resourceProvider.getString(R.string.novum_login_error_invalid_phone));
    }

    public final void onStartLoginError(StartLoginError error) {
        isLoading.set(false);
        switch (error.getReason()) {
            case NO_CONNECTION:
                feedbackFactory.showNotConnectedDialog()
                        .done((Done.UI<FeedbackFactory.Result>) result -> {
                            if (result == FeedbackFactory.Result.POSITIVE) {
                                // A retry reruns sendSms from the start and rereads countryId and
                                // phone, so edits made while the dialog was open are used, and the
                                // continue tap is tracked again.
                                sendSms();
                            }
                        });
                break;
            case INVALID_MSISDN:
                showInvalidPhone();
                break;
            // Shown in secondaryErrorText like an invalid number, so the next edit clears it.
            case UNEXPECTED_OPERATOR:
                secondaryErrorText.set(
                        resourceProvider.getString(R.string.novum_login_error_unexpected_operator));
                break;
            // The dialog only informs: unlike a failed country load, it does not route out, and
            // the user stays on the screen.
            case TOO_MANY_RETRIES:
                analyticsTracker.trackDailyLimitReached();
                feedbackFactory.showResourceDialog(
                        R.string.novum_login_error_resend_too_many_retries_title,
                        R.string.novum_login_error_resend_too_many_retries_message);
                break;
            // Any other reason is tracked as a generic error and shown in a generic dialog.
            default:
                analyticsTracker.trackGenericError();
                feedbackFactory.showResourceDialog(R.string.novum_login_error_unknown_feedback_title,
                        R.string.novum_login_error_unknown_feedback_message);
                break;
        }
    }

    public void onCancel() {
        // The back tap is tracked before either confirmation, whatever the user then chooses.
        analyticsTracker.trackScreenBackTap();
        // When adding an account, cancelling asks to log out; otherwise it asks to leave the login.
        if (loginMode == LoginMode.ADD_ACCOUNT) {
            navigator.confirmLogoutAndExit();
        } else {
            navigator.confirmExit();
        }
    }
}
