/*
 * Builds a SignUpWithEmailViewModel by taking one instance from each of eight Provider fields and
 * passing them to its constructor. No constructor here sets the fields, so every field must be
 * assigned before get is called, and an unassigned provider makes get throw a
 * NullPointerException.
 */
package com.elrefen.messenger.global.signup.viewmodel;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.signup.SignUpNavigator;
import com.elrefen.messenger.global.signup.interactor.SignUpWithEmail;
import com.elrefen.messenger.global.signup.view.SignUpAbortConfirmationFactory;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.statistics.analytics.GlobalRegistrationAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpWithEmailViewModel_Factory implements Factory<SignUpWithEmailViewModel> {
  public Provider<ToolBarViewModel> toolBarViewModelProvider;

  public Provider<ConnectionMonitor> connectionMonitorProvider;

  public Provider<SignUpWithEmail> signUpWithEmailProvider;

  public Provider<SignUpNavigator> signUpNavigatorProvider;

  public Provider<SignUpAbortConfirmationFactory> abortConfirmationFactoryProvider;

  public Provider<FeedbackFactory> feedbackFactoryProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<GlobalRegistrationAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public SignUpWithEmailViewModel get() {
    // Each call asks every provider again and builds a new view model, so callers that need one
    // shared instance must keep it themselves.
    return new SignUpWithEmailViewModel(
        toolBarViewModelProvider.get(),
        connectionMonitorProvider.get(),
        signUpWithEmailProvider.get(),
        signUpNavigatorProvider.get(),
        abortConfirmationFactoryProvider.get(),
        feedbackFactoryProvider.get(),
        resourceProviderProvider.get(),
        analyticsTrackerProvider.get());
  }
}
