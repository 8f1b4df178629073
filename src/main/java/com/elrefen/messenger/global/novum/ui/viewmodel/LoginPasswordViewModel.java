/*
 * Drives the password step of the login. loginWithPassword sends the text bound to password
 * through the LoginWithPassword use case, hands a returned step to a LoginStepHandler and passes a
 * failure to onLoginError. errorText and isLoading are the state the screen binds to. onLoginError
 * clears the spinner and, depending on the error, shows an inline message, a retry dialog or a
 * dialog that ends the flow. onCancel leaves the decision to abort to the navigator.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.model.LoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.usecase.LoginWithPassword;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.statistics.analytics.NovumLoginAnalyticsTracker;

import javax.inject.Inject;


/**
 * Backs the login-by-password screen: sends the typed password and routes to the next step.
 */
public class LoginPasswordViewModel {

    public final ToolBarViewModel toolBarViewModel;
    public final LoginNavigator navigator;
    public final FeedbackFactory feedbackFactory;
    public final LoginWithPassword loginWithPassword;
    public final ResourceProvider resourceProvider;
    public final NovumLoginAnalyticsTracker analyticsTracker;

    /**
     * Starts empty rather than null, so a send before any typing passes an empty string.
     */
    public final ObservableField<String> password = new ObservableField<>("");
    public final ObservableField<String> errorText = new ObservableField<>();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final LoginStepListener loginStepListener;

    @Inject
    public LoginPasswordViewModel(ToolBarViewModel toolBarViewModel, LoginNavigator navigator,
            FeedbackFactory feedbackFactory, LoginWithPassword loginWithPassword,
            ResourceProvider resourceProvider, NovumLoginAnalyticsTracker analyticsTracker) {
        this.toolBarViewModel = toolBarViewModel;
        this.navigator = navigator;
        this.feedbackFactory = feedbackFactory;
        this.loginWithPassword = loginWithPassword;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;
        // Binds the listener to the navigator's one-argument navigateTo, so every step reported
        // through it is routed by the same navigator this view model uses.
        this.loginStepListener = navigator::navigateTo;
        toolBarViewModel.setTitle(R.string.novum_login_password_title);
    }

    public void loginWithPassword() {
        // Clears a wrong-password message left from the last attempt and turns on the spinner;
        // onLoginError turns it off, and this method never clears it on success.
        errorText.set(null);
        isLoading.set(true);
        loginWithPassword.execute(password.get())
                .done(new LoginStepHandler(this))
                .fail((Fail.UI<LoginError>) this::onLoginError);
    }

    public final void onLoginError(LoginError error) {
        isLoading.set(false);
        switch (error) {
            case NO_CONNECTION:
                feedbackFactory.showNotConnectedDialog()
                        .done((Done.UI<FeedbackFactory.Result>) result -> {
                            if (result == FeedbackFactory.Result.POSITIVE) {
                                // A retry repeats the whole send with the password as it is now;
                                // any other dialog result leaves the screen idle.
                                loginWithPassword();
                            }
                        });
                break;
            case WRONG_PASSWORD:
                // A wrong password is shown inline under the field, with no dialog.
                errorText.set(resourceProvider.getString(R.string.novum_login_password_bad_password_error));
                break;
            // Unlike the other errors, this one ends the flow: once the dialog resolves, the
            // navigator routes onward.
            case TOO_MANY_RETRIES:
                analyticsTracker.trackDailyLimitReached();
                feedbackFactory.showResourceDialog(
                        R.string.novum_login_error_invalid_code_too_many_retries_title,
                        R.string.novum_login_error_invalid_code_too_many_retries_message)
                        .done((Done.UI<FeedbackFactory.Result>) r -> navigator.routeAfterFlow());
                break;
            // Any other error is tracked with its description and shown in a generic dialog, and
            // the user stays on the screen.
            default:
                analyticsTracker.trackLoginError(error.getErrorDescription());
                feedbackFactory.showResourceDialog(R.string.novum_login_error_unknown_feedback_title,
                        R.string.novum_login_error_unknown_feedback_message);
                break;
        }
    }

    public void onCancel() {
        navigator.confirmAbort();
    }

    public interface LoginStepListener {
        void onLoginStep(LoginStep step);
    }
}
