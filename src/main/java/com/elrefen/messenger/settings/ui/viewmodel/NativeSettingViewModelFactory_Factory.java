/*
 * Dagger Factory that builds NativeSettingViewModelFactory. Each get() call asks each of the six
 * providers for an instance once and constructs a new factory object from them.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import com.elrefen.messenger.settings.SettingsNavigator;
import com.elrefen.messenger.settings.usecase.HideHighlightedSetting;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;
import com.elrefen.support.area.domain.IsSupportAreaEnabled;
import com.elrefen.support.area.domain.IsTicketingEnabled;
import com.elrefen.userevents.domain.usecases.SendUserEvent;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The provider fields must be set before get() runs, because get() calls each one directly.
 */
public final class NativeSettingViewModelFactory_Factory implements Factory<NativeSettingViewModelFactory> {
  public Provider<SettingsNavigator> navigatorProvider;

  public Provider<SettingsAnalyticsTracker> analyticsTrackerProvider;

  public Provider<IsSupportAreaEnabled> isSupportAreaEnabledProvider;

  public Provider<IsTicketingEnabled> isTicketingEnabledProvider;

  public Provider<HideHighlightedSetting> hideHighlightedSettingProvider;

  public Provider<SendUserEvent> sendUserEventProvider;

  @Override
  public NativeSettingViewModelFactory get() {
    // The arguments are passed in constructor order: navigator, analytics tracker, support-area
    // flag, ticketing flag, highlight hider, user events.
    return new NativeSettingViewModelFactory(navigatorProvider.get(), analyticsTrackerProvider.get(), isSupportAreaEnabledProvider.get(), isTicketingEnabledProvider.get(), hideHighlightedSettingProvider.get(), sendUserEventProvider.get());
  }
}
