/*
 * Holds the personal details form of an email sign-up as observable fields. The screen fills in
 * email, password and sessionToken, and the user types the nickname. submit checks connectivity
 * and an empty nickname, then creates the account through SignUpWithEmail. Success navigates to
 * the main screen, and every failure goes through handleSignUpError, which also ends loading.
 * onResume seeds connected and registers the listener, and onPause removes it, so submit reports
 * offline until onResume has run.
 */
package com.elrefen.messenger.global.signup.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.commons.ui.binding.BindUtils;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.signup.SignUpNavigator;
import com.elrefen.messenger.global.signup.interactor.SignUpWithEmail;
import com.elrefen.messenger.global.signup.model.SignUpError;
import com.elrefen.messenger.global.signup.view.SignUpAbortConfirmationFactory;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.statistics.analytics.GlobalRegistrationAnalyticsTracker;

import javax.inject.Inject;

/**
 * Backs the personal details form of an email sign-up: the email and password come from the first
 * form; only the nickname is checked before the account is created. Sign-up errors become
 * messages, a nickname suggestion or navigation, as in the OAuth form.
 */
public class SignUpWithEmailViewModel {

    public final ToolBarViewModel toolBarViewModel;
    public final ConnectionMonitor connectionMonitor;
    public final SignUpWithEmail signUpWithEmail;
    public final SignUpNavigator navigator;
    public final SignUpAbortConfirmationFactory abortConfirmationFactory;
    public final FeedbackFactory feedbackFactory;
    public final ResourceProvider resourceProvider;
    public final GlobalRegistrationAnalyticsTracker analyticsTracker;

    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> sessionToken = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    /**
     * A resolved string shown for the nickname; null means no error. Any nickname change,
     * including one made from code, clears it.
     */
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    /**
     * Bound in the constructor as the inverse of loading; not set directly.
     */
    public final ObservableBoolean submitEnabled = new ObservableBoolean();
    public final ObservableBoolean connected = new ObservableBoolean();

    /** Held in a field so that adding and removing use the same listener object. */
    public final ConnectionMonitor.ConnectivityChangeListener connectivityListener = connected::set;

    @Inject
    public SignUpWithEmailViewModel(ToolBarViewModel toolBarViewModel,
            ConnectionMonitor connectionMonitor,
            SignUpWithEmail signUpWithEmail,
            SignUpNavigator navigator,
            SignUpAbortConfirmationFactory abortConfirmationFactory,
            FeedbackFactory feedbackFactory,
            ResourceProvider resourceProvider,
            GlobalRegistrationAnalyticsTracker analyticsTracker) {
        this.toolBarViewModel = toolBarViewModel;
        this.connectionMonitor = connectionMonitor;
        this.signUpWithEmail = signUpWithEmail;
        this.navigator = navigator;
        this.abortConfirmationFactory = abortConfirmationFactory;
        this.feedbackFactory = feedbackFactory;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;

        // For example, loading true gives submitEnabled false, which blocks a second submit during
        // a request.
        BindUtils.not(loading).bindTo(submitEnabled);
        this.toolBarViewModel.setTitle(R.string.sign_up_with_email_title);
        // Any nickname change clears the current error.
        nickname.addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(() -> errorMessage.set(null)));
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

    public ObservableField<String> getNickname() {
        return nickname;
    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getSubmitEnabled() {
        return submitEnabled;
    }

    public ObservableBoolean getConnected() {
        return connected;
    }

    public ToolBarViewModel getToolBarViewModel() {
        return toolBarViewModel;
    }

    /** Only a POSITIVE answer leaves the sign-up, back to phone verification. */
    public void confirmAbort() {
        analyticsTracker.trackBackTapped();
        // Tracked before the dialog; only POSITIVE starts phone verification, and any other answer
        // stays here.
        abortConfirmationFactory.show().done((Done.UI<FeedbackFactory.Result>) result -> {
            if (result == FeedbackFactory.Result.POSITIVE) {
                navigator.startPhoneVerification();
            }
        });
    }

    /**
     * When offline, re-fires the observers of connected and sends nothing. A null or empty
     * nickname is reported without a server call; birthday and gender are not asked here.
     */
    public void submit() {
        // Same as SignUpViewModel.reportOffline: setting an unchanged value would notify nobody,
        // so notifyChange re-fires the observers.
        if (!connected.get()) {
            connected.notifyChange();
            return;
        }

        // Counted after the offline check, so taps with an empty nickname count too.
        analyticsTracker.trackFinishTapped();
        String userNickname = nickname.get();
        // Only null or "" fails here; a nickname of spaces is sent to the server.
        if (userNickname == null || userNickname.isEmpty()) {
            analyticsTracker.trackAliasEmpty();
            errorMessage.set(resourceProvider.getString(R.string.sign_up_error_empty_field));
            return;
        }

        // Stays true until handleSignUpError clears it. On success the screen is left for the main
        // screen without clearing it.
        loading.set(true);
        // Birthday and gender go as null; email, password and token are read from the fields at
        // this moment.
        signUpWithEmail.signUp(email.get(), password.get(), userNickname, null, null, sessionToken.get())
                .done((Done.UI<Void>) v -> navigator.navigateToMain())
                .fail((Fail.UI<SignUpError>) this::handleSignUpError);
    }

    public final void handleSignUpError(SignUpError error) {
        // A reason without a case here shows nothing, but loading is still cleared below.
        switch (error.getReason()) {
            case NICKNAME_ALREADY_EXISTS:
                analyticsTracker.trackAliasAlreadyExists();
                errorMessage.set(resourceProvider.getString(R.string.sign_up_error_nickname_already_exists));
                break;
            // The account flow continues as a login, with no username prefilled.
            case REDIRECT_TO_LOGIN:
                navigator.navigateToLoginWithoutUsername();
                break;
            case GENERIC:
                analyticsTracker.trackGenericError();
                feedbackFactory.showResourceDialog(R.string.error_generic_title,
                        R.string.sign_up_complete_generic_error_message);
                break;
        }
        // Runs after every branch, including the redirect, so submit is enabled again.
        loading.set(false);
    }

    public void onPause() {
        connectionMonitor.removeListener(connectivityListener);
    }

    public void onResume() {
        // Seeded before listening, so connected matches the current state on return.
        connected.set(connectionMonitor.isConnected());
        connectionMonitor.addListener(connectivityListener);
    }
}
