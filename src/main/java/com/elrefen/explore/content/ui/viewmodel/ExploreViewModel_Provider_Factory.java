/*
 * Assembles an ExploreViewModel.Provider from eleven dependencies, each read from its own public
 * Provider field when get() runs. They cover the content use cases (get, refresh, clear), tracking
 * start and stop, no-connection feedback together with a ConnectionMonitor, user status,
 * notification hiding, and a ViewModelFactory. Nothing is cached here, so every get() call
 * constructs a distinct ExploreViewModel.Provider.
 */
package com.elrefen.explore.content.ui.viewmodel;

import com.elrefen.explore.connectivity.usecase.ResetNoConnectionFeedback;
import com.elrefen.explore.connectivity.usecase.ShowNoConnectionFeedback;
import com.elrefen.explore.content.ui.viewmodel.factory.ViewModelFactory;
import com.elrefen.explore.content.usecase.ClearContent;
import com.elrefen.explore.content.usecase.GetContent;
import com.elrefen.explore.content.usecase.RefreshExploreContent;
import com.elrefen.explore.content.usecase.StartTracking;
import com.elrefen.explore.content.usecase.StopTracking;
import com.elrefen.explore.notification.domain.HideNotification;
import com.elrefen.explore.userstatus.usecase.GetUserStatus;
import com.elrefen.messenger.core.services.ConnectionMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExploreViewModel_Provider_Factory implements Factory<ExploreViewModel.Provider> {
  public Provider<GetContent> getContentProvider;

  public Provider<RefreshExploreContent> refreshExploreContentProvider;

  public Provider<ClearContent> clearContentProvider;

  public Provider<HideNotification> hideNotificationProvider;

  public Provider<GetUserStatus> getUserStatusProvider;

  public Provider<StartTracking> startTrackingProvider;

  public Provider<StopTracking> stopTrackingProvider;

  public Provider<ShowNoConnectionFeedback> showNoConnectionFeedbackProvider;

  public Provider<ResetNoConnectionFeedback> resetNoConnectionFeedbackProvider;

  public Provider<ConnectionMonitor> connectionMonitorProvider;

  public Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * All eleven fields must be set before this runs, because a null field throws
   * NullPointerException when its get() is reached. Java evaluates the arguments left to right, so
   * the providers are queried in the listed order, which matches the constructor's parameter
   * order.
   */
  @Override
  public ExploreViewModel.Provider get() {
    return new ExploreViewModel.Provider(
        getContentProvider.get(),
        refreshExploreContentProvider.get(),
        clearContentProvider.get(),
        hideNotificationProvider.get(),
        getUserStatusProvider.get(),
        startTrackingProvider.get(),
        stopTrackingProvider.get(),
        showNoConnectionFeedbackProvider.get(),
        resetNoConnectionFeedbackProvider.get(),
        connectionMonitorProvider.get(),
        viewModelFactoryProvider.get());
  }
}
