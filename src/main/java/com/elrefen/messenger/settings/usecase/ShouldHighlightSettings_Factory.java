/*
 * Dagger factory that combines a ShouldDisplayAvatarTooltip and a HaveHighlightedSettings, taken
 * from their providers in that order, into a new ShouldHighlightSettings on each get(). Both
 * public fields need assigning before the first call.
 */
package com.elrefen.messenger.settings.usecase;

import com.elrefen.usersettings.domain.HaveHighlightedSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldHighlightSettings_Factory implements Factory<ShouldHighlightSettings> {
  public Provider<ShouldDisplayAvatarTooltip> shouldDisplayAvatarTooltipProvider;
  public Provider<HaveHighlightedSettings> haveHighlightedSettingsProvider;

  @Override
  public ShouldHighlightSettings get() {
    return new ShouldHighlightSettings(shouldDisplayAvatarTooltipProvider.get(), haveHighlightedSettingsProvider.get());
  }
}
