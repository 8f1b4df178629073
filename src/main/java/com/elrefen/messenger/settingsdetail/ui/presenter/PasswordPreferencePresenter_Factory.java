/*
 * Builds a PasswordPreferencePresenter for Dagger, pulling one value from each of its three
 * providers on every get() call. The provider fields are public and non-final and are assigned
 * from outside this class, so all three must be set before get() runs.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.personaldata.domain.GetPersonalData;
import com.elrefen.personaldata.domain.SetPersonalData;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPreferencePresenter_Factory implements Factory<PasswordPreferencePresenter> {
  public Provider<GetPersonalData> getPersonalDataProvider;

  public Provider<SetPersonalData> setPersonalDataProvider;

  public Provider<SettingsAnalyticsTracker> settingsAnalyticsTrackerProvider;

  @Override
  public PasswordPreferencePresenter get() {
    return new PasswordPreferencePresenter(
        getPersonalDataProvider.get(),
        setPersonalDataProvider.get(),
        settingsAnalyticsTrackerProvider.get());
  }
}
