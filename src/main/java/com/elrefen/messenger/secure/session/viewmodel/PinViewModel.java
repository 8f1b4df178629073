/*
 * Drives the pin entry screen for four modes: setting up, changing, disabling and unlocking with a
 * pin. configure fills the bound fields for the chosen mode and, when unlocking or disabling,
 * loads the user accounts and may open the fingerprint prompt. onCodeCompleted is the entry point
 * for an entered code. It uses inputEnabled to drop further submissions while a deferred call is
 * running, then dispatches on mode. The done and fail callbacks run on the UI thread. Failures
 * reach handleError, which turns the remaining-tries count from a WrongUnlockerException into a
 * message or a forced logout dialog.
 */
package com.elrefen.messenger.secure.session.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.elrefen.commons.log.Logger;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.R;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.usecase.GetUserAccounts;
import com.elrefen.messenger.secure.session.BiometricNavigator;
import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.secure.domain.exception.WrongUnlockerException;
import com.elrefen.secure.domain.model.PinUnlocker;
import com.elrefen.secure.usecase.ChangePin;
import com.elrefen.secure.usecase.DisablePin;
import com.elrefen.secure.usecase.IsFingerprintAvailable;
import com.elrefen.secure.usecase.IsPinFeatureOptional;
import com.elrefen.secure.usecase.SetPin;
import com.elrefen.secure.usecase.Unlock;
import com.elrefen.statistics.analytics.SecureSessionAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class PinViewModel {

  public final ObservableField<String> pin = new ObservableField<>("");
  public final ObservableField<String> errorMessage = new ObservableField<>();
  public final ObservableField<String> title = new ObservableField<>();
  public final ObservableField<String> accountName = new ObservableField<>("");
  public final ObservableField<String> accountDetail = new ObservableField<>("");
  public final ObservableBoolean unlockVisible = new ObservableBoolean();
  public final ObservableBoolean skipAllowed = new ObservableBoolean();
  public final ObservableBoolean multiAccount = new ObservableBoolean(false);
  public final ObservableBoolean fingerprintOn = new ObservableBoolean();
  public final ObservableBoolean inputEnabled = new ObservableBoolean(true);
  public final ObservableBoolean pinOptional = new ObservableBoolean(false);
  public final ObservableBoolean loading = new ObservableBoolean();

  public final ResourceProvider resourceProvider;
  public final FeedbackProvider feedbackProvider;
  public final BiometricNavigator navigator;
  public final SetPin setPin;
  public final ChangePin changePin;
  public final Unlock unlock;
  public final IsFingerprintAvailable isFingerprintAvailable;
  public final IsPinFeatureOptional pinFeatureOptional;
  public final GetUserAccounts userAccounts;
  public final SecureSessionAnalyticsTracker analyticsTracker;
  public final DisablePin disablePin;

  /**
   * In CHANGE_PIN, holds the code that just passed verification, so a non-empty value means the
   * next completed code is the second step.
   */
  public String newPin = "";

  public Mode mode;

  @Inject
  public PinViewModel(ResourceProvider resourceProvider, FeedbackProvider feedbackProvider,
      BiometricNavigator navigator, SetPin setPin, ChangePin changePin, Unlock unlock,
      IsFingerprintAvailable isFingerprintAvailable, IsPinFeatureOptional pinFeatureOptional,
      GetUserAccounts userAccounts, DisablePin disablePin,
      SecureSessionAnalyticsTracker analyticsTracker) {
    this.resourceProvider = resourceProvider;
    this.feedbackProvider = feedbackProvider;
    this.navigator = navigator;
    this.setPin = setPin;
    this.changePin = changePin;
    this.unlock = unlock;
    this.isFingerprintAvailable = isFingerprintAvailable;
    this.pinFeatureOptional = pinFeatureOptional;
    this.userAccounts = userAccounts;
    this.disablePin = disablePin;
    this.analyticsTracker = analyticsTracker;
  }

  /**
   * SETUP_PIN clears pin and errorMessage, but the other modes leave any earlier values in place;
   * fingerprintOn is not touched in SETUP_PIN.
   */
  public void configure(Mode mode) {
    this.mode = mode;
    inputEnabled.set(true);
    pinOptional.set(false);
    if (Mode.SETUP_PIN == mode) {
      errorMessage.set(null);
      pin.set("");
      unlockVisible.set(false);
      skipAllowed.set(pinFeatureOptional.isPinFeatureOptional());
      title.set(resourceProvider.getString(R.string.secure_session_new_pin));
      multiAccount.set(false);
    } else {
      skipAllowed.set(false);
      if (Mode.UNLOCK == mode || Mode.DISABLE_PIN == mode) {
        unlockVisible.set(true);
        pinOptional.set(pinFeatureOptional.isPinFeatureOptional());
        // The title for UNLOCK and DISABLE_PIN is set only after the accounts arrive, so it keeps
        // its previous value until then.
        userAccounts.execute().done((Done.UI<List<UserAccount>>) accounts -> {
          if (accounts.size() > 1) {
            // With three accounts and one active, the multi-account title and that account's name
            // and phone are shown; with several accounts but none active, nothing is set at all.
            Stream.of(accounts).filter(UserAccount::isActive).findFirst().ifPresent((account) -> {
              title.set(resourceProvider.getString(R.string.secure_session_enter_pin_multiaccount));
              accountName.set(account.getUserName());
              accountDetail.set(account.getMainPhone());
              multiAccount.set(true);
            });
          } else {
            multiAccount.set(false);
            title.set(resourceProvider.getString(R.string.secure_session_enter_pin));
          }
        });
        fingerprintOn.set(isFingerprintAvailable.isFingerprintAvailable());
        // The prompt is opened in UNLOCK mode with an empty pin for both UNLOCK and DISABLE_PIN.
        if (isFingerprintAvailable.isFingerprintAvailable()) {
          navigator.displayBiometricPrompt(Mode.UNLOCK, "");
        }
      } else {
        unlockVisible.set(false);
        fingerprintOn.set(false);
        multiAccount.set(false);
        title.set(resourceProvider.getString(R.string.secure_session_enter_current_pin));
      }
    }
  }

  /**
   * Dialog shown when the user dismisses pin setup: "back" only closes it, while "ok" disables the
   * pin and runs the pending action.
   */
  public void showNfeDialog() {
    analyticsTracker.trackPinSetUpDismiss();
    feedbackProvider.alertDialog(R.string.secure_session_nfe_dialog_description)
        .setTitle(R.string.secure_session_nfe_dialog_title)
        .setNegativeButton(R.string.secure_session_nfe_dialog_back, (dialog, which) -> {
          analyticsTracker.trackPinSetUpLater("back");
          dialog.dismiss();
        })
        .setPositiveButton(R.string.secure_session_nfe_dialog_accept, (dialog, which) -> {
          analyticsTracker.trackPinSetUpLater("ok");
          // The disable call gets a null code and its result is not awaited before the pending
          // action runs.
          disablePin.execute(null);
          navigator.executePendingAction();
        })
        .show();
  }

  public void startUnlock() {
    navigator.displayBiometricPrompt(Mode.UNLOCK, "");
  }

  /**
   * Confirming the forgot-pin dialog logs the user out; cancelling only records the choice and
   * closes the dialog.
   */
  public void showForgotPinDialog() {
    analyticsTracker.trackForgotPinTap();
    feedbackProvider.alertDialog(R.string.secure_session_forgot_pin_alert_description)
        .setTitle(R.string.secure_session_forgot_pin_updated)
        .setNegativeButton(R.string.secure_session_dialog_cancel, (dialog, which) -> {
          analyticsTracker.trackForgotPinConfirm("cancel");
          dialog.dismiss();
        })
        .setPositiveButton(R.string.secure_session_dialog_continue, (dialog, which) -> {
          analyticsTracker.trackForgotPinConfirm("continue");
          navigator.logoutForUserInteraction();
        })
        .show();
  }

  public void showProgress() {
    loading.set(true);
  }

  public void clearError() {
    this.errorMessage.set(null);
  }

  public void refreshFingerprintState() {
    this.fingerprintOn.set(isFingerprintAvailable.isFingerprintAvailable());
  }

  public void hideProgress() {
    loading.set(false);
  }

  /**
   * Codes arriving while inputEnabled is false are dropped, which stops a repeat submission during
   * a running check.
   */
  public void onCodeCompleted(String code) {
    Logger.debug("PinViewModel", "onCodeCompleted");
    if (inputEnabled.get()) {
      // Longer codes are cut to four characters, so "123456" becomes "1234"; shorter ones such as
      // "12" are ignored and input stays enabled.
      if (code.length() > 4){
        code = code.substring(0, 4);
      }  else if (code.length() < 4){
          inputEnabled.set(true);
          return;
      }
    }else {
      Logger.debug("PinViewModel", "onCodeCompleted ignored, code is already being processed");
      return;
    }

    pin.set(code);
    // Input is re-enabled only by handleError, a failed SETUP_PIN save or the CHANGE_PIN verify
    // step. After a successful UNLOCK, DISABLE_PIN or SETUP_PIN it stays off.
    inputEnabled.set(false);

    switch (mode) {
      case SETUP_PIN:
        analyticsTracker.trackPinSetUpEntered();
        // With fingerprint available, the code is not saved here but handed to the biometric
        // prompt in SETUP_PIN mode together with the code.
        if (isFingerprintAvailable.isFingerprintAvailable()) {
          navigator.displayBiometricPrompt(Mode.SETUP_PIN, code);
        } else {
          Logger.debug("PinViewModel", "setPin");
          setPin.setPin(code, false).done((Done.UI<Unit>) result -> navigator.executePendingAction())
              .fail((Fail.UI<Throwable>) error -> {
                // Setting an empty string rather than null keeps the field distinct from the
                // cleared state that clearError sets.
                errorMessage.set("");
                inputEnabled.set(true);
              });
        }
        break;
      case CHANGE_PIN:
        // The first entry is checked with unlockWith; on success the code is kept in newPin, the
        // field is cleared and the title asks for the next code. always re-enables input whether
        // the check passed or failed.
        if (newPin.isEmpty()) {
          final String codeAux = code;
          PinUnlocker unlocker = new PinUnlocker(code);
          unlock.unlockWith(unlocker)
              .done((Done.UI<Unit>) result -> {
                newPin = codeAux;
                pin.set("");
                title.set(resourceProvider.getString(R.string.secure_session_change_pin));
              })
              .fail((Fail.UI<Throwable>) this::handleError)
              .always((Always.UI<Unit, Throwable>) (state, result, error) -> inputEnabled.set(true));
        } else {
          // Takes the stored first code and this second code, then runs the pending action right
          // away without waiting on a result.
          changePin.changePin(newPin, code);
          navigator.executePendingAction();
        }
        break;
      case DISABLE_PIN:
        disablePin.execute(code)
            .done((Done.UI<Unit>) result -> navigator.executePendingAction())
            .fail((Fail.UI<Throwable>) this::handleError);
        break;
      case UNLOCK:
        analyticsTracker.trackPinEntered();
        PinUnlocker unlocker = new PinUnlocker(code);
        Logger.debug("PinViewModel", "Execute pin unlocker");
        unlock.unlockWith(unlocker)
            .done((Done.UI<Unit>) result -> navigator.executePendingAction())
            .fail((Fail.UI<Throwable>) this::handleError);
        break;
    }
  }

  /**
   * Always re-enables input at the end; any throwable that is not a WrongUnlockerException gets an
   * empty error message and no tries count.
   */
  public final void handleError(Throwable throwable) {
    analyticsTracker.trackWrongPinError();
    if (throwable instanceof WrongUnlockerException) {
      int tries = ((WrongUnlockerException) throwable).getCode();
      if (tries <= 0) {
        // A one-element array lets the click lambda record a confirmation that the dismiss
        // listener can read. A positive tap sets it before the dialog closes, so the only logout
        // is logoutForUserInteraction; any other dismissal logs out with logoutForFailToUnlock.
        final boolean[] confirmed = {false};
        feedbackProvider.alertDialog(R.string.secure_session_wrong_pin_dialog_description)
            .setTitle(R.string.secure_session_wrong_pin_dialog_title)
            .setPositiveButton(R.string.secure_session_dialog_continue, (dialog, which) -> {
              confirmed[0] = true;
              analyticsTracker.trackWrongPinLogoutConfirm();
              navigator.logoutForUserInteraction();
            })
            .setOnDismissListener((dialog) -> {
              if (!confirmed[0]) {
                navigator.logoutForFailToUnlock();
              }
            })
            .setCancelable(false)
            .show();
        pin.set("");
      } else {
        // The count is used both to pick the plural form and as the format argument, so tries = 2
        // shows the plural message with 2.
        errorMessage.set(
            resourceProvider.getQuantityString(R.plurals.secure_session_wrong_pin_try, tries, tries));
      }
    } else {
      errorMessage.set("");
    }
    inputEnabled.set(true);
  }

  /**
   * Back is handled only in CHANGE_PIN and UNLOCK; in SETUP_PIN and DISABLE_PIN it does nothing
   * here.
   */
  public void onBackPressed() {
    switch (mode) {
      case CHANGE_PIN:
        navigator.executePendingAction();
        break;
      case UNLOCK:
        navigator.cancelPrompt();
        break;
    }
  }
}
