/*
 * Builds a SettingsViewModel for Dagger by taking one instance from each of eighteen providers and
 * passing them to the view model's constructor. The providers sit in public, non-final fields, and
 * no constructor sets them, so the wiring code must assign every field before get() runs. Each
 * get() call constructs a new SettingsViewModel. Whether the dependencies inside are shared or
 * fresh depends on what each provider returns.
 */
package com.elrefen.messenger.settings.ui.viewmodel;

import com.elrefen.messenger.login.task.GetUserProfileData;
import com.elrefen.messenger.settings.SettingsNavigator;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.messenger.settings.ui.AvatarTooltipListenerHandler;
import com.elrefen.messenger.settings.usecase.GetOwnProfile;
import com.elrefen.messenger.settings.usecase.HideHighlightedSetting;
import com.elrefen.messenger.settings.usecase.IsHighlightedSetting;
import com.elrefen.messenger.settings.usecase.MarkAvatarTooltipAsShown;
import com.elrefen.messenger.settings.usecase.ShouldDisplayAvatarTooltip;
import com.elrefen.statistics.analytics.OwnProfileAnalyticsTracker;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;
import com.elrefen.userevents.domain.usecases.SendUserEvent;
import com.elrefen.usersettings.domain.GetUserSettings;
import com.elrefen.usersettings.domain.GetUserSettingsFromKey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * All eighteen fields start as null. If any one is left unassigned, get() throws
   * NullPointerException when it reaches that provider.
   */
  public Provider<GetOwnProfile> getOwnProfileProvider;
  public Provider<OwnProfileChangeDispatcher> ownProfileChangeDispatcherProvider;
  public Provider<HeaderItemViewModel> headerItemViewModelProvider;
  public Provider<FooterItemViewModel> footerItemViewModelProvider;
  public Provider<SettingsNavigator> settingsNavigatorProvider;
  public Provider<GetUserSettings> getUserSettingsProvider;
  public Provider<NativeSettingViewModelFactory> nativeSettingViewModelFactoryProvider;
  public Provider<SettingIconProvider> settingIconProvider;
  public Provider<GetUserSettingsFromKey> getUserSettingsFromKeyProvider;
  public Provider<SettingsAnalyticsTracker> settingsAnalyticsTrackerProvider;
  public Provider<GetUserProfileData> getUserProfileDataProvider;
  public Provider<HideHighlightedSetting> hideHighlightedSettingProvider;
  public Provider<IsHighlightedSetting> isHighlightedSettingProvider;
  public Provider<SendUserEvent> sendUserEventProvider;
  public Provider<ShouldDisplayAvatarTooltip> shouldDisplayAvatarTooltipProvider;
  public Provider<AvatarTooltipListenerHandler> avatarTooltipListenerHandlerProvider;
  public Provider<MarkAvatarTooltipAsShown> markAvatarTooltipAsShownProvider;
  public Provider<OwnProfileAnalyticsTracker> ownProfileAnalyticsTrackerProvider;

  @Override
  public SettingsViewModel get() {
    // Arguments follow the SettingsViewModel constructor's parameter order, so a dependency that
    // is added, removed or moved means editing both the field list and this argument list. Java
    // evaluates the providers left to right, so a provider that throws stops the build before the
    // later providers are asked.
    return new SettingsViewModel(
        getOwnProfileProvider.get(),
        ownProfileChangeDispatcherProvider.get(),
        headerItemViewModelProvider.get(),
        footerItemViewModelProvider.get(),
        settingsNavigatorProvider.get(),
        getUserSettingsProvider.get(),
        nativeSettingViewModelFactoryProvider.get(),
        settingIconProvider.get(),
        getUserSettingsFromKeyProvider.get(),
        settingsAnalyticsTrackerProvider.get(),
        getUserProfileDataProvider.get(),
        hideHighlightedSettingProvider.get(),
        isHighlightedSettingProvider.get(),
        sendUserEventProvider.get(),
        shouldDisplayAvatarTooltipProvider.get(),
        avatarTooltipListenerHandlerProvider.get(),
        markAvatarTooltipAsShownProvider.get(),
        ownProfileAnalyticsTrackerProvider.get());
  }
}
