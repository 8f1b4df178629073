/*
 * Dagger factory that makes a HideHighlightedSetting from a VisitHighlightedSetting and an
 * IsHighlightedSetting, each taken from its provider on every get() call. Both fields are public
 * and stay unset until the wiring code assigns them.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.usersettings.domain.VisitHighlightedSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideHighlightedSetting_Factory implements Factory<HideHighlightedSetting> {
  public Provider<VisitHighlightedSetting> visitHighlightedSettingProvider;
  public Provider<IsHighlightedSetting> isHighlightedSettingProvider;

  @Override
  public HideHighlightedSetting get() {
    return new HideHighlightedSetting(visitHighlightedSettingProvider.get(), isHighlightedSettingProvider.get());
  }
}
