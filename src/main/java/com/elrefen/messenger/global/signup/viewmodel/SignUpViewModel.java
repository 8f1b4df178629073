/*
 * Holds the first sign-up form's state as observable fields that the screen binds to and writes
 * into. Every network action first checks connectivity through reportOffline, then records an
 * analytics event, then runs a server check while a loading flag is set. The navigator moves on
 * when a check resolves; a failure is turned into a dialog. onResume must run before the actions,
 * because connected stays false until then and every guarded action would stop. onPause must
 * balance it.
 */
package com.elrefen.messenger.global.signup.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.commons.ui.binding.BindUtils;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.signup.SignUpNavigator;
import com.elrefen.messenger.global.signup.interactor.IsEmailValidForSignUp;
import com.elrefen.messenger.global.signup.interactor.IsOAuthTokenValidForSignUp;
import com.elrefen.messenger.global.signup.model.EmailCredentialsValidError;
import com.elrefen.messenger.global.signup.model.IsOAuthTokenValidError;
import com.elrefen.messenger.global.signup.view.SignUpAbortConfirmationFactory;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.statistics.analytics.GlobalRegistrationAnalyticsTracker;

import javax.inject.Inject;

/**
 * Backs the first sign-up form: email and password checked with the server before the personal
 * details (SignUpWithEmailActivity), or a social account checked before the OAuth form. The two
 * social buttons are bound as back (Facebook) and next (Google), as the start screen's login form
 * binds its social buttons.
 */
public class SignUpViewModel {

    public final ToolBarViewModel toolBarViewModel;
    public final ConnectionMonitor connectionMonitor;
    public final IsEmailValidForSignUp isEmailValidForSignUp;
    public final IsOAuthTokenValidForSignUp isOAuthTokenValidForSignUp;
    public final SignUpNavigator navigator;
    public final SignUpAbortConfirmationFactory abortConfirmationFactory;
    public final FeedbackFactory feedbackFactory;
    public final ResourceProvider resourceProvider;
    public final GlobalRegistrationAnalyticsTracker analyticsTracker;

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    /**
     * Never written here; whatever the screen stores is read when a check resolves and passed on
     * to the next form.
     */
    public final ObservableField<String> sessionToken = new ObservableField<>();
    /** A social account being checked: the form is hidden behind the progress bar. */
    public final ObservableBoolean loading = new ObservableBoolean();
    /** The email and password being checked: the sign-up button shows its progress. */
    public final ObservableBoolean signUpLoading = new ObservableBoolean();
    /**
     * Derived in the constructor from the two loading flags; nothing sets it directly.
     */
    public final ObservableBoolean enabled = new ObservableBoolean();
    /**
     * Starts false, so guarded actions report offline until onResume seeds it.
     */
    public final ObservableBoolean connected = new ObservableBoolean();

    /** Held in a field so that adding and removing use the same listener object. */
    public final ConnectionMonitor.ConnectivityChangeListener connectivityListener = connected::set;

    /**
     * The binding reads loading as sources[0] and signUpLoading as sources[1]. For example,
     * loading false and signUpLoading true gives enabled false, and enabled turns true again once
     * both are false.
     */
    @Inject
    public SignUpViewModel(ToolBarViewModel toolBarViewModel,
            ConnectionMonitor connectionMonitor,
            IsEmailValidForSignUp isEmailValidForSignUp,
            IsOAuthTokenValidForSignUp isOAuthTokenValidForSignUp,
            SignUpNavigator navigator,
            SignUpAbortConfirmationFactory abortConfirmationFactory,
            FeedbackFactory feedbackFactory,
            ResourceProvider resourceProvider,
            GlobalRegistrationAnalyticsTracker analyticsTracker) {
        this.toolBarViewModel = toolBarViewModel;
        this.connectionMonitor = connectionMonitor;
        this.isEmailValidForSignUp = isEmailValidForSignUp;
        this.isOAuthTokenValidForSignUp = isOAuthTokenValidForSignUp;
        this.navigator = navigator;
        this.abortConfirmationFactory = abortConfirmationFactory;
        this.feedbackFactory = feedbackFactory;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;

        // The form is enabled while neither check runs.
        new BindUtils.BooleanResult(sources -> !sources[0].get() && !sources[1].get(), loading, signUpLoading)
                .bindTo(enabled);
        this.toolBarViewModel.setTitle(R.string.sign_up_title);
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public ObservableField<String> getPassword() {
        return password;
    }

    public ObservableField<String> getSessionToken() {
        return sessionToken;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getSignUpLoading() {
        return signUpLoading;
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    public ObservableBoolean getConnected() {
        return connected;
    }

    public ToolBarViewModel getToolBarViewModel() {
        return toolBarViewModel;
    }

    /**
     * Conditions footer text; its tap goes to onLegalClicked.
     */
    public CharSequence getLegalText() {
        return resourceProvider.getString(R.string.sign_up_footer_conditions);
    }

    /**
     * Privacy footer text; its tap goes to onHelpClicked.
     */
    public CharSequence getHelpText() {
        return resourceProvider.getString(R.string.sign_up_footer_privacy);
    }

    /** When offline, re-fires the observers of connected (the screen shows its toast) and stops. */
    public final boolean reportOffline() {
        // Setting an ObservableBoolean to its current value notifies nobody, so notifyChange
        // re-fires the observers while the value stays false. True tells the caller to stop.
        if (!connected.get()) {
            connected.notifyChange();
            return true;
        }
        return false;
    }

    /**
     * Empty fields are reported without a server call; valid credentials open the personal
     * details form with the email, the password and the session token.
     */
    public void onSignUpClicked() {
        if (reportOffline()) return;

        // Counted only once online, and before the field checks, so taps with empty fields are
        // counted too.
        analyticsTracker.trackCreateAccountTapped();
        String userEmail = email.get();
        String userPassword = password.get();
        // Email is checked first. With both fields empty only trackEmailEmpty fires and one dialog
        // shows. A blank string of spaces is not empty and goes to the server.
        if (userEmail == null || userEmail.isEmpty()) {
            analyticsTracker.trackEmailEmpty();
            feedbackFactory.showResourceDialog(R.string.sign_up_error_invalid_data_title, R.string.sign_up_error_empty_field);
            return;
        }
        if (userPassword == null || userPassword.isEmpty()) {
            analyticsTracker.trackPasswordEmpty();
            feedbackFactory.showResourceDialog(R.string.sign_up_error_invalid_data_title, R.string.sign_up_error_empty_field);
            return;
        }

        // Setting this turns enabled false, which blocks a second tap until the always callback
        // clears it on success and on failure alike.
        signUpLoading.set(true);
        // Email and password are captured at tap time, while sessionToken is read again when the
        // check resolves.
        isEmailValidForSignUp.validateEmail(userEmail, userPassword, sessionToken.get())
                .done((Done.UI<Void>) v -> navigator.openSignUpWithEmail(userEmail, userPassword, sessionToken.get()))
                .fail((Fail.UI<EmailCredentialsValidError>) this::handleEmailError)
                .always((Always.UI<Void, EmailCredentialsValidError>) (state, v, error) -> signUpLoading.set(false));
    }

    public final void handleEmailError(EmailCredentialsValidError error) {
        // A reason without a case here leaves the form as it is, with no dialog.
        switch (error.getReason()) {
            // The server reports an email in use this way, so it is tracked as already registered
            // and falls back to the email-in-use message.
            case EMAIL_NOT_VALID:
                analyticsTracker.trackEmailAlreadyRegistered();
                showErrorMessage(error, R.string.sign_up_error_email_already_in_use_message);
                break;
            // No analytics event exists for this branch; only the dialog shows.
            case PASSWORD_NOT_VALID:
                showErrorMessage(error, R.string.sign_up_error_invalid_password_message);
                break;
            case GENERIC:
                analyticsTracker.trackGenericError();
                feedbackFactory.showResourceDialog(R.string.error_generic_title,
                        R.string.sign_up_complete_generic_error_message);
                break;
        }
    }

    /** The server's message when it sent one, else the given one. */
    public final void showErrorMessage(EmailCredentialsValidError error, int defaultMessage) {
        // The fallback string is resolved even when the server sent a message, because the orElse
        // argument is evaluated before the call.
        String title = resourceProvider.getString(R.string.sign_up_error_invalid_data_title);
        feedbackFactory.showTextDialog(title,
                error.getMessage().orElse(resourceProvider.getString(defaultMessage)));
    }

    /**
     * Records the icon tap before navigating; when offline only the connected observers fire.
     */
    public void onBackClicked() {
        if (reportOffline()) return;

        analyticsTracker.trackFacebookRegisterIcon();
        navigator.navigateToFacebookLogin();
    }

    /**
     * Guarded and tracked in the same order as onBackClicked.
     */
    public void onNextClicked() {
        if (reportOffline()) return;

        analyticsTracker.trackGoogleRegisterIcon();
        navigator.navigateToGoogleLogin();
    }

    /**
     * The help and legal links skip the connectivity check and always navigate.
     */
    public void onHelpClicked() {
        analyticsTracker.trackPrivacyPolicyLink();
        navigator.openPrivacyPolicy();
    }

    public void onLegalClicked() {
        analyticsTracker.trackConditionsLink();
        navigator.openTermsOfUse();
    }

    /**
     * A social account that the server accepts opens the OAuth form with the name it proposes; a
     * failed or cancelled social login leaves the form as it was.
     */
    public void handleLoginResult(SocialLoginResult result) {
        // Any error type other than GENERIC, such as a cancelled login, returns without a dialog.
        if (!result.isSuccess()) {
            if (result.getErrorType() == SocialLoginResult.ErrorType.GENERIC) {
                analyticsTracker.trackGenericError();
                feedbackFactory.showResourceDialog(R.string.error_generic_title,
                        R.string.sign_up_complete_generic_error_message);
            }
            return;
        }
        // Hides the form behind the progress bar; only the fail handler below clears it, before
        // its dialog.
        loading.set(true);
        // The username of the social result is used as the email for the check and for the OAuth
        // form.
        String userEmail = result.getUsername();
        String oAuthToken = result.token;
        // The server's proposed username is forwarded together with the session token as it stands
        // when the check resolves.
        isOAuthTokenValidForSignUp.validateOAuthToken(userEmail, oAuthToken)
                .done((Done.UI<String>) proposedUsername ->
                        navigator.openSignUpWithOAuth(userEmail, oAuthToken, proposedUsername, sessionToken.get()))
                .fail((Fail.UI<IsOAuthTokenValidError>) error -> {
                    loading.set(false);
                    // NOT_VALID means the social email is already registered; GENERIC and any
                    // other value show the generic error.
                    if (error == IsOAuthTokenValidError.NOT_VALID) {
                        analyticsTracker.trackEmailAlreadyRegistered();
                        feedbackFactory.showResourceDialog(R.string.sign_up_error_invalid_data_title,
                                R.string.sign_up_error_social_email_already_in_use_message);
                    } else {
                        analyticsTracker.trackGenericError();
                        feedbackFactory.showResourceDialog(R.string.error_generic_title,
                                R.string.sign_up_complete_generic_error_message);
                    }
                });
    }

    /** Only a POSITIVE answer leaves the sign-up, back to phone verification. */
    public void confirmAbort() {
        // Tracked before the dialog, whatever the answer turns out to be.
        analyticsTracker.trackBackTapped();
        abortConfirmationFactory.show().done((Done.UI<FeedbackFactory.Result>) result -> {
            if (result == FeedbackFactory.Result.POSITIVE) {
                navigator.startPhoneVerification();
            }
        });
    }

    /**
     * Removes the same object that onResume added, through the shared field.
     */
    public void onPause() {
        connectionMonitor.removeListener(connectivityListener);
    }

    public void onResume() {
        // Seeded before listening, so a change made while paused is not missed. A later change
        // then reaches connected through the listener.
        connected.set(connectionMonitor.isConnected());
        connectionMonitor.addListener(connectivityListener);
    }
}
