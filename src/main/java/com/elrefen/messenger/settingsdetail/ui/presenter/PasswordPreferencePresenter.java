/*
 * Drives the password change screen. It loads personal data, tracks the two new-password inputs,
 * and enables sending only once data is loaded and both inputs reach eight characters. Saving
 * writes the new password into the loaded PasswordData and passes the current password to the
 * base-class save. Server errors keyed "old" and "new" are shown per field.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.annimon.stream.Optional;
import com.elrefen.messenger.settingsdetail.ui.view.PasswordPreferenceView;
import com.elrefen.personaldata.domain.GetPersonalData;
import com.elrefen.personaldata.domain.PasswordData;
import com.elrefen.personaldata.domain.PersonalData;
import com.elrefen.personaldata.domain.SetPersonalData;
import com.elrefen.personaldata.domain.ValidationException;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import javax.inject.Inject;

public class PasswordPreferencePresenter extends PreferencePresenterBase<PasswordPreferenceView> {

  public final SettingsAnalyticsTracker analyticsTracker;
  public PersonalData personalData;
  /**
   * Stays null until the matching change callback fires; updateSaveButton treats null as not
   * ready.
   */
  public String firstPassword;
  public String secondPassword;

  @Inject
  public PasswordPreferencePresenter(
      GetPersonalData getPersonalData,
      SetPersonalData setPersonalData,
      SettingsAnalyticsTracker analyticsTracker) {
    super(getPersonalData, setPersonalData);
    this.analyticsTracker = analyticsTracker;
  }

  public void bindView(PasswordPreferenceView view) {
    this.view = view;
    this.view.setSendButtonEnabled(false);
    loadPersonalData();
  }

  public void onSecondPasswordChanged(final String secondPassword) {
    this.secondPassword = secondPassword;
    updateSaveButton();
  }

  public final void updateSaveButton() {
    view.showGenericError();
    if (firstPassword == null || secondPassword == null) {
      return;
    }
    // Example: lengths 8 and 7 keep the button disabled, while 8 and 8 enable it, but only if
    // personalData has loaded.
    view.setSendButtonEnabled(
        personalData != null && firstPassword.length() >= 8 && secondPassword.length() >= 8);
  }

  @Override
  public void onPersonalDataLoaded(PersonalData personalData) {
    // Re-checks the button because both passwords may have been typed before the load finished.
    this.personalData = personalData;
    updateSaveButton();
  }

  @Override
  public void onPersonalDataSaved(PersonalData personalData) {
    view.onSuccess();
  }

  @Override
  public void onLoadError() {}

  public void onFirstPasswordChanged(String firstPassword) {
    this.firstPassword = firstPassword;
    updateSaveButton();
  }

  public void onSaveClicked(String currentPassword, String newPassword) {
    PasswordData passwordData = personalData.getPassword();
    // A null newPassword becomes an empty Optional rather than a null field.
    passwordData.setPassword(Optional.ofNullable(newPassword));
    personalData.setPassword(passwordData);
    savePersonalData(personalData, currentPassword);
    analyticsTracker.trackSavePasswordButtonTapped();
  }

  @Override
  public void onSaveError(Exception error, Runnable action) {
    view.showNoConnectionError(action);
  }

  @Override
  public void onValidationError(ValidationException error, Runnable action) {
    // Without field-level errors, only a retry action is offered.
    if (error.getValidationErrors() != null) {
      view.showCurrentPasswordError(error.getError("old"));
      view.showNewPasswordError(error.getError("new"));
    } else {
      view.setRetryAction(action);
    }
  }
}
