/*
 * Assembles an OpenSupportChatPresenter on each get() call from twelve providers, passing one
 * value from each to the presenter constructor in a fixed order. The providers are public,
 * non-final fields with no constructor, so all of them must be assigned before get() runs, or it
 * throws NullPointerException. Every call builds a fresh presenter and asks each provider again.
 */
package com.elrefen.messenger.support.chat.ui.presenter;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.support.chat.domain.GetSupportChatCategoriesStep;
import com.elrefen.support.chat.domain.GetSupportChatDescriptionStep;
import com.elrefen.support.chat.domain.GetSupportChatWorkingHoursMessage;
import com.elrefen.support.chat.domain.RemoveSupportChatCategorySelected;
import com.elrefen.support.chat.domain.SetSupportChatCategorySelected;
import com.elrefen.support.chat.domain.StartSupportChatConversation;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenSupportChatPresenter_Factory
    implements Factory<OpenSupportChatPresenter> {
  /**
   * Holds a Provider of a ResourceProvider, so one get() in the factory yields the
   * ResourceProvider object itself; feedbackProvider below follows the same pattern.
   */
  public Provider<ResourceProvider> resourceProvider;

  public Provider<FeedbackProvider> feedbackProvider;

  public Provider<GetSupportChatCategoriesStep> getSupportChatCategoriesStepProvider;

  public Provider<GetSupportChatDescriptionStep> getSupportChatDescriptionStepProvider;

  public Provider<GetSupportChatSessionConfig> getSupportChatSessionConfigProvider;

  /**
   * Supplies the action command the presenter uses to open a support conversation, as opposed to
   * the start-conversation step two fields below.
   */
  public Provider<OpenSupportConversationActionCommand> openSupportConversationActionCommandProvider;

  public Provider<StartSupportChatConversation> startSupportChatConversationProvider;

  public Provider<SetSupportChatCategorySelected> setSupportChatCategorySelectedProvider;

  public Provider<RemoveSupportChatCategorySelected> removeSupportChatCategorySelectedProvider;

  public Provider<GetSupportChatWorkingHoursMessage> getSupportChatWorkingHoursMessageProvider;

  public Provider<ConnectionMonitor> connectionMonitorProvider;

  public Provider<SupportConversationAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public OpenSupportChatPresenter get() {
    // The argument order must match the presenter constructor exactly, with the analytics tracker
    // last; each value comes from its provider at the moment of this call.
    return new OpenSupportChatPresenter(
        resourceProvider.get(),
        feedbackProvider.get(),
        getSupportChatCategoriesStepProvider.get(),
        getSupportChatDescriptionStepProvider.get(),
        getSupportChatSessionConfigProvider.get(),
        openSupportConversationActionCommandProvider.get(),
        startSupportChatConversationProvider.get(),
        setSupportChatCategorySelectedProvider.get(),
        removeSupportChatCategorySelectedProvider.get(),
        getSupportChatWorkingHoursMessageProvider.get(),
        connectionMonitorProvider.get(),
        analyticsTrackerProvider.get());
  }
}
