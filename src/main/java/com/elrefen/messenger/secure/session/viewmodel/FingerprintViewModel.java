/*
 * Backs the fingerprint prompt through data-binding observables that the view reads. configure
 * must run first: it stores the mode and pin and fills the texts for either setting up a pin or
 * entering a fingerprint. The fingerprint system then reports through the
 * FingerprintResultCallback methods. A success either saves the pin or unlocks with the supplied
 * unlocker, then runs the navigator's pending action. An error switches the texts to error
 * styling. A failure and the fallback button both go through proceed, which acts at most once per
 * instance because actionHandled is never reset, not even by configure.
 */
package com.elrefen.messenger.secure.session.viewmodel;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrefen.commons.analytics.Screen;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.Done;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.secure.session.BiometricNavigator;
import com.elrefen.messenger.secure.session.Mode;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.secure.domain.model.Unlocker;
import com.elrefen.secure.system.FingerprintResultCallback;
import com.elrefen.secure.usecase.SetPin;
import com.elrefen.secure.usecase.Unlock;
import com.elrefen.statistics.analytics.SecureSessionAnalyticsTracker;

import javax.inject.Inject;

import kotlin.Unit;

public class FingerprintViewModel implements FingerprintResultCallback {

  public final ObservableField<String> title = new ObservableField<>();
  public final ObservableField<String> description = new ObservableField<>();
  public final ObservableField<String> actionText = new ObservableField<>();
  public final ObservableInt textColor = new ObservableInt();
  public final ObservableBoolean isError = new ObservableBoolean(false);
  public final ObservableBoolean setupMode = new ObservableBoolean();
  public final ObservableField<String> buttonText = new ObservableField<>();

  public final BiometricNavigator navigator;
  public final ResourceProvider resourceProvider;
  public final SetPin setPin;
  public final Unlock unlock;
  public final SecureSessionAnalyticsTracker analyticsTracker;
  public final ScreenTransitionController screenTransitionController;
  public final Context context;

  /**
   * Both stay null until configure runs, and proceed and onSuccess read them, so configure must be
   * called first; pin is only passed on in SETUP_PIN mode.
   */
  public Mode mode;
  public String pin;
  // Set once the fallback action has run, so it is not run again
  public boolean actionHandled = false;

  @Inject
  public FingerprintViewModel(BiometricNavigator navigator, ResourceProvider resourceProvider,
      SetPin setPin, Unlock unlock, SecureSessionAnalyticsTracker analyticsTracker,
      ScreenTransitionController screenTransitionController,
      @ForActivity Context context) {
    this.navigator = navigator;
    this.resourceProvider = resourceProvider;
    this.setPin = setPin;
    this.unlock = unlock;
    this.analyticsTracker = analyticsTracker;
    this.screenTransitionController = screenTransitionController;
    this.context = context;
  }

  public void configure(Mode mode, String pin) {
    this.mode = mode;
    this.pin = pin;
    // Only SETUP_PIN gets the setup texts; UNLOCK, CHANGE_PIN and DISABLE_PIN all share the
    // enter-fingerprint texts and the pin button label.
    if (Mode.SETUP_PIN == mode) {
      setupMode.set(true);
      title.set(resourceProvider.getString(R.string.secure_session_dialog_set_fingerprint_title));
      description.set(
          resourceProvider.getString(R.string.secure_session_dialog_set_fingerprint_description));
      buttonText.set(resourceProvider.getString(R.string.secure_session_dialog_fingerprint_button_updated));
    } else {
      setupMode.set(false);
      title.set(resourceProvider.getString(R.string.secure_session_dialog_enter_fingerprint_title));
      description.set(
          resourceProvider.getString(R.string.secure_session_dialog_enter_fingerprint_description));
      buttonText.set(resourceProvider.getString(R.string.secure_session_dialog_pin));
    }
    // The action text and colour are reset on every configure, so a view model reused after
    // onError starts again in the neutral, non-error state.
    actionText.set(resourceProvider.getString(R.string.secure_session_dialog_fingerprint_action));
    textColor.set(MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorTextSecondary));
    isError.set(false);
  }

  /**
   * Handles the fallback path, from the button or from onFailure; the actionHandled guard means a
   * second tap or a later failure does nothing.
   */
  public void proceed() {
    if (!actionHandled) {
      actionHandled = true;
      if (Mode.SETUP_PIN == mode) {
        analyticsTracker.trackFingerprintCancel();
        // The pin is saved with the flag false here, unlike onSuccess, which passes true; the
        // pending action runs only once the save is done.
        setPin.setPin(pin, false).done((Done.UI<Unit>) result -> navigator.executePendingAction());
      } else {
        // Only UNLOCK switches the screen to the pin entry; CHANGE_PIN and DISABLE_PIN just close
        // the prompt.
        if (Mode.UNLOCK == mode) {
          screenTransitionController.transitionTo(Screen.PIN);
          analyticsTracker.trackFingerprintNotEntered();
        }
        navigator.cancelPrompt();
      }
    }
  }

  @Override
  public void onSuccess(Unlocker unlockerBuilt) {
    // Success does not check or set actionHandled, so it still completes after the fallback action
    // has already run.
    if (Mode.SETUP_PIN == mode) {
      analyticsTracker.trackFingerprintSetUpEntered();
      setPin.setPin(pin, true).done((Done.UI<Unit>) result -> navigator.executePendingAction());
    } else {
      analyticsTracker.trackFingerprintEntered();
      // The unlocker built by the fingerprint system is passed straight to unlockWith; navigation
      // waits for the deferred result on the UI thread.
      unlock.unlockWith(unlockerBuilt).done((Done.UI<Unit>) result -> navigator.executePendingAction());
    }
  }

  @Override
  public void onError(CharSequence errString) {
    // An error leaves actionHandled untouched, so the user can still take the fallback action
    // afterwards.
    analyticsTracker.trackWrongFingerprintError();
    actionText.set(resourceProvider.getString(R.string.secure_session_dialog_fingerprint_error));
    textColor.set(MediaSessionCompat.colorFromThemeAttribute(context, R.attr.colorTextError));
    isError.set(true);
  }

  @Override
  public void onFailure() {
    // Shares proceed with the fallback button, so a failure after that button was pressed is
    // ignored.
    proceed();
  }
}
