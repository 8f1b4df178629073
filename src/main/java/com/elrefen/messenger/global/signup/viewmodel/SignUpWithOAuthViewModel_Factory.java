/*
 * Builds a SignUpWithOAuthViewModel from nine public Provider fields, calling each provider once
 * per get and creating a new view model each time. No constructor sets the fields, so all of them
 * must be assigned before get, or it throws a NullPointerException.
 */
package com.elrefen.messenger.global.signup.viewmodel;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.signup.SignUpNavigator;
import com.elrefen.messenger.global.signup.interactor.SignUpWithOAuthToken;
import com.elrefen.messenger.global.signup.view.SignUpAbortConfirmationFactory;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.social.facebook.FacebookLogin;
import com.elrefen.statistics.analytics.GlobalRegistrationAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpWithOAuthViewModel_Factory implements Factory<SignUpWithOAuthViewModel> {
  public Provider<ToolBarViewModel> toolBarViewModelProvider;

  public Provider<ConnectionMonitor> connectionMonitorProvider;

  public Provider<SignUpWithOAuthToken> signUpWithOAuthTokenProvider;

  public Provider<SignUpNavigator> signUpNavigatorProvider;

  public Provider<FeedbackFactory> feedbackFactoryProvider;

  public Provider<SignUpAbortConfirmationFactory> abortConfirmationFactoryProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<FacebookLogin> facebookLoginProvider;

  public Provider<GlobalRegistrationAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public SignUpWithOAuthViewModel get() {
    // The arguments follow the view model's constructor order, where feedbackFactory comes before
    // abortConfirmationFactory and facebookLogin comes just before the analytics tracker; these
    // types all differ, so a swap would not compile.
    return new SignUpWithOAuthViewModel(
        toolBarViewModelProvider.get(),
        connectionMonitorProvider.get(),
        signUpWithOAuthTokenProvider.get(),
        signUpNavigatorProvider.get(),
        feedbackFactoryProvider.get(),
        abortConfirmationFactoryProvider.get(),
        resourceProviderProvider.get(),
        facebookLoginProvider.get(),
        analyticsTrackerProvider.get());
  }
}
