/*
 * Builds a ManageSessionViewModel from six providers and fetches each dependency anew on every
 * get(); no instance is cached.
 */
package com.elrefen.messenger.settingsdetail.ui.viewmodel;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.managesessions.domain.CloseSessions;
import com.elrefen.managesessions.domain.GetDeviceSession;
import com.elrefen.managesessions.domain.GetOtherDeviceSessions;
import com.elrefen.messenger.settingsdetail.ui.ManageSessionFeedbackProvider;
import com.elrefen.statistics.analytics.SettingsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSessionViewModel_Factory
    implements Factory<ManageSessionViewModel> {

  /**
   * The provider fields are public and no constructor sets them, so all six must be assigned
   * before get(), which dereferences each one.
   */
  public Provider<ManageSessionFeedbackProvider> feedbackProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<SettingsAnalyticsTracker> settingsAnalyticsTracker;

  public Provider<CloseSessions> closeSessionsProvider;

  public Provider<GetDeviceSession> getDeviceSessionProvider;

  public Provider<GetOtherDeviceSessions> getOtherDeviceSessionsProvider;

  @Override
  public ManageSessionViewModel get() {
    return new ManageSessionViewModel(
        feedbackProvider.get(),
        resourceProvider.get(),
        settingsAnalyticsTracker.get(),
        closeSessionsProvider.get(),
        getDeviceSessionProvider.get(),
        getOtherDeviceSessionsProvider.get());
  }
}
