/*
 * Drives the screen where a user enters a one-time login code. start loads a code configuration,
 * which sets the expected code length, the keyboard type, the resend countdown and which social or
 * password alternative is offered. A code reaches performLogin in one of two ways: typed by the
 * user through submitCode, or pulled from an incoming SMS that matches the config's pattern. The
 * login use case's result either moves on through LoginCodeStepConsumer or is mapped by
 * onLoginError to an inline message or a dialog. Resending a code returns a fresh config through
 * the same onCodeConfigLoaded path. Bus registration follows onStart/onStop, and onDestroy cancels
 * the countdown timer and stops SMS listening.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.annimon.stream.Optional;
import com.squareup.otto.Subscribe;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.JobTimer;
import com.elrefen.commons.ui.binding.BindUtils;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.SmsReceivedEvent;
import com.elrefen.messenger.global.novum.domain.SmsTimeoutEvent;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.domain.model.LoginError;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.domain.model.ResendCodeError;
import com.elrefen.messenger.global.novum.usecase.LoadCodeConfig;
import com.elrefen.messenger.global.novum.usecase.LoginWithCode;
import com.elrefen.messenger.global.novum.usecase.LoginWithSocialOAuth;
import com.elrefen.messenger.global.novum.usecase.ResendCode;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.messenger.verifyphone.receiver.SmsReceiverManager;
import com.elrefen.statistics.analytics.NovumLoginAnalyticsTracker;

import java.util.TimerTask;
import java.util.regex.Matcher;

import javax.inject.Inject;


/**
 * State is exposed as observable fields for data binding. codeConfig stays null until the first
 * config load succeeds, and every handler that reads it except onSmsCodeReceived assumes it has
 * already been set.
 */
public class LoginCodeViewModel {

    public final ToolBarViewModel toolBarViewModel;
    public final FeedbackFactory feedbackFactory;
    public final ResendCode resendCode;
    public final LoginNavigator navigator;
    public final LoadCodeConfig loadCodeConfig;
    public final LoginWithCode loginWithCode;
    public final TimeProvider timeProvider;
    public final ResourceProvider resourceProvider;
    public final JobDispatcher jobDispatcher;
    public final BusQueue busQueue;
    public final SmsReceiverManager smsReceiverManager;
    public final NovumLoginAnalyticsTracker analyticsTracker;
    public final LoginWithSocialOAuth loginWithSocialOAuth;

    /**
     * Through the negated binding made in start, this keeps isSubmitEnabled false while a login or
     * resend is in flight.
     */
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableBoolean isSubmitEnabled = new ObservableBoolean();
    public final ObservableBoolean isSocialLoading = new ObservableBoolean();
    /**
     * Starts as an empty string rather than null. It holds the last submitted or SMS-extracted
     * code, which onLoginError resubmits after a retry on the no-connection dialog.
     */
    public final ObservableField<String> code = new ObservableField<>("");
    public final ObservableField<String> errorMessage = new ObservableField<>();
    public final ObservableInt inputType = new ObservableInt();
    public final ObservableInt codeLength = new ObservableInt();
    public final ObservableInt hintResId = new ObservableInt();
    public final ObservableField<String> countdownText = new ObservableField<>();
    public final ObservableBoolean isResendEnabled = new ObservableBoolean();
    public final ObservableBoolean isResending = new ObservableBoolean();
    /**
     * 40dp normally and 20dp while isResending is true, switched by the callback registered in
     * start.
     */
    public final ObservableInt verticalPadding = new ObservableInt();
    public final ObservableBoolean isPasswordAlternative = new ObservableBoolean();
    public final ObservableField<String> socialSeparatorText = new ObservableField<>();
    public final ObservableInt socialIconRes = new ObservableInt();
    public final ObservableField<String> socialActionText = new ObservableField<>();
    public final ObservableBoolean isSocialButtonVisible = new ObservableBoolean();

    public CodeConfig codeConfig;
    /**
     * The task currently scheduled on countdownTimer. startCountdown cancels it before replacing
     * it, so only one countdown ticks at a time.
     */
    public TimerTask countdownTask;
    /**
     * Absolute time in timeProvider seconds at which resending becomes allowed. Each tick
     * recomputes the remaining seconds from it instead of decrementing a counter.
     */
    public int resendEndTime;
    /**
     * Filled in the constructor and emptied by onDestroy, after which startCountdown schedules
     * nothing.
     */
    public Optional<JobTimer> countdownTimer;
    /**
     * Set by start. onCancel reads it to choose between logging out (ADD_ACCOUNT) and asking to
     * abort.
     */
    public LoginMode loginMode = LoginMode.DEFAULT;
    /**
     * Handed to the abort confirmation. It only records the back-tap analytics event.
     */
    public final AbortDialogListener abortListener = new AbortDialogListener() {
        @Override
        public void onAbort() {
            analyticsTracker.trackBackTap();
        }
    };

    @Inject
    public LoginCodeViewModel(ToolBarViewModel toolBarViewModel, FeedbackFactory feedbackFactory,
            ResendCode resendCode, LoginNavigator navigator, LoadCodeConfig loadCodeConfig,
            LoginWithCode loginWithCode, LoginWithSocialOAuth loginWithSocialOAuth,
            TimeProvider timeProvider, ResourceProvider resourceProvider,
            JobDispatcher jobDispatcher, BusQueue busQueue, SmsReceiverManager smsReceiverManager,
            NovumLoginAnalyticsTracker analyticsTracker) {
        this.toolBarViewModel = toolBarViewModel;
        this.feedbackFactory = feedbackFactory;
        this.resendCode = resendCode;
        this.navigator = navigator;
        this.loadCodeConfig = loadCodeConfig;
        this.loginWithCode = loginWithCode;
        this.loginWithSocialOAuth = loginWithSocialOAuth;
        this.timeProvider = timeProvider;
        this.resourceProvider = resourceProvider;
        this.jobDispatcher = jobDispatcher;
        this.countdownTimer = Optional.of(this.jobDispatcher.createTimer("login_code_countdown_timer"));
        this.busQueue = busQueue;
        this.smsReceiverManager = smsReceiverManager;
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Config loading is asynchronous, so the observable fields tied to the config stay at their
     * defaults until onCodeConfigLoaded runs.
     */
    public void start(@NonNull LoginMode mode) {
        this.loginMode = mode;
        this.toolBarViewModel.setTitle(R.string.novum_login_code_title);
        this.verticalPadding.set(this.resourceProvider.getDimensionPixelSize(R.dimen.space_40dp));
        this.isResending.addOnPropertyChangedCallback(
                new OnPropertyChangedCallbackAdapter(
                        () -> this.verticalPadding.set(this.resourceProvider.getDimensionPixelSize(
                                this.isResending.get() ?
                                        R.dimen.space_20dp :
                                        R.dimen.space_40dp))));
        // SMS listening starts before the config arrives. onSmsCodeReceived drops any message
        // received while codeConfig is still null.
        this.smsReceiverManager.startListening();
        this.loadCodeConfig.execute()
                .done((Done.UI<CodeConfig>) this::onCodeConfigLoaded)
                .fail((Fail.UI<Void>) error -> {
                    // If the config cannot be loaded, a generic error dialog is shown, and
                    // dismissing it leaves the flow through routeAfterFlow.
                    showUnknownError().done((Done.UI<FeedbackFactory.Result>) r -> navigator.routeAfterFlow());
                });
        BindUtils.not(isLoading).bindTo(isSubmitEnabled);
    }

    public void onChangeNumber() {
        navigator.goToPasswordLogin();
    }

    /**
     * Clears the error and marks social loading, then starts the provider login for FACEBOOK or
     * GOOGLE. For PASSWORD, or any other value, only the first two steps happen.
     */
    public void onAlternativeLogin() {
        errorMessage.set(null);
        isSocialLoading.set(true);
        switch (codeConfig.getAlternative()) {
            case FACEBOOK:
                navigator.startFacebookLogin();
                break;
            case GOOGLE:
                navigator.startGoogleLogin();
                break;
            case PASSWORD:
            default:
                break;
        }
    }

    /**
     * Shows the social button with a provider-specific separator, action text and icon only for
     * FACEBOOK or GOOGLE. For example, GOOGLE gives the provider name "Google" in both strings.
     */
    public final void updateSocialAlternative() {
        CodeConfig.Alternative alternative = codeConfig.getAlternative();
        isPasswordAlternative.set(alternative == CodeConfig.Alternative.PASSWORD);
        if (alternative == CodeConfig.Alternative.FACEBOOK
                || alternative == CodeConfig.Alternative.GOOGLE) {
            final String socialProviderName = getSocialProviderName();
            final String separatorText =
                    resourceProvider.getString(R.string.novum_login_code_social_separator,
                            socialProviderName);
            socialSeparatorText.set(separatorText);
            socialActionText.set(resourceProvider.getString(R.string.novum_login_code_social_action,
                    socialProviderName));
            int iconRes;
            switch (codeConfig.getAlternative()) {
                case GOOGLE:
                    iconRes = R.drawable.button_square_social_login_google;
                    break;
                case FACEBOOK:
                    iconRes = R.drawable.button_square_social_login_facebook;
                    break;
                // Only FACEBOOK or GOOGLE reach this switch, so the 0 fallback is not taken here.
                default:
                    iconRes = 0;
            }
            socialIconRes.set(iconRes);
            isSocialButtonVisible.set(true);
        } else {
            isSocialButtonVisible.set(false);
        }
    }

    public void onStart() {
        busQueue.register(this);
    }

    public void onStop() {
        busQueue.unregister(this);
    }

    /**
     * Returns the dialog's promise so callers can chain an action on dismissal; several callers
     * ignore it.
     */
    @NonNull
    public final Promise<FeedbackFactory.Result, Void, Void> showUnknownError() {
        return this.feedbackFactory.showResourceDialog(R.string.novum_login_error_unknown_feedback_title,
                R.string.novum_login_error_unknown_feedback_message);
    }

    @Subscribe
    public void onSmsCodeReceived(SmsReceivedEvent event) {
        if (codeConfig == null) {
            return;
        }
        // Without an SMS pattern in the config, received messages are ignored.
        codeConfig.getSmsPattern().executeIfPresent(smsPatternExtractor -> {
            Matcher matcher = smsPatternExtractor.matcher(event.getBody());
            if (matcher.find()) {
                // Checks group 0 (the whole match) and then each capture group, and takes the
                // first whose length equals the code length. Example: with code length 6 and a
                // match "code is 123456" whose group 1 is "123456", group 0 has 14 characters and
                // is skipped, so "123456" is used. Only the first find in the body is examined.
                for (int i = 0; i < matcher.groupCount() + 1; i++) {
                    String group = matcher.group(i);
                    if (group.length() == codeConfig.getCodeLength()) {
                        this.code.set(group);
                        performLogin(group);
                        // This return only leaves the lambda, which stops the search once a code
                        // has been submitted.
                        return;
                    }
                }
            }
        });
    }

    @Subscribe
    public void onSmsTimeoutEvent(SmsTimeoutEvent event) {
        // After the SMS timeout the code can still be typed by hand.
        smsReceiverManager.stopListening();
    }

    /**
     * Disables resend and shows the starting label at once, before the first timer tick.
     */
    public final void startCountdown(int seconds) {
        isResendEnabled.set(false);
        resendEndTime = timeProvider.getCurrentTimeSeconds() + seconds;
        showCountdown(seconds);
        if (countdownTask != null) {
            countdownTask.cancel();
        }
        countdownTask = new TimerTask() {
            @Override public void run() {
                // Example: resendEndTime 1000 and current time 935 give 65 seconds, which
                // showCountdown renders as 1 minute 5 seconds.
                int time = resendEndTime - LoginCodeViewModel.this.timeProvider
                        .getCurrentTimeSeconds();
                showCountdown(time);
                // At zero or below, showCountdown has just enabled resend, and the task stops
                // itself.
                if (time < 1) {
                    cancel();
                }
            }
        };
        // Runs immediately, then every 1000 ms. If onDestroy has emptied the timer, nothing is
        // scheduled.
        countdownTimer.ifPresent(timer -> timer.scheduleRepeating(countdownTask, 0L, 1000L));
    }

    @NonNull
    public final String getSocialProviderName() {
        // Turns the enum name into title case, e.g. "FACEBOOK" becomes "Facebook". It reads
        // charAt(0), so the name must be non-empty.
        String providerName = codeConfig.getAlternative().toString();
        return providerName.charAt(0) + providerName.substring(1).toLowerCase();
    }

    /**
     * Below 1, the label becomes the plain resend text and resend is enabled. Otherwise the
     * seconds are split into minutes and seconds, e.g. 125 gives 2 and 5.
     */
    public final void showCountdown(int secondsLeft) {
        String countdownLabel;
        if (secondsLeft < 1) {
            countdownLabel = resourceProvider.getString(R.string.novum_login_resend_code);
            isResendEnabled.set(true);
        } else {
            int minutes = secondsLeft / 60;
            int seconds = secondsLeft % 60;
            countdownLabel = resourceProvider.getString(R.string.novum_login_resend_code_time_left,
                    minutes, seconds);
        }
        final String labelToBeReleased = countdownLabel;
        // Only the text update goes through jobDispatcher.post. isResendEnabled above is set
        // directly on the calling thread.
        jobDispatcher.post(() -> countdownText.set(labelToBeReleased));
    }

    /**
     * isResending shrinks the padding and isLoading disables submit. A successful resend returns a
     * new CodeConfig, which onCodeConfigLoaded applies and whose countdown restarts. always()
     * clears both flags whatever the outcome.
     */
    public void requestNewCode() {
        errorMessage.set(null);
        isResending.set(true);
        isLoading.set(true);
        this.resendCode.execute()
                .done((Done.UI<CodeConfig>) this::onCodeConfigLoaded)
                .fail((Fail.UI<ResendCodeError>) this::onResendError)
                .always((Always.UI<CodeConfig, ResendCodeError>) (state, config, error) -> {
                    isLoading.set(false);
                    isResending.set(false);
                });
        // Recorded as soon as the request starts, whether or not the resend succeeds.
        this.analyticsTracker.trackSmsNotReceived();
    }

    public void submitCode(String code) {
        performLogin(code);
    }

    public void onCancel() {
        if (loginMode == LoginMode.ADD_ACCOUNT) {
            navigator.confirmLogoutAndExit();
        } else {
            navigator.confirmAbort(abortListener);
        }
    }

    /**
     * Cancels the running timer and empties the Optional, so any later startCountdown call
     * schedules nothing.
     */
    public void onDestroy() {
        countdownTimer.ifPresent(JobTimerCancelConsumer.INSTANCE);
        countdownTimer = Optional.empty();
        smsReceiverManager.stopListening();
    }

    /**
     * Rejects null or codes longer than the configured length; shorter codes still go through.
     * With a length of 6, "1234567" is ignored and "1234" is sent. Requires codeConfig to be set.
     */
    public final void performLogin(@Nullable String validatedCode) {
        if (validatedCode == null || validatedCode.length() > codeConfig.getCodeLength()) {
            return;
        }
        this.isLoading.set(true);
        // The alternatives stay hidden during the request. On failure, onLoginError restores them
        // through updateSocialAlternative.
        this.isPasswordAlternative.set(false);
        this.isSocialButtonVisible.set(false);
        errorMessage.set(null);
        code.set(validatedCode);
        // Success goes to LoginCodeStepConsumer, which is given this view model, and failure goes
        // to onLoginError.
        loginWithCode.execute(validatedCode)
                .done(new LoginCodeStepConsumer(this))
                .fail((Fail.UI<LoginError>) this::onLoginError);
    }

    /**
     * Used both for the first load in start and after a successful resend. With a resend timeout
     * the countdown starts; without one, showCountdown(0) enables resend right away.
     */
    public final void onCodeConfigLoaded(CodeConfig codeConfig) {
        this.codeConfig = codeConfig;
        codeConfig.getResendTimeout().executeIfPresent(this::startCountdown).executeIfAbsent(() -> showCountdown(0));
        codeLength.set(codeConfig.getCodeLength());
        final int type;
        // ALPHANUMERIC gets a text keyboard; any other mode gets a numeric one.
        switch (codeConfig.getMode()) {
            case ALPHANUMERIC:
                type = InputType.TYPE_CLASS_TEXT;
                break;
            default:
                type = InputType.TYPE_CLASS_NUMBER;
        }
        inputType.set(type);
        updateSocialAlternative();
    }

    /**
     * Takes the choice from the email-permission dialog. NEGATIVE starts the alternative login
     * again, and any other result does nothing.
     */
    public final void onFeedbackResult(FeedbackFactory.Result result) {
        if (result == FeedbackFactory.Result.NEGATIVE) {
            onAlternativeLogin();
        }
    }

    /**
     * Clears loading and restores the alternative UI hidden by performLogin, then handles the
     * error by kind.
     */
    public final void onLoginError(LoginError error) {
        this.isLoading.set(false);
        updateSocialAlternative();
        switch (error) {
            case NO_CONNECTION:
                this.feedbackFactory.showNotConnectedDialog()
                        .done((Done.UI<FeedbackFactory.Result>) result -> {
                            if (result == FeedbackFactory.Result.POSITIVE) {
                                // Retries with the code stored in the code field.
                                submitCode(this.code.get());
                            }
                        });
                break;
            // Written first, but a switch matches by label, so only errors not listed here reach
            // it.
            default:
                this.analyticsTracker.trackLoginError(error.getErrorDescription());
                showUnknownError();
                break;
            // The retry limit ends the attempt: after the dialog, routeAfterFlow leaves this
            // screen.
            case TOO_MANY_RETRIES:
                this.analyticsTracker.trackDailyLimitReached();
                this.feedbackFactory.showResourceDialogWithButtons(
                        R.string.novum_login_error_invalid_code_too_many_retries_title,
                        R.string.novum_login_error_invalid_code_too_many_retries_message,
                        R.string.novum_login_error_invalid_code_too_many_retries_restart)
                        .done((Done.UI<FeedbackFactory.Result>)(r -> navigator.routeAfterFlow()));
                break;
            // A wrong code only shows an inline message and leaves the user on the screen to try
            // again.
            case INVALID_CODE:
                this.analyticsTracker.trackWrongCode();
                this.errorMessage.set(
                        this.resourceProvider.getString(R.string.novum_login_code_invalid_code));
                break;
        }
    }

    /**
     * On a resend failure, a positive answer to the no-connection dialog repeats the whole
     * requestNewCode.
     */
    public final void onResendError(@NonNull ResendCodeError resendCodeError) {
        switch (resendCodeError) {
            default:
                showUnknownError();
                break;
            case NO_CONNECTION:
                this.feedbackFactory.showNotConnectedDialog()
                        .done((Done.UI<FeedbackFactory.Result>) result -> {
                            if (result == FeedbackFactory.Result.POSITIVE) {
                                requestNewCode();
                            }
                        });
                break;
            case TOO_MANY_RETRIES:
                this.feedbackFactory.showResourceDialog(
                        R.string.novum_login_error_resend_too_many_retries_title,
                        R.string.novum_login_error_resend_too_many_retries_message)
                        .done((Done.UI<FeedbackFactory.Result>)(r -> navigator.routeAfterFlow()));
                break;
        }
    }

    /**
     * A successful provider result goes to the OAuth use case, and the returned step is navigated
     * to. A failed result clears loading. NO_EMAIL_PROVIDED shows a dialog whose choice goes to
     * onFeedbackResult, GENERIC is treated as UNKNOWN, and other error types get no further
     * handling.
     */
    public void onSocialLoginResult(@NonNull SocialLoginResult result) {
        this.isSocialLoading.set(true);
        if (result.isSuccess()) {
            this.loginWithSocialOAuth.execute(result)
                    .done((Done.UI<LoginStep>) navigator::navigateTo)
                    .fail((Fail.UI<LoginError>) error -> onSocialLoginError(error, result));
        } else {
            this.isSocialLoading.set(false);
            switch (result.getErrorType()) {
                case NO_EMAIL_PROVIDED:
                    feedbackFactory.showResourceDialogWithOptions(
                            R.string.novum_login_error_email_permissions_title,
                            R.string.novum_login_error_email_permissions_message,
                            R.string.dialog_generic_option_ok,
                            R.string.novum_login_error_email_permissions_try_again)
                            .done((Done.UI<FeedbackFactory.Result>) this::onFeedbackResult);
                    break;
                case GENERIC:
                    onSocialLoginError(LoginError.UNKNOWN, result);
                    break;
            }
        }
    }

    /**
     * On a positive answer to the no-connection dialog, the same SocialLoginResult is replayed. A
     * phone mismatch puts the provider name in the dialog title.
     */
    public final void onSocialLoginError(LoginError error, @NonNull SocialLoginResult result) {
        this.isSocialLoading.set(false);
        switch (error) {
            default:
                showUnknownError();
                break;
            case NO_CONNECTION:
                this.feedbackFactory.showNotConnectedDialog()
                        .done((Done.UI<FeedbackFactory.Result>) feedbackResult -> {
                            if (feedbackResult == FeedbackFactory.Result.POSITIVE) {
                                onSocialLoginResult(result);
                            }
                        });
                break;
            case SOCIAL_ACCOUNT_DOES_NOT_MATCH_WITH_PHONE:
                final String prettyProviderName = getSocialProviderName();
                final String title =
                        resourceProvider.getString(R.string.novum_login_code_social_error_phone_do_not_match_title,
                                prettyProviderName);
                final String message =
                        resourceProvider.getString(R.string.novum_login_code_social_error_phone_do_not_match_message);
                feedbackFactory.showTextDialog(title, message);
                break;
        }
    }

    /**
     * Callback given to navigator.confirmAbort; abortListener implements it.
     */
    public interface AbortDialogListener {
        void onAbort();
    }

}
