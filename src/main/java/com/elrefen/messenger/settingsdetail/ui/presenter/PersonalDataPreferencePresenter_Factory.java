/*
 * Creates a PersonalDataPreferencePresenter for Dagger, drawing a fresh value from each of its
 * seven provider fields on every get() call and passing them in the constructor's parameter order.
 * The provider fields are public and non-final and are assigned from outside this class, so get()
 * depends on all of them having been set first.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.messenger.login.interactor.RenewSession;
import com.elrefen.messenger.settingsdetail.action.ChangeLanguageAndReloadMainScreen;
import com.elrefen.messenger.settingsdetail.action.OpenSettingSectionActionProvider;
import com.elrefen.personaldata.domain.GetPersonalData;
import com.elrefen.personaldata.domain.SetPersonalData;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;
import com.elrefen.usersettings.domain.RenewUserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalDataPreferencePresenter_Factory implements Factory<PersonalDataPreferencePresenter> {
  public Provider<GetPersonalData> getPersonalDataProvider;

  public Provider<SetPersonalData> setPersonalDataProvider;

  public Provider<OpenSettingSectionActionProvider> openSettingSectionProvider;

  public Provider<RenewSession> renewSessionProvider;

  public Provider<ChangeLanguageAndReloadMainScreen> changeLanguageProvider;

  public Provider<SettingsAnalyticsTracker> analyticsTrackerProvider;

  public Provider<RenewUserSettings> renewUserSettingsProvider;

  @Override
  public PersonalDataPreferencePresenter get() {
    // The argument order must match the constructor: the get and set personal-data use cases
    // first, then the section-opening action provider, session renewal, language change action,
    // analytics tracker and user-settings renewal.
    return new PersonalDataPreferencePresenter(
        getPersonalDataProvider.get(),
        setPersonalDataProvider.get(),
        openSettingSectionProvider.get(),
        renewSessionProvider.get(),
        changeLanguageProvider.get(),
        analyticsTrackerProvider.get(),
        renewUserSettingsProvider.get());
  }
}
