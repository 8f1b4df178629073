/*
 * Drives a personal-data settings screen on top of the shared load/save flow in
 * PreferencePresenterBase. attach stores the view and activity starter, shows loading and starts a
 * load, and the loaded PersonalData is cached for later edits. A language pick changes the cached
 * data, marks settingsChanged and saves it. After a successful save the session is renewed, and
 * while settingsChanged is true the user settings are renewed and the language change action runs.
 * Taps on email, name and password are tracked and then open the matching setting section through
 * the activity starter.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.commons.ActivityStarter;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.settings.domain.SettingSection;
import com.elrefen.messenger.settingsdetail.action.ChangeLanguageAndReloadMainScreen;
import com.elrefen.messenger.settingsdetail.action.OpenSettingSectionActionProvider;
import com.elrefen.messenger.settingsdetail.ui.view.PersonalDataPreferenceView;
import com.elrefen.personaldata.domain.GetPersonalData;
import com.elrefen.personaldata.domain.PersonalData;
import com.elrefen.personaldata.domain.Selectable;
import com.elrefen.personaldata.domain.SetPersonalData;
import com.elrefen.personaldata.domain.ValidationException;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;
import com.elrefen.usersettings.domain.RenewUserSettings;
import com.elrefen.usersettings.domain.UserSettings;

import javax.inject.Inject;

public class PersonalDataPreferencePresenter
    extends PreferencePresenterBase<PersonalDataPreferenceView> {

  public final OpenSettingSectionActionProvider openSettingSectionAction;
  public final RenewSession renewSession;
  public final ChangeLanguageAndReloadMainScreen changeLanguageAction;
  public final SettingsAnalyticsTracker analyticsTracker;
  public final RenewUserSettings renewUserSettings;
  /**
   * Assigned only in attach and used by openSettingSection, so section navigation needs attach to
   * have run first.
   */
  public ActivityStarter activityStarter;
  /**
   * Cache of the last loaded data, which updateSelectable edits in place; it stays null until the
   * first load succeeds.
   */
  public PersonalData personalData;
  /**
   * Raised by updateSelectable; while true, each saved result makes onPersonalDataSaved renew user
   * settings and run the language change action.
   */
  public boolean settingsChanged = false;

  @Inject
  public PersonalDataPreferencePresenter(
      GetPersonalData getPersonalDataUseCase,
      SetPersonalData setPersonalDataUseCase,
      OpenSettingSectionActionProvider openSettingSectionAction,
      RenewSession renewSession,
      ChangeLanguageAndReloadMainScreen changeLanguageAction,
      SettingsAnalyticsTracker settingsAnalyticsTracker,
      RenewUserSettings renewUserSettings) {
    super(getPersonalDataUseCase, setPersonalDataUseCase);
    this.openSettingSectionAction = openSettingSectionAction;
    this.renewSession = renewSession;
    this.changeLanguageAction = changeLanguageAction;
    this.analyticsTracker = settingsAnalyticsTracker;
    this.renewUserSettings = renewUserSettings;
  }

  /**
   * Must come before any other call, because every callback and action here uses view or
   * activityStarter. The loading indicator it shows is cleared by onPersonalDataLoaded or
   * onLoadError.
   */
  public void attach(PersonalDataPreferenceView view, ActivityStarter activityStarter) {
    this.view = view;
    this.activityStarter = activityStarter;
    this.view.showLoading();
    loadPersonalData();
  }

  /**
   * The session renewal runs asynchronously, and its callback runs on the UI. The reload and the
   * success display below start at once, without waiting for the renewal. User settings are
   * renewed only after the session renewal succeeds, and the language action runs whether that
   * settings renewal succeeds or fails.
   */
  @Override
  public void onPersonalDataSaved(final PersonalData data) {
    renewSession
      .renew(SessionOrigin.PERSONAL_DATA_SETTINGS_CHANGED)
      .done((Done.UI<Void>) r -> {
        if (settingsChanged) {
          renewUserSettings.renewUserSettings()
          .always((Always.Immediately<UserSettings, Exception>) (state, value, error)
              -> changeLanguageAction.execute());
        }
      });
    loadPersonalData();
    view.hideProgressBar();
    view.onSuccess();
  }

  /**
   * Hides both indicators, because a failure can follow either attach (full loading) or reload
   * (progress bar).
   */
  @Override
  public void onLoadError() {
    view.hideLoading();
    view.hideProgressBar();
    view.showError();
    view.hidePreferences();
  }

  /**
   * Differs from refresh only in showing the progress bar, which onPersonalDataLoaded or
   * onLoadError hides again.
   */
  public void reload() {
    view.showProgressBar();
    loadPersonalData();
  }

  public void openEmailSection() {
    analyticsTracker.trackEmailTapped();
    openSettingSection(SettingSection.PERSONAL_DATA_EMAIL);
  }

  /**
   * Records the language tap only and opens no section; the language choice itself arrives later
   * through updateSelectable.
   */
  public void trackDataAction() {
    analyticsTracker.trackLanguageTapped();
  }

  public void openNameSection() {
    analyticsTracker.trackNameTapped();
    openSettingSection(SettingSection.PERSONAL_DATA_NAME);
  }

  public void openPasswordSection() {
    analyticsTracker.trackPasswordTapped();
    openSettingSection(SettingSection.PERSONAL_DATA_PASSWORD);
  }

  public void refresh() {
    loadPersonalData();
  }

  /**
   * Caching the data here is what lets updateSelectable work, so this must run at least once
   * before a language is picked.
   */
  @Override public void onPersonalDataLoaded(PersonalData personalData) {
    view.showPreferences();
    view.showPersonalData(personalData);
    this.personalData = personalData;
    view.hideProgressBar();
    view.hideLoading();
    view.hideError();
  }

  /**
   * selectedId must be non-null, and personalData must already be loaded. Example: with the
   * current language id "en", picking "en" returns at once with no save and no flag change, while
   * picking "de" sets the id on the same Selectable object, sets settingsChanged and saves with no
   * password.
   */
  public void updateSelectable(String selectedId) {
    final Selectable language = personalData.getLanguage();
    if (selectedId.equals(language.getId())) {
      return;
    }
    language.setId(selectedId);
    personalData.setLanguage(language);
    settingsChanged = true;
    view.showProgressBar();
    saveData(personalData);
  }

  /**
   * Any save failure is shown as a no-connection error, and the retry Runnable is handed to the
   * view to run on request.
   */
  @Override
  public void onSaveError(Exception error, Runnable tryDataSaveAgain) {
    view.hideProgressBar();
    view.showNoConnectionError(tryDataSaveAgain);
  }

  /**
   * Validation failures get the same no-connection display and retry as other save errors.
   */
  @Override
  public void onValidationError(ValidationException error, Runnable tryDataSaveAgain) {
    view.hideProgressBar();
    view.showNoConnectionError(tryDataSaveAgain);
  }

  /**
   * Resolves a fresh action for the section from the provider, using the starter stored by attach,
   * and runs it at once.
   */
  public final void openSettingSection(SettingSection settingSection) {
    openSettingSectionAction.get(activityStarter, settingSection).execute();
  }
}
