/*
 * Assembles a SupportDiagnosticsPresenter from thirteen providers held in public, non-final
 * fields. There is no constructor, so a caller must assign every field before calling get(). get()
 * then asks each provider for exactly one value and hands the results to the presenter
 * constructor. Every call returns a separate presenter, and reassigning a field affects only
 * presenters built afterward.
 */
package com.elrefen.messenger.support.diagnostics.ui.presenter;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.support.chat.ui.actioncommand.OpenSupportConversationActionCommand;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.messenger.ui.component.view.actions.CopyToClipboardActionWithFeedback;
import com.elrefen.statistics.analytics.SupportAreaAnalyticsTracker;
import com.elrefen.support.chat.domain.GetSupportChatWorkingHoursMessage;
import com.elrefen.support.chat.domain.HandoverToSupportChat;
import com.elrefen.support.diagnostics.domain.CloseWorkflow;
import com.elrefen.support.diagnostics.domain.GetCurrentWorkflowStep;
import com.elrefen.support.diagnostics.domain.RetryDiagnosticRequest;
import com.elrefen.support.diagnostics.domain.SendAnswer;
import com.elrefen.support.diagnostics.domain.StartDiagnosticsWorkflow;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportDiagnosticsPresenter_Factory
    implements Factory<SupportDiagnosticsPresenter> {
  /**
   * None of these fields is set by the class itself. If one is left unassigned, it stays null and
   * get() throws NullPointerException when it dereferences that provider.
   */
  public Provider<ResourceProvider> resourceProvider;

  public Provider<StartDiagnosticsWorkflow> startDiagnosticsWorkflowProvider;

  public Provider<CloseWorkflow> closeWorkflowProvider;

  public Provider<GetCurrentWorkflowStep> getCurrentWorkflowStepProvider;

  public Provider<SendAnswer> sendAnswerProvider;

  public Provider<RetryDiagnosticRequest> retryDiagnosticRequestProvider;

  public Provider<OpenSupportConversationActionCommand>
      openSupportConversationActionCommandProvider;

  public Provider<CopyToClipboardActionWithFeedback> copyToClipboardActionProvider;

  public Provider<FeedbackProvider> feedbackProvider;

  public Provider<ScreenTransitionController> screenTransitionControllerProvider;

  public Provider<SupportAreaAnalyticsTracker> supportAreaAnalyticsTrackerProvider;

  public Provider<HandoverToSupportChat> handoverToSupportChatProvider;

  public Provider<GetSupportChatWorkingHoursMessage> getSupportChatWorkingHoursMessageProvider;

  @Override
  public SupportDiagnosticsPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order,
    // resourceProvider first and getSupportChatWorkingHoursMessageProvider last. If a provider
    // throws, later providers are never called and no presenter is created. The list must keep
    // matching the presenter constructor's parameter order.
    return new SupportDiagnosticsPresenter(resourceProvider.get(),
        startDiagnosticsWorkflowProvider.get(),
        closeWorkflowProvider.get(),
        getCurrentWorkflowStepProvider.get(),
        sendAnswerProvider.get(),
        retryDiagnosticRequestProvider.get(),
        openSupportConversationActionCommandProvider.get(),
        copyToClipboardActionProvider.get(),
        feedbackProvider.get(),
        screenTransitionControllerProvider.get(),
        supportAreaAnalyticsTrackerProvider.get(),
        handoverToSupportChatProvider.get(),
        getSupportChatWorkingHoursMessageProvider.get());
  }
}
