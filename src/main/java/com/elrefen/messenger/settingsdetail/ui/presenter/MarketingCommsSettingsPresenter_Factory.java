/*
 * Creates a MarketingCommsSettingsPresenter from five providers, resolving each on every get()
 * call and passing them in the constructor's order: save, load, time, navigator, analytics. No
 * constructor sets the fields, so all must be assigned before get(), which dereferences each one.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import com.elrefen.messenger.mvno.usecase.LoadMarketingCommsSetting;
import com.elrefen.messenger.mvno.usecase.SaveMarketingCommsSetting;
import com.elrefen.messenger.settings.SettingsNavigator;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingCommsSettingsPresenter_Factory implements Factory<MarketingCommsSettingsPresenter> {
  public Provider<SaveMarketingCommsSetting> saveSetting;
  public Provider<LoadMarketingCommsSetting> loadSetting;
  public Provider<TimeProvider> timeProvider;
  public Provider<SettingsNavigator> navigator;
  public Provider<SettingsAnalyticsTracker> analyticsTracker;

  @Override
  public MarketingCommsSettingsPresenter get() {
    return new MarketingCommsSettingsPresenter(saveSetting.get(), loadSetting.get(), timeProvider.get(), navigator.get(), analyticsTracker.get());
  }
}
