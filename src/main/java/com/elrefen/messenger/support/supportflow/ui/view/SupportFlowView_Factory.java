/*
 * Produces SupportFlowView instances from six providers, one of which yields the
 * OpenDiagnosticFlow command that OpenDiagnosticFlow_Factory builds. Both the static create method
 * and the constructor take the same six providers in the same order and store them in final
 * fields, so the set of providers is fixed for the factory's lifetime. get() then draws one value
 * from each provider and builds a new view on every call.
 */
package com.elrefen.messenger.support.supportflow.ui.view;

import android.content.Context;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.support.diagnostics.ui.actioncommand.OpenDiagnosticFlow;
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector;
import com.elrefen.support.ticketing.ui.animations.SupportFlowAnimator;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupportFlowView_Factory implements Factory<SupportFlowView> {
  public final Provider<SoftKeyboardDetector> softKeyboardDetectorProvider;

  public final Provider<SupportFlowAnimator> supportFlowAnimatorProvider;

  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<OpenDiagnosticFlow> openDiagnosticFlowProvider;

  public final Provider<Context> contextProvider;

  public SupportFlowView_Factory(
      Provider<SoftKeyboardDetector> softKeyboardDetectorProvider,
      Provider<SupportFlowAnimator> supportFlowAnimatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeedbackProvider> feedbackProvider,
      Provider<OpenDiagnosticFlow> openDiagnosticFlowProvider,
      Provider<Context> contextProvider) {
    this.softKeyboardDetectorProvider = softKeyboardDetectorProvider;
    this.supportFlowAnimatorProvider = supportFlowAnimatorProvider;
    this.resourceProvider = resourceProvider;
    this.feedbackProvider = feedbackProvider;
    this.openDiagnosticFlowProvider = openDiagnosticFlowProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * A static entry point equivalent to calling the constructor. It does no caching, so two calls
   * give two independent factories over the same providers.
   */
  public static SupportFlowView_Factory create(
      Provider<SoftKeyboardDetector> softKeyboardDetectorProvider,
      Provider<SupportFlowAnimator> supportFlowAnimatorProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FeedbackProvider> feedbackProvider,
      Provider<OpenDiagnosticFlow> openDiagnosticFlowProvider,
      Provider<Context> contextProvider) {
    return new SupportFlowView_Factory(
        softKeyboardDetectorProvider,
        supportFlowAnimatorProvider,
        resourceProvider,
        feedbackProvider,
        openDiagnosticFlowProvider,
        contextProvider);
  }

  @Override
  public SupportFlowView get() {
    // This argument order matches both create and the constructor, and it decides the order in
    // which providers are queried. Because the Context is fetched last, a failure in any earlier
    // provider means it is never requested.
    return new SupportFlowView(
        softKeyboardDetectorProvider.get(),
        supportFlowAnimatorProvider.get(),
        resourceProvider.get(),
        feedbackProvider.get(),
        openDiagnosticFlowProvider.get(),
        contextProvider.get());
  }
}
