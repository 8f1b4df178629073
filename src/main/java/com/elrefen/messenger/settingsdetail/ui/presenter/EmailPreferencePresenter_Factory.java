/*
 * Builds an EmailPreferencePresenter by resolving its four providers on each get() call, in the
 * constructor's parameter order. The provider fields are public and set from outside; get()
 * dereferences each one, so all four must be assigned first.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.commons.validator.AndroidEmailValidator;
import com.elrefen.personaldata.domain.GetPersonalData;
import com.elrefen.personaldata.domain.SetPersonalData;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPreferencePresenter_Factory implements Factory<EmailPreferencePresenter> {
  public Provider<GetPersonalData> getPersonalData;
  public Provider<SetPersonalData> setPersonalData;
  public Provider<AndroidEmailValidator> emailValidator;
  public Provider<SettingsAnalyticsTracker> analyticsTracker;

  @Override
  public EmailPreferencePresenter get() {
    return new EmailPreferencePresenter(
        getPersonalData.get(),
        setPersonalData.get(),
        emailValidator.get(),
        analyticsTracker.get());
  }
}
