/*
 * Drives the name preference screen. The name fields stay disabled until personal data loads, and
 * edits are then written straight into the loaded PersonalData. The send button follows whether
 * both names are non-empty. Saving goes through the base class without a password, and server
 * validation errors are mapped to the first and last name fields.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.messenger.settingsdetail.ui.view.NamePreferenceView;
import com.elrefen.personaldata.domain.GetPersonalData;
import com.elrefen.personaldata.domain.PersonalData;
import com.elrefen.personaldata.domain.SetPersonalData;
import com.elrefen.personaldata.domain.ValidationException;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import javax.inject.Inject;

public class NamePreferencePresenter extends PreferencePresenterBase<NamePreferenceView> {

  public final SettingsAnalyticsTracker analyticsTracker;
  public PersonalData personalData;

  @Inject
  public NamePreferencePresenter(
      GetPersonalData getPersonalData,
      SetPersonalData setPersonalData,
      SettingsAnalyticsTracker analyticsTracker) {
    super(getPersonalData, setPersonalData);
    this.analyticsTracker = analyticsTracker;
  }

  public void bindView(NamePreferenceView view) {
    this.view = view;
    this.view.setSendButtonEnabled(false);
    this.view.setFirstNameEnabled(false);
    this.view.setLastNameEnabled(false);
    loadPersonalData();
  }

  public void onLastNameChanged(final String lastName) {
    // Edits that arrive before the data has loaded are ignored rather than stored, since there is
    // no object to write them into.
    if (personalData == null) {
      return;
    }
    personalData.setLastName(lastName);
    updateSaveButton();
  }

  public final void updateSaveButton() {
    view.showGenericError();
    // If either name is null, the button keeps its previous state. Otherwise it is enabled only
    // when both are non-empty, so "Ana" with "" disables it.
    if (personalData.getFirstName() == null || personalData.getLastName() == null) {
      return;
    }
    view.setSendButtonEnabled(
        personalData.getFirstName().length() > 0 && personalData.getLastName().length() > 0);
  }

  @Override
  public void onPersonalDataLoaded(PersonalData personalData) {
    this.personalData = personalData;
    view.setFirstNameEnabled(true);
    view.setLastNameEnabled(true);
    view.showPersonalData(personalData);
  }

  @Override
  public void onPersonalDataSaved(PersonalData personalData) {
    view.onSuccess();
  }

  @Override
  public void onLoadError() {}

  public void onFirstNameChanged(String firstName) {
    if (personalData == null) {
      return;
    }
    personalData.setFirstName(firstName);
    updateSaveButton();
  }

  /**
   * Relies on onPersonalDataLoaded having run, as personalData is written without a null check.
   */
  public void onSaveClicked(String firstName, String lastName) {
    personalData.setFirstName(firstName);
    personalData.setLastName(lastName);
    saveData(personalData);
    analyticsTracker.trackSaveNameButtonTapped();
  }

  @Override
  public void onSaveError(Exception error, Runnable action) {
    view.showNoConnectionError(action);
  }

  @Override
  public void onValidationError(ValidationException error, Runnable action) {
    // The keys "firstName" and "lastName" select the field errors; without them only a retry
    // action is set.
    if (error.getValidationErrors() != null) {
      view.showFirstNameError(error.getError("firstName"));
      view.showLastNameError(error.getError("lastName"));
    } else {
      view.setRetryAction(action);
    }
  }
}
