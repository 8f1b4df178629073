/*
 * Drives the phone verification screen from a shared verification state machine. User actions and
 * bus events write into the machine's StateData and then call notifyStateChanged. The presenter is
 * registered as the machine's listener in its constructor, and it answers by posting updateView to
 * the main thread, which picks the screen for the current step. attachView must run before any
 * update reaches updateView, because updateView and finishOrReturnToMain use view without a null
 * check. detachView undoes the bus registration and stops the SMS receiver.
 */
package com.elrefen.messenger.verifyphone.presenter;

import com.annimon.stream.Optional;
import com.squareup.otto.Subscribe;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.SmsTimeoutEvent;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.participants.domain.ParticipantPhone;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.verifyphone.ReturnMainActionProvider;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.DeliveryMode;
import com.elrefen.messenger.verifyphone.domain.LoadingMode;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.domain.VerificationError;
import com.elrefen.messenger.verifyphone.domain.state.StateData;
import com.elrefen.messenger.verifyphone.events.VerificationCodeReceivedEvent;
import com.elrefen.messenger.verifyphone.ioc.StateChangeListener;
import com.elrefen.messenger.verifyphone.ioc.VerificationStateMachine;
import com.elrefen.messenger.verifyphone.receiver.SmsReceiverManager;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneView;
import com.elrefen.statistics.analytics.GlobalRegistrationAnalyticsTracker;

import java.util.List;

import javax.inject.Inject;

public class VerifyPhonePresenter implements StateChangeListener {

    public final UserInfo userInfo;
    public final VerificationStateMachine stateMachine;
    public final HasLoggedAccount hasLoggedAccount;
    public final SmsReceiverManager smsReceiverManager;
    public final BusQueue busQueue;
    public final MainThread mainThread;
    public final LoginNavigator loginNavigator;
    public final ReturnMainActionProvider returnMainActionProvider;
    public final GlobalRegistrationAnalyticsTracker analyticsTracker;
    /**
     * Set by attachView and read by updateView and finishOrReturnToMain; detachView does not clear
     * it.
     */
    public VerifyPhoneView view;

    @Inject
    public VerifyPhonePresenter(
            UserInfo userInfo,
            VerificationStateMachine stateMachine,
            BusQueue busQueue,
            ReturnMainActionProvider returnMainActionProvider,
            MainThread mainThread,
            LoginNavigator loginNavigator,
            HasLoggedAccount hasLoggedAccount,
            SmsReceiverManager smsReceiverManager,
            GlobalRegistrationAnalyticsTracker analyticsTracker) {
        this.userInfo = userInfo;
        this.stateMachine = stateMachine;
        this.hasLoggedAccount = hasLoggedAccount;
        this.smsReceiverManager = smsReceiverManager;
        this.analyticsTracker = analyticsTracker;
        // Subscribes this presenter to the state machine's changes; nothing in this class removes
        // that subscription, detachView included.
        this.stateMachine.addListener(this);
        this.busQueue = busQueue;
        this.returnMainActionProvider = returnMainActionProvider;
        this.mainThread = mainThread;
        this.loginNavigator = loginNavigator;
    }

    public void attachView(VerifyPhoneView view) {
        this.view = view;
        // Bus registration lets the two @Subscribe methods below receive code-received and
        // SMS-timeout events; detachView unregisters.
        busQueue.register(this);
    }

    public void loadState(StateData data) {
        // The caller's StateData receives the merge and the machine's state is the argument; the
        // machine is not notified, so no view update follows.
        data.merge(stateMachine.getState());
    }

    /**
     * Back action from the view: records the tap for analytics, then asks the state machine to
     * cancel.
     */
    public void cancelVerification() {
        analyticsTracker.trackBackTapped();
        stateMachine.cancel();
    }

    /**
     * The user went on from a notice: a step waiting for the user runs, any other step is left as
     * with back (without tracking a back tap).
     */
    public void restart() {
        // A null current step falls through to cancel, the same as a step that is not skippable.
        if (stateMachine.current != null && stateMachine.current.isSkippable()) {
            refreshState();
        } else {
            stateMachine.cancel();
        }
    }

    public void refreshState() {
        // Changes no state itself; it only asks the state machine to notify its listeners, this
        // presenter included.
        stateMachine.notifyStateChanged();
    }

    public void detachView() {
        busQueue.unregister(this);
        // Also stops a receiver that the SECURE_SMS_LISTENING step started when no timeout event
        // arrived before the view went away.
        smsReceiverManager.stop();
    }

    public void finishOrReturnToMain() {
        view.setHomeButtonEnabled(false);
        // A run that did not succeed while an account is already logged in just closes this
        // screen. Any success, or any run without a logged account, executes the action built from
        // the final state. Example: a failure with a logged account calls view.finish(); a success
        // with a logged account runs the returned action.
        if (!stateMachine.getState().wasSuccessful() && hasLoggedAccount.get()) {
            view.finish();
        } else {
            returnMainActionProvider.create(stateMachine.getState()).execute();
        }
    }

    public void clearCode() {
        // The null code is stored only while the step is CODE_INPUT; in any other step submitCode
        // ignores it.
        submitCode(null);
    }

    public final void updateView() {
        // A view that is already finishing gets no more screens or home-button changes.
        if (view.isFinishing()) {
            return;
        }
        StateData data = stateMachine.getState();
        switch (data.getCurrentStep()) {
            case SECURE_SMS_LISTENING:
                // This step shows no screen of its own; it only starts the SMS receiver, and the
                // home button is still updated after the switch.
                smsReceiverManager.start();
                break;
            case PHONE_INPUT:
                view.showPhoneInput(data);
                break;
            case PHONE_VERIFICATION:
                // SMS and UNKNOWN delivery both show the wait-for-SMS loader; every other delivery
                // mode is shown as waiting for a call.
                view.showLoading((data.getCurrentDelivery() == DeliveryMode.SMS
                        || data.getCurrentDelivery() == DeliveryMode.UNKNOWN)
                        ? LoadingMode.WAITING_FOR_SMS : LoadingMode.WAITING_FOR_CALL);
                break;
            case CODE_INPUT:
                view.showCodeInput(data);
                break;
            case CODE_VALIDATION:
                view.showLoading(LoadingMode.VALIDATING_CODE);
                break;
            case TOO_MANY_RETRIES_TODAY:
                // Tracked on every update while this step is current, so each refreshState made
                // here counts once more.
                analyticsTracker.trackDailyLimitReached();
                view.showRetryTomorrow();
                break;
            case POST_TASKS_PROCESSING:
            case FINISHING_STATE_MACHINE:
                view.showLoading(LoadingMode.WAITING_FOR_EXIT);
                break;
            case CONFIRM_EXIT:
                view.showAskForLogout();
                break;
            case VERIFICATION_FAILED_CHOICE:
                view.showVerificationFailureChoice();
                break;
            case VERIFICATION_FAILED:
                // Picks one of four screens from two questions: is an account already logged in,
                // and is the error the hard already-verified kind. Every other error gets the soft
                // variant. Example: with no logged account, CONNECTION_ERROR leads to
                // showAlreadyVerifiedSoftOnSignUp.
                Optional<VerificationError> lastError = data.getLastError();
                VerificationError error = lastError.get();
                if (hasLoggedAccount.get()) {
                    if (error == VerificationError.MSISDN_ALREADY_VERIFIED_HARD) {
                        view.showAlreadyVerifiedHardOnLogin();
                    } else {
                        view.showAlreadyVerifiedSoftOnLogin();
                    }
                } else {
                    if (error == VerificationError.MSISDN_ALREADY_VERIFIED_HARD) {
                        view.showAlreadyVerifiedHardOnSignUp();
                    } else {
                        view.showAlreadyVerifiedSoftOnSignUp();
                    }
                }
                break;
            case TOO_MANY_CODE_RETRIES:
                view.showTooManyCodeRetries();
                break;
            case VERIFICATION_SUCCESS:
                // Returns instead of breaking, so the home button is not touched on a screen that
                // has just been finished.
                loginNavigator.startNovumWithUsername(data.getPhoneNumber());
                view.finish();
                return;
            case FINISHED:
                // finishOrReturnToMain sets the home button itself, so the shared call after the
                // switch is skipped.
                finishOrReturnToMain();
                return;
            default:
                break;
        }
        // Runs for every step that breaks out of the switch, including steps that reach it through
        // default.
        view.setHomeButtonEnabled(stateMachine.canGoBack());
    }

    @Subscribe
    public void onSMSCodeReceived(VerificationCodeReceivedEvent e) {
        // Goes through submitCode, so a code that arrives by SMS outside CODE_INPUT is dropped.
        submitCode(e.getCode());
    }

    @Subscribe
    public void onSmsTimeoutEvent(SmsTimeoutEvent e) { smsReceiverManager.stop(); }

    public void setState(StateData state) {
        // Prefills the number from the signed-in user's main phone only when the incoming state
        // has none.
        if (!state.hasPhoneNumber() && userInfo.getUser() != null) {
            Optional<ParticipantPhone> phoneOptional = userInfo.getUser().getMainPhone();
            // Both the phone and its main code must be present; otherwise the state is passed on
            // without a number.
            if (phoneOptional.isPresent() && phoneOptional.get().getMainCode().isPresent()) {
                ParticipantPhone phone = phoneOptional.get();
                // The country code is the main code as a string, and the number is the provider
                // string with every non-digit removed. For example, "555-0100" becomes "5550100".
                state.setPhoneNumber(String.valueOf(phone.getMainCode().get()),
                        phone.getProvider().replaceAll("[^0-9]", ""));
            }
        }
        // Replaces the machine's state whether or not a number was added.
        stateMachine.setState(state);
    }

    public void onConnectionError() {
        StateData stateData = stateMachine.getState();
        // Both changes go onto the live state before the single notification, so the next
        // updateView sees them together.
        stateData.clearPhoneNumber();
        stateData.setLastError(VerificationError.CONNECTION_ERROR);
        stateMachine.notifyStateChanged();
    }

    public void setPhoneNumber(String countryCode, String phoneNumber) {
        // Writes into the machine's current state object and notifies; unlike setState, no state
        // object is replaced.
        stateMachine.getState().setPhoneNumber(countryCode, phoneNumber);
        stateMachine.notifyStateChanged();
    }

    public void submitCode(String code) {
        StateData state = stateMachine.getState();
        // Codes are accepted only while waiting for input; elsewhere both typed and SMS-delivered
        // codes are ignored and nothing is notified.
        if (state.getCurrentStep() == Step.CODE_INPUT) {
            state.setCode(code);
            stateMachine.notifyStateChanged();
        }
    }

    @Override public void onStateChanged() {
        // updateView always runs on the main thread through this post, not inside the listener
        // call.
        mainThread.post(this::updateView);
    }

    public void setCountryCodes(List<CountryCode> countryCodes) {
        // Stored without notifying, so the list shows up only on the next update that happens for
        // another reason.
        stateMachine.getState().setCountryCodes(countryCodes);
    }
}
