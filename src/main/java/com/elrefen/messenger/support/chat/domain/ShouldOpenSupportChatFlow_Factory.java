/*
 * Builds a new ShouldOpenSupportChatFlow on every get() call by resolving nine provider fields and
 * passing their values to its constructor. The fields are public and assigned from outside, since
 * the class declares no constructor of its own. All nine must be set before get() runs, because
 * each one is dereferenced unconditionally on every call.
 */
package com.elrefen.messenger.support.chat.domain;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker;
import com.elrefen.support.chat.config.domain.GetSupportChatSessionConfig;
import com.elrefen.support.chat.domain.CanStartSupportChatConversation;
import com.elrefen.support.chat.domain.GetSupportChatWorkingHoursMessage;
import com.elrefen.support.chat.domain.StartSupportChatConversation;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldOpenSupportChatFlow_Factory implements Factory<ShouldOpenSupportChatFlow> {
  public Provider<SupportConversationAnalyticsTracker> conversationAnalyticsTrackerProvider;

  public Provider<ConnectionMonitor> connectionMonitorProvider;

  public Provider<FeedbackProvider> feedbackProvider;

  public Provider<CanStartSupportChatConversation> canStartChatConversationProvider;

  public Provider<GetSupportChatWorkingHoursMessage> workingHoursMessageProvider;

  public Provider<StartSupportChatConversation> startChatConversationProvider;

  public Provider<GetSupportChatSessionConfig> sessionConfigProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * Providers are resolved left to right in the argument list, so each get() calls every provider
   * once, in field order, and hands the results positionally to the constructor. Reordering these
   * arguments needs a matching change to the constructor's parameter list.
   */
  @Override
  public ShouldOpenSupportChatFlow get() {
    return new ShouldOpenSupportChatFlow(
        conversationAnalyticsTrackerProvider.get(),
        connectionMonitorProvider.get(),
        feedbackProvider.get(),
        canStartChatConversationProvider.get(),
        workingHoursMessageProvider.get(),
        startChatConversationProvider.get(),
        sessionConfigProvider.get(),
        resourceProvider.get(),
        deferredFactoryProvider.get());
  }
}
