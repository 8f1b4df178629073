/*
 * Drives the email preference screen. It loads the user's personal data and configures the form
 * from the stored email's verification, password and read-only flags. It then validates input and
 * saves the new email through the base class together with the current password. The loaded
 * PersonalData is kept in a field and reused when saving, so the load must succeed before
 * onSaveClicked is called. Server validation errors are mapped onto the password and email fields
 * by key.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.commons.validator.AndroidEmailValidator;
import com.elrefen.commons.validator.EmailValidator;
import com.elrefen.messenger.R;
import com.elrefen.messenger.settingsdetail.ui.view.EmailPreferenceView;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.personaldata.domain.EmailData;
import com.elrefen.personaldata.domain.GetPersonalData;
import com.elrefen.personaldata.domain.PersonalData;
import com.elrefen.personaldata.domain.SetPersonalData;
import com.elrefen.personaldata.domain.ValidationException;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import javax.inject.Inject;

public class EmailPreferencePresenter extends PreferencePresenterBase<EmailPreferenceView>
    implements PasswordTextInput.OnToggleVisibilityChange {

  public final EmailValidator emailValidator;
  public final SettingsAnalyticsTracker analyticsTracker;
  public PersonalData personalData;

  @Inject
  public EmailPreferencePresenter(
      GetPersonalData getPersonalData,
      SetPersonalData setPersonalData,
      AndroidEmailValidator emailValidator,
      SettingsAnalyticsTracker analyticsTracker) {
    super(getPersonalData, setPersonalData);
    this.emailValidator = emailValidator;
    this.analyticsTracker = analyticsTracker;
  }

  /**
   * The send button starts disabled and stays so until an unverified email is loaded or the
   * password reaches eight characters.
   */
  public void bindView(EmailPreferenceView view) {
    this.view = view;
    this.view.setSendButtonEnabled(false);
    loadPersonalData();
  }

  @Override
  public void onPersonalDataLoaded(PersonalData personalData) {
    this.personalData = personalData;
    EmailData emailData = personalData.getEmail();
    // With no email data the view keeps its initial state; the password and read-only flags are
    // applied whether or not the email is verified.
    if (emailData != null) {
      if (!emailData.isVerified()) {
        // Ask the user to verify an email that is not verified yet.
        view.setHeaderTitle(R.string.settings_personal_data_verify_email);
        view.setSendButtonText(R.string.action_send);
        view.setInfoVisible(false);
        view.setSendButtonEnabled(true);
        view.showPersonalData(personalData);
      }
      view.setPasswordLayoutVisible(emailData.isPasswordNeeded());
      view.setEmailEnabled(emailData.isReadOnly());
    }
  }

  @Override
  public void onPersonalDataSaved(PersonalData personalData) {
    view.onSuccess();
  }

  public void onPasswordTextChanged(String text) {
    // Enables sending only at eight or more characters: "abc1234" (7) keeps it disabled, and
    // "abc12345" (8) enables it.
    view.setSendButtonEnabled(text.length() >= 8);
  }

  public void onSaveClicked(String newEmail, String currentPassword) {
    // Both checks run before returning, so a malformed email and a missing password are reported
    // together; the password is required only when the current email is already verified.
    boolean formIsValid = true;
    if (!emailValidator.isValid(newEmail)) {
      view.showEmailError(R.string.error_email_malformed_inline);
      formIsValid = false;
    }
    if (personalData.getEmail().isVerified() && currentPassword.length() <= 0) {
      view.showPasswordError(R.string.error_password_invalid_length_inline);
      formIsValid = false;
    }
    if (!formIsValid) {
      return;
    }
    // The existing EmailData object is updated in place and set back, so its other flags are kept
    // for the save.
    EmailData emailData = personalData.getEmail();
    emailData.setEmail(newEmail);
    personalData.setEmail(emailData);
    savePersonalData(personalData, currentPassword);
    analyticsTracker.trackSaveEmailButtonTapped();
  }

  @Override
  public void trackSave() {
    analyticsTracker.trackViewPassword();
  }

  @Override
  public void onSaveError(Exception error, Runnable action) {
    view.showNoConnectionError(action);
  }

  @Override
  public void onValidationError(ValidationException error, Runnable action) {
    // Field errors are shown under both inputs by the keys "password" and "email"; without field
    // errors the screen only gets a retry action.
    if (error.getValidationErrors() != null) {
      view.showPasswordError(error.getError("password"));
      view.showEmailError(error.getError("email"));
    } else {
      view.setRetryAction(action);
    }
  }

  @Override
  public void onLoadError() {}
}
