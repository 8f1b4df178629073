/*
 * Dagger factory that creates an AssistantErrorPresenter from an analytics tracker, a use case for
 * the support chat's working-hours message, and a ResourceProvider.
 */
package com.elrefen.messenger.assistant.ui.presenter;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.statistics.analytics.AssistantAnalyticsTracker;
import com.elrefen.support.chat.domain.GetSupportChatWorkingHoursMessage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssistantErrorPresenter_Factory implements Factory<AssistantErrorPresenter> {
  public Provider<AssistantAnalyticsTracker> analyticsTrackerProvider;

  public Provider<GetSupportChatWorkingHoursMessage> getSupportChatWorkingHoursMessageProvider;

  public Provider<ResourceProvider> resourceProvider;

  /**
   * All three provider fields must be assigned before get(); every call resolves each of them once
   * and returns a new presenter.
   */
  @Override
  public AssistantErrorPresenter get() {
    return new AssistantErrorPresenter(analyticsTrackerProvider.get(), getSupportChatWorkingHoursMessageProvider.get(), resourceProvider.get());
  }
}
