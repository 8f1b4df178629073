/*
 * Holds the data-bound form state for completing a sign-up after a Facebook login and drives its
 * submit, error and abort flows. onResume reads the current connectivity into connected and
 * registers a listener that keeps it updated, and onPause removes that same listener, so the two
 * calls must come in pairs. submit checks connectivity and a non-empty nickname, sets loading,
 * then calls the sign-up interactor. Success goes to the main screen, and failure goes through
 * handleSignUpError. That method sets the error text, offers a suggested nickname, redirects to
 * login or shows a dialog, and always clears loading.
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
import com.elrefen.messenger.global.signup.interactor.SignUpWithOAuthToken;
import com.elrefen.messenger.global.signup.model.SignUpError;
import com.elrefen.messenger.global.signup.view.SignUpAbortConfirmationFactory;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.social.facebook.FacebookLogin;
import com.elrefen.statistics.analytics.GlobalRegistrationAnalyticsTracker;

import javax.inject.Inject;

public class SignUpWithOAuthViewModel {

    public final ConnectionMonitor connectionMonitor;
    public final SignUpWithOAuthToken signUpWithOAuthToken;
    public final SignUpNavigator navigator;
    public final ToolBarViewModel toolBarViewModel;
    public final FeedbackFactory feedbackFactory;
    public final SignUpAbortConfirmationFactory abortConfirmationFactory;
    public final ResourceProvider resourceProvider;
    public final FacebookLogin facebookLogin;

    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableField<String> suggestedNickname = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean connected = new ObservableBoolean();
    public final ObservableBoolean suggestionVisible = new ObservableBoolean();

    public final ObservableBoolean submitEnabled = new ObservableBoolean();
    public final GlobalRegistrationAnalyticsTracker analyticsTracker;

    /**
     * Writes each reported connectivity state straight into connected. It is held in a final field
     * so onPause removes the very object onResume added; a fresh method reference would be a
     * different object.
     */
    public final ConnectionMonitor.ConnectivityChangeListener connectivityListener = connected::set;

    @Inject
    public SignUpWithOAuthViewModel(ToolBarViewModel toolBarViewModel,
            ConnectionMonitor connectionMonitor,
            SignUpWithOAuthToken signUpWithOAuthToken,
            SignUpNavigator navigator,
            FeedbackFactory feedbackFactory,
            SignUpAbortConfirmationFactory abortConfirmationFactory,
            ResourceProvider resourceProvider,
            FacebookLogin facebookLogin,
            GlobalRegistrationAnalyticsTracker analyticsTracker) {
        this.toolBarViewModel = toolBarViewModel;
        this.connectionMonitor = connectionMonitor;
        this.signUpWithOAuthToken = signUpWithOAuthToken;
        this.navigator = navigator;
        this.feedbackFactory = feedbackFactory;
        this.abortConfirmationFactory = abortConfirmationFactory;
        this.resourceProvider = resourceProvider;
        this.facebookLogin = facebookLogin;
        this.analyticsTracker = analyticsTracker;

        // Ties submitEnabled to the negation of loading, so handleSignUpError clearing loading is
        // what makes submit available again; nothing else sets submitEnabled back to true.
        BindUtils.not(loading)
                .bindTo(submitEnabled);

        this.toolBarViewModel.setTitle(R.string.sign_up_with_oauth_title);

        // Clears errorMessage on any change to nickname, so an empty-field or already-exists
        // message disappears as soon as the user edits the field.
        nickname.addOnPropertyChangedCallback(new OnPropertyChangedCallbackAdapter(
                this::clearErrorMessage));
    }

    public ObservableField<String> getFirstName() {
        return firstName;
    }

    public ObservableBoolean getConnected() {
        return connected;
    }

    /**
     * Returns the firstName field itself, so bindings to getEmail and getFirstName share one
     * value, which submit passes as the first argument to signUp.
     */
    public ObservableField<String> getEmail() {
        return firstName;
    }

    /**
     * Returns lastName, so this value and getLastName are the same field and reach signUp as its
     * second argument.
     */
    public ObservableField<String> getOAuthToken() {
        return lastName;
    }

    /**
     * Returns password, the same field as getPassword, passed to signUp as its fourth argument.
     */
    public ObservableField<String> getSessionToken() {
        return password;
    }

    public ObservableField<String> getNickname() {
        return nickname;
    }

    public ObservableField<String> getErrorMessage() {
        return errorMessage;
    }

    public ObservableField<String> getLastName() {
        return lastName;
    }

    public ObservableField<String> getPassword() {
        return password;
    }

    public ObservableField<String> getSuggestedNickname() {
        return suggestedNickname;
    }

    public ToolBarViewModel getToolBarViewModel() {
        return toolBarViewModel;
    }

    public ObservableBoolean getSuggestionVisible() {
        return suggestionVisible;
    }

    public ObservableBoolean getSubmitEnabled() {
        return this.submitEnabled;
    }

    public ObservableBoolean getLoading() {
        return this.loading;
    }

    public void confirmAbort() {
        // The back tap is tracked before the dialog appears, so it is counted even when the user
        // then cancels.
        analyticsTracker.trackBackTapped();
        abortConfirmationFactory.show().done((Done.UI<FeedbackFactory.Result>) result -> {
            // Only a positive answer resets the Facebook login and returns to phone verification;
            // any other result leaves this screen unchanged.
            if (result == FeedbackFactory.Result.POSITIVE) {
                facebookLogin.reset();
                navigator.startPhoneVerification();
            }
        });
    }

    public void submit() {
        if (!connected.get()) {
            // connected is already false, so setting it would not notify anyone; notifyChange
            // forces bound views to react again to the offline state. The early return also skips
            // the finish-tap tracking.
            connected.notifyChange();
            return;
        }

        analyticsTracker.trackFinishTapped();

        String userNickname = nickname.get();
        // Only null or "" fails: a nickname of "  " passes this check and is sent to the server as
        // it is.
        boolean nicknameValid = userNickname != null && !userNickname.isEmpty();
        if (nicknameValid) {
            errorMessage.set(null);
        } else {
            errorMessage.set(resourceProvider
                    .getString(R.string.sign_up_error_empty_field));
        }

        if (!nicknameValid) {
            return;
        }

        // loading stays true after a successful sign-up, because only handleSignUpError resets it.
        loading.set(true);
        submitEnabled.set(false);

        // The four fields are read again at this point, so edits made after validation are the
        // ones sent.
        signUpWithOAuthToken.signUp(firstName.get(), lastName.get(), nickname.get(),
                password.get())
                .done((Done.UI<Void>) v -> navigator.navigateToMain())
                .fail((Fail.UI<SignUpError>) this::handleSignUpError);
    }

    public final void clearErrorMessage() {
        errorMessage.set(null);
    }

    public void onPause() {
        connectionMonitor.removeListener(connectivityListener);
    }

    public void onResume() {
        // Reads the state directly because the listener was removed while paused and could have
        // missed changes.
        connected.set(connectionMonitor.isConnected());
        connectionMonitor.addListener(connectivityListener);
    }

    public void acceptSuggestedNickname() {
        // Setting nickname fires the nickname callback, which also clears the error; the
        // suggestion is then cleared and hidden so it cannot be accepted twice.
        nickname.set(suggestedNickname.get());
        suggestedNickname.set(null);
        suggestionVisible.set(false);
        errorMessage.set(null);
    }

    public final void handleSignUpError(SignUpError error) {
        switch (error.getReason()) {
            case NICKNAME_ALREADY_EXISTS:
                analyticsTracker.trackAliasAlreadyExists();
                errorMessage.set(resourceProvider
                        .getString(R.string.sign_up_error_nickname_already_exists));
                // If the error carries no message, suggestedNickname and suggestionVisible keep
                // whatever values they already had.
                error.getMessage()
                        .ifPresent(suggestion -> {
                            suggestedNickname.set(suggestion);
                            suggestionVisible.set(true);
                        });
                break;
            case REDIRECT_TO_LOGIN:
                // No analytics event is sent for this reason, unlike the other two cases.
                navigator.navigateToLoginWithoutUsername();
                break;
            case GENERIC:
                analyticsTracker.trackGenericError();
                feedbackFactory.showResourceDialog(R.string.error_generic_title,
                        R.string.sign_up_complete_generic_error_message);
                break;
        }
        // Runs for every reason, including any reason not matched above, so the form is always
        // usable again after a failure.
        loading.set(false);
    }
}
