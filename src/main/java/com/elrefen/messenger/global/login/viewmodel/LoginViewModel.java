/*
 * Drives the login screen through data binding: observable fields hold the typed credentials, the
 * loading and submitting flags, and a feedback panel's title, message and visibility. Password
 * login goes through submit(), which runs local checks and then calls login(). Social results
 * arrive through handleSocialLoginResult() and reach the same login(). login() maps each domain
 * error to a Reason, and showError() turns that Reason into text and an analytics event.
 * Connectivity is mirrored into connected by a listener added and removed through the
 * register/unregister pair, and most user actions bail out early through reportOffline().
 */
package com.elrefen.messenger.global.login.viewmodel;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.elrefen.commons.ui.binding.BindUtils;
import com.elrefen.commons.validator.EmailValidator;
import com.elrefen.commons.validator.PhoneValidator;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.R;
import com.elrefen.messenger.accountrecovery.interactor.GetAccountRecoveryUrl;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.messenger.global.login.domain.Login;
import com.elrefen.messenger.global.login.domain.LoginCredentials;
import com.elrefen.messenger.global.login.domain.SocialAuthCredentials;
import com.elrefen.messenger.global.login.domain.ElrefenLoginError;
import com.elrefen.messenger.global.login.domain.UserAndPasswordCredentials;
import com.elrefen.messenger.global.login.model.Reason;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.login.ui.AccountDeactivatedFlowCallback;
import com.elrefen.messenger.login.ui.AccountDeactivatedFlowFactory;
import com.elrefen.messenger.login.ui.actioncommand.OpenForgotAccountLinkActionProvider;
import com.elrefen.messenger.util.StringUtils;
import com.elrefen.statistics.analytics.GlobalLoginAnalyticsTracker;

import javax.inject.Inject;

import kotlin.Unit;

public class LoginViewModel {

    public final ObservableField<String> username = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableBoolean loading = new ObservableBoolean();
    public final ObservableBoolean submitting = new ObservableBoolean();
    public final ObservableBoolean enabled = new ObservableBoolean();
    public final ObservableBoolean feedbackVisible = new ObservableBoolean();
    public final ObservableField<String> feedbackTitle = new ObservableField<>();
    public final ObservableField<String> feedbackMessage = new ObservableField<>();
    /**
     * Starts true and is overwritten in the constructor with the monitor's current state.
     */
    public final ObservableBoolean connected = new ObservableBoolean(true);
    /**
     * Method reference to connected.set, so each connectivity change the monitor reports is
     * written straight into connected. It is kept as a field so the same instance can be removed
     * again in unregisterConnectivityListener().
     */
    public final ConnectionMonitor.ConnectivityChangeListener connectivityListener = connected::set;

    public final ConnectionMonitor connectionMonitor;
    public final Login login;
    public final LoginNavigator loginNavigator;
    public final EmailValidator emailValidator;
    public final PhoneValidator phoneValidator;
    public final AccountDeactivatedFlowFactory accountDeactivatedFlowFactory;
    public final OpenForgotAccountLinkActionProvider openForgotAccountLinkActionProvider;
    public final GetAccountRecoveryUrl getAccountRecoveryUrl;
    public final ResourceProvider resourceProvider;
    public final GlobalLoginAnalyticsTracker analyticsTracker;

    @Inject
    public LoginViewModel(ConnectionMonitor connectionMonitor,
                          Login login,
                          LoginNavigator loginNavigator,
                          PhoneValidator phoneValidator,
                          EmailValidator emailValidator,
                          AccountDeactivatedFlowFactory accountDeactivatedFlowFactory,
                          OpenForgotAccountLinkActionProvider openForgotAccountLinkActionProvider,
                          GetAccountRecoveryUrl getAccountRecoveryUrl,
                          ResourceProvider resourceProvider,
                          GlobalLoginAnalyticsTracker analyticsTracker) {
        this.connectionMonitor = connectionMonitor;
        this.login = login;
        this.loginNavigator = loginNavigator;
        this.emailValidator = emailValidator;
        this.phoneValidator = phoneValidator;
        this.accountDeactivatedFlowFactory = accountDeactivatedFlowFactory;
        this.openForgotAccountLinkActionProvider = openForgotAccountLinkActionProvider;
        this.getAccountRecoveryUrl = getAccountRecoveryUrl;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;

        // Keeps enabled the inverse of submitting, so the form is disabled while a password login
        // is in flight and re-enabled when login() clears submitting on failure.
        BindUtils.not(submitting).bindTo(enabled);
        connected.set(connectionMonitor.isConnected());
    }

    /**
     * On success, loading is raised and the result's username and cache key become
     * SocialAuthCredentials; the service name is passed as the username used for analytics and
     * error text. On failure loading drops, and only GENERIC and NO_EMAIL_PROVIDED produce
     * feedback; any other error type shows nothing.
     */
    public void handleSocialLoginResult(SocialLoginResult result) {
        if (result.isSuccess()) {
            loading.set(true);
            login(new SocialAuthCredentials(result.getUsername(), result.toCacheKey()), result.getServiceName());
        } else {
            loading.set(false);
            switch(result.getErrorType()) {
                case GENERIC:
                    showError(Reason.GENERIC_ERROR, result.getServiceName());
                    break;
                case NO_EMAIL_PROVIDED:
                    showError(Reason.SOCIAL_EMAIL_NOT_VALIDATED, result.getServiceName());
                    break;
            }
        }
    }

    public ObservableField<String> getFeedbackMessage() {
        return feedbackMessage;
    }

    public ObservableField<String> getFeedbackTitle() {
        return feedbackTitle;
    }

    public ObservableBoolean getFeedbackVisible() {
        return feedbackVisible;
    }

    public ObservableBoolean getConnected() {
        return connected;
    }

    public ObservableBoolean getEnabled() {
        return enabled;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getSubmitting() {
        return submitting;
    }

    public ObservableField<String> getPassword() {
        return password;
    }

    public ObservableField<String> getUsername() {
        return username;
    }

    /**
     * Returns true when offline. It calls notifyChange() on connected even though the value is
     * unchanged, so observers bound to it are notified again on each blocked action. Callers
     * return early on true.
     */
    public final boolean reportOffline() {
        if (!connected.get()) {
            connected.notifyChange();
            return true;
        }
        return false;
    }

    /**
     * Tracks the Facebook icon tap, shows loading, hides any earlier feedback and hands off to the
     * navigator's Facebook login.
     */
    public void signUp() {
        if (reportOffline()) return;

        analyticsTracker.trackFacebookLoginIcon();
        loading.set(true);
        feedbackVisible.set(false);
        loginNavigator.startFacebookLogin();
    }

    /**
     * Has no offline check. The username is captured once before the async URL fetch, as null
     * unless it is a valid email. On success the recovery link opens with that username; on
     * failure the navigator falls back to the forgot-password screen with it. loading clears
     * either way.
     */
    public void openAccountRecovery() {
        analyticsTracker.trackCantAccessAccount();
        loading.set(true);
        final String username = getValidatedUsername();
        getAccountRecoveryUrl.execute().done((Done.UI<String>) url ->
                openForgotAccountLinkActionProvider.create(url, username).execute())
                .fail((Fail.UI<Exception>) error -> loginNavigator.startForgotPassword(username))
                .always((Always.UI<String, Exception>) (state, result, error) -> {
                    loading.set(false);
                });
    }

    /**
     * Same sequence as signUp(), but it tracks the Google icon and starts the navigator's Google
     * login.
     */
    public void openHelp() {
        if (reportOffline()) return;

        analyticsTracker.trackGoogleLoginIcon();
        loading.set(true);
        feedbackVisible.set(false);
        loginNavigator.startGoogleLogin();
    }

    /**
     * Checks run in a fixed order and the first failure wins: both fields empty, then username
     * empty, then a username that is neither a valid email nor a valid phone, then password empty.
     * For example, an empty username with a non-empty password gives EMPTY_USERNAME, and a
     * well-formed username with an empty password gives EMPTY_PASSWORD. Only after every check
     * passes does submitting go true.
     */
    public void submit() {
        if (reportOffline()) return;

        analyticsTracker.trackEnterTapped();
        // Earlier feedback is hidden first, so a stale message never stays beside a new attempt or
        // a new error.
        feedbackVisible.set(false);

        if (!StringUtils.isNotEmpty(username.get()) && !StringUtils.isNotEmpty(password.get())) {
            showError(Reason.EMPTY_CREDENTIALS, null);
            return;
        }

        if (!StringUtils.isNotEmpty(username.get())) {
            showError(Reason.EMPTY_USERNAME, null);
            return;
        }

        if (!(emailValidator.isValid(username.get()) || phoneValidator.isValid(username.get()))) {
            showError(Reason.USERNAME_WRONG_FORMAT, username.get());
            return;
        }

        if (!StringUtils.isNotEmpty(password.get())) {
            showError(Reason.EMPTY_PASSWORD, username.get());
            return;
        }

        submitting.set(true);
        login(new UserAndPasswordCredentials(username.get(), password.get()), username.get());
    }

    public void registerConnectivityListener() {
        connectionMonitor.addListener(connectivityListener);
    }

    /**
     * Reads the current state before removing the listener, so connected holds a fresh value once
     * no more change events will arrive.
     */
    public void unregisterConnectivityListener() {
        connected.set(connectionMonitor.isConnected());
        connectionMonitor.removeListener(connectivityListener);
    }

    /**
     * Calls Login with the credentials and a null second argument. On success it opens the main
     * screen and logs the server action with the given username. On any failure, submitting is
     * cleared. A deactivated account opens the deactivated-account flow, passing the username only
     * if it is a valid email, and leaves loading to that flow's callbacks. Every other error
     * clears loading and is mapped to a Reason for showError().
     */
    public final void login(LoginCredentials loginCredentials, String username) {
        login.login(loginCredentials, null).done((Done.UI<Unit>) (elrefenResult) -> {
                    loginNavigator.openMain();
                    analyticsTracker.trackServerAction(username);
                })
                .fail((Fail.UI<ElrefenLoginError>) error -> {
                    submitting.set(false);
                    if (error.equals(ElrefenLoginError.ACCOUNT_DEACTIVATED)) {
                        analyticsTracker.trackAccountDeactivated();
                        accountDeactivatedFlowFactory.show(getValidatedUsername(), new AccountDeactivatedFlowCallback() {
                            @Override
                            public void onCancel() {
                                // Cancelling only clears loading; no feedback is shown.
                                loading.set(false);
                            }

                            @Override
                            public void onContinue() {
                                // Continuing leaves loading as it is and shows the
                                // recovering-password text in the feedback panel.
                                String title = resourceProvider.getString(R.string.error_login_unknown_feedback_title);
                                String message = resourceProvider.getString(R.string.error_recovering_password);

                                feedbackTitle.set(title);
                                feedbackMessage.set(message);
                                feedbackVisible.set(true);
                            }

                            @Override
                            public void onDismiss() {
                                // Dismissing, like cancelling, only clears loading.
                                loading.set(false);
                            }
                        });
                    } else {
                        loading.set(false);
                        switch(error) {
                            case ACCOUNT_DEACTIVATED:
                                showError(Reason.ACCOUNT_DEACTIVATED, username);
                                break;
                            case INVALID_CREDENTIALS:
                                // The same server error reads differently for social and password
                                // logins: SocialAuthCredentials gives SOCIAL_BAD_LOGIN, anything
                                // else WRONG_CREDENTIALS.
                                if (loginCredentials instanceof SocialAuthCredentials) {
                                    showError(Reason.SOCIAL_BAD_LOGIN, username);
                                } else {
                                    showError(Reason.WRONG_CREDENTIALS, username);
                                }
                                break;
                             default:
                                 showError(Reason.GENERIC_ERROR, username);
                                 break;
                        }
                    }
                });
    }

    /**
     * Each reason picks a title, a message and an analytics event; the chosen text is then written
     * and the panel is made visible. The username argument only feeds analytics. WRONG_CREDENTIALS
     * instead checks the field this.username: a value the phone validator accepts gets the
     * phone-credentials message, anything else the general one. Reasons without a case, such as
     * GENERIC_ERROR, fall to the unknown-error text.
     */
    public final void showError(Reason reason, String username) {
        String feedbackTitle;
        String feedbackMessage;
        switch(reason) {
            case SOCIAL_BAD_LOGIN:
                 // The title is a format string filled with the app name from resources.
                 feedbackTitle = resourceProvider.getString(R.string.social_login_user_not_registered_feedback_title_without_brand,
                        resourceProvider.getString(R.string.messenger_app_name));
                feedbackMessage = resourceProvider.getString(R.string.social_login_user_not_registered_feedback_message);
                analyticsTracker.trackSocialBadLogin(username);
                break;
            case SOCIAL_EMAIL_NOT_VALIDATED:
                feedbackTitle = resourceProvider.getString(R.string.error_login_no_email_provided_title);
                feedbackMessage = resourceProvider.getString(R.string.error_login_no_email_provided_message);
                analyticsTracker.trackEmailNotValidated();
                break;
            case WRONG_CREDENTIALS:
                feedbackTitle = resourceProvider.getString(R.string.error_login_invalid_data_title);
                feedbackMessage = phoneValidator.isValid(this.username.get()) ?
                        resourceProvider.getString(R.string.error_login_invalid_phone_credentials) :
                        resourceProvider.getString(R.string.error_login_invalid_credentials);
                analyticsTracker.trackWrongCredentials(username);
                break;
             case ACCOUNT_DEACTIVATED:
                feedbackTitle = resourceProvider.getString(R.string.error_login_unknown_feedback_title);
                feedbackMessage = resourceProvider.getString(R.string.error_login_unknown_feedback_message);
                analyticsTracker.trackAccountDeactivated();
                break;
            case EMPTY_USERNAME:
                feedbackTitle = resourceProvider.getString(R.string.error_login_invalid_data_title);
                feedbackMessage = resourceProvider.getString(R.string.error_login_empty_username_message);
                analyticsTracker.trackEmptyUsername();
                break;
            case EMPTY_CREDENTIALS:
                feedbackTitle = resourceProvider.getString(R.string.error_login_invalid_data_title);
                feedbackMessage = resourceProvider.getString(R.string.error_login_username_and_password_missing);
                analyticsTracker.trackEmptyCredentials();
                break;
            case USERNAME_WRONG_FORMAT:
                feedbackTitle = resourceProvider.getString(R.string.error_login_invalid_data_title);
                feedbackMessage = resourceProvider.getString(R.string.error_login_phone_email_wrong_format);
                analyticsTracker.trackUsernameWrongFormat();
                break;
            case EMPTY_PASSWORD:
                feedbackTitle = resourceProvider.getString(R.string.error_login_invalid_data_title);
                feedbackMessage = resourceProvider.getString(R.string.error_login_invalid_password_message);
                analyticsTracker.trackEmptyPassword(username);
                break;
            default:
                feedbackTitle = resourceProvider.getString(R.string.error_login_unknown_feedback_title);
                feedbackMessage = resourceProvider.getString(R.string.error_login_unknown_feedback_message);
                analyticsTracker.trackUnknownError();
                break;
        }

        this.feedbackTitle.set(feedbackTitle);
        this.feedbackMessage.set(feedbackMessage);
        feedbackVisible.set(true);
    }

    /**
     * Null unless the username field passes the email validator, so a phone number is never handed
     * to the recovery or deactivated-account flows.
     */
    @Nullable
    public final String getValidatedUsername() {
        return emailValidator.isValid(username.get()) ? username.get() : null;
    }
}
