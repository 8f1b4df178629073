/*
 * Builds a NamePreferencePresenter from three providers resolved on each get() call. The public
 * provider fields are assigned from outside, and all must be set before get() dereferences them.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.personaldata.domain.GetPersonalData;
import com.elrefen.personaldata.domain.SetPersonalData;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NamePreferencePresenter_Factory implements Factory<NamePreferencePresenter> {
  public Provider<GetPersonalData> getPersonalData;
  public Provider<SetPersonalData> setPersonalData;
  public Provider<SettingsAnalyticsTracker> analyticsTracker;

  @Override
  public NamePreferencePresenter get() {
    return new NamePreferencePresenter(
        getPersonalData.get(), setPersonalData.get(), analyticsTracker.get());
  }
}
