/*
 * Sets the visible state of the security settings screen (PIN row, change-PIN row, fingerprint
 * options) from the use cases that read PIN and fingerprint state, and reacts to the user's
 * switches. attach chooses the layout from whether the PIN feature is optional and enabled. It
 * calls refreshSecurityOptions whenever fingerprint options may be shown, and that method shows
 * fingerprint options only on devices with a sensor. togglePin updates rows and hands off to the
 * session navigator to set up or disable the PIN. toggleFingerprint always writes the new value
 * and records analytics only when the value actually changes.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.messenger.secure.session.SecureSessionNavigator;
import com.elrefen.secure.usecase.HasDeviceFingerprintSensor;
import com.elrefen.secure.usecase.IsFingerprintEnabled;
import com.elrefen.secure.usecase.IsPinEnabled;
import com.elrefen.secure.usecase.IsPinFeatureOptional;
import com.elrefen.secure.usecase.SetFingerprintEnabled;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import javax.inject.Inject;

public class SecuritySettingsPresenter {

  public final SecureSessionNavigator sessionNavigator;
  public final IsFingerprintEnabled fingerprintEnabledUseCase;
  public final SetFingerprintEnabled setFingerprintEnabledUseCase;
  public final HasDeviceFingerprintSensor hasFingerprintSensorUseCase;
  public final IsPinEnabled pinEnabledUseCase;
  public final IsPinFeatureOptional pinFeatureOptionalUseCase;
  public final SettingsAnalyticsTracker analyticsTracker;
  /**
   * Assigned by attach; togglePin and refreshSecurityOptions both use it, so attach must run
   * first.
   */
  public View view;

  public interface View {
    void hidePinRow();

    void showFingerprintDisabled();

    void showPinDisabled();

    void hideFingerprintOptions();

    void showFingerprintSwitch();

    void hideChangePinRow();

    void disablePendingTransition();

    void showPinRow();

    void showFingerprintAndPinActive();

    void showChangePinRow();

    void showPinEnabled();
  }

  @Inject public SecuritySettingsPresenter(SecureSessionNavigator sessionNavigator,
      IsFingerprintEnabled fingerprintEnabledUseCase,
      SetFingerprintEnabled setFingerprintEnabledUseCase,
      HasDeviceFingerprintSensor hasFingerprintSensorUseCase,
      IsPinEnabled pinEnabledUseCase,
      IsPinFeatureOptional pinFeatureOptionalUseCase,
      SettingsAnalyticsTracker analyticsTracker) {
    this.sessionNavigator = sessionNavigator;
    this.fingerprintEnabledUseCase = fingerprintEnabledUseCase;
    this.setFingerprintEnabledUseCase = setFingerprintEnabledUseCase;
    this.hasFingerprintSensorUseCase = hasFingerprintSensorUseCase;
    this.pinEnabledUseCase = pinEnabledUseCase;
    this.pinFeatureOptionalUseCase = pinFeatureOptionalUseCase;
    this.analyticsTracker = analyticsTracker;
  }

  /**
   * When the PIN is optional and off, the PIN switch shows off and the change-PIN and fingerprint
   * rows are hidden. When the PIN is required, the PIN row is hidden and the fingerprint state is
   * shown.
   */
  public void attach(View securitySettingsView) {
    this.view = securitySettingsView;
    if (pinFeatureOptionalUseCase.isPinFeatureOptional()) {
      if (pinEnabledUseCase.isPinEnabled()) {
        view.showPinEnabled();
        view.showChangePinRow();
        refreshSecurityOptions();
      } else {
        view.showPinDisabled();
        view.hideChangePinRow();
        view.hideFingerprintOptions();
      }
      // The PIN switch row is shown in both optional cases, on or off, since only a required PIN
      // hides it.
      view.showPinRow();
    } else {
      view.hidePinRow();
      refreshSecurityOptions();
    }
  }

  public void openChangePin() {
    sessionNavigator.navigateToChangePin();
    analyticsTracker.trackChangePinTapped();
  }

  /**
   * Exits early when the requested state equals the stored one. Otherwise only the view is updated
   * and navigation starts; the PIN state is not written here.
   */
  public void togglePin(boolean pinEnabled) {
    if (pinEnabled == pinEnabledUseCase.isPinEnabled()) {
      // State hasn't changed. No need to update.
      return;
    }
    if (pinEnabled) {
      view.showChangePinRow();
      // On a device with a sensor, turning the PIN on also switches fingerprint on, before the PIN
      // setup screen opens.
      if (hasFingerprintSensorUseCase.hasFingerprintSensor()) {
        view.showFingerprintSwitch();
        setFingerprintEnabledUseCase.setFingerprintEnabled(true);
      }
      analyticsTracker.trackPinSettingChanged("on");
      // The pending transition is turned off just before PIN setup navigation; the disable path
      // keeps its default transition.
      view.disablePendingTransition();
      sessionNavigator.navigateToSetupPin();
    } else {
      view.showFingerprintDisabled();
      view.hideFingerprintOptions();
      view.hideChangePinRow();
      analyticsTracker.trackPinSettingChanged("off");
      sessionNavigator.navigateToDisablePin();
    }
  }

  /**
   * Example: a request for true while fingerprint is already on records nothing but still writes
   * true. A request for false while it is on records "off" and writes false.
   */
  public void toggleFingerprint(boolean enableFingerprint) {
    if (enableFingerprint && !fingerprintEnabledUseCase.isFingerprintEnabled()) {
      analyticsTracker.trackFingerprintSettingChanged("on");
    } else if (!enableFingerprint && fingerprintEnabledUseCase.isFingerprintEnabled()) {
      analyticsTracker.trackFingerprintSettingChanged("off");
    }
    setFingerprintEnabledUseCase.setFingerprintEnabled(enableFingerprint);
  }

  /**
   * On a sensor device the switch is always shown, and it reads as active only when fingerprint
   * and PIN are both enabled. A device without a sensor hides all fingerprint options whatever the
   * stored state.
   */
  public final void refreshSecurityOptions() {
    if (hasFingerprintSensorUseCase.hasFingerprintSensor()) {
      if (fingerprintEnabledUseCase.isFingerprintEnabled() && pinEnabledUseCase.isPinEnabled()) {
        view.showFingerprintAndPinActive();
      } else {
        view.showFingerprintDisabled();
      }
      view.showFingerprintSwitch();
    } else {
      view.hideFingerprintOptions();
    }
  }
}
