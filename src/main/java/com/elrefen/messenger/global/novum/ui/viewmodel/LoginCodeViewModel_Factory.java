/*
 * Builds a LoginCodeViewModel on each get() call by taking one value from each of its thirteen
 * providers and passing them to the constructor. The provider fields are public and are not
 * assigned here, so each must be set before get() is called.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.usecase.LoadCodeConfig;
import com.elrefen.messenger.global.novum.usecase.LoginWithCode;
import com.elrefen.messenger.global.novum.usecase.LoginWithSocialOAuth;
import com.elrefen.messenger.global.novum.usecase.ResendCode;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.messenger.verifyphone.receiver.SmsReceiverManager;
import com.elrefen.statistics.analytics.NovumLoginAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginCodeViewModel_Factory implements Factory<LoginCodeViewModel> {
  public Provider<ToolBarViewModel> toolBarViewModelProvider;

  public Provider<FeedbackFactory> feedbackFactoryProvider;

  public Provider<ResendCode> resendCodeProvider;

  public Provider<LoginNavigator> loginNavigatorProvider;

  public Provider<LoadCodeConfig> loadCodeConfigProvider;

  public Provider<LoginWithCode> loginWithCodeProvider;

  public Provider<LoginWithSocialOAuth> loginWithSocialOAuthProvider;

  /**
   * Unlike its name, this holds a Provider of TimeProvider, not the TimeProvider itself.
   */
  public Provider<TimeProvider> timeProvider;

  public Provider<ResourceProvider> resourceProvider;

  public Provider<JobDispatcher> jobDispatcherProvider;

  public Provider<BusQueue> busQueueProvider;

  public Provider<SmsReceiverManager> smsReceiverManagerProvider;

  public Provider<NovumLoginAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public LoginCodeViewModel get() {
    // Arguments follow the constructor's parameter order, in which loginWithSocialOAuth comes
    // seventh, ahead of timeProvider. Each call asks every provider again, so whether dependencies
    // are shared between view models depends on the providers.
    return new LoginCodeViewModel(
        toolBarViewModelProvider.get(),
        feedbackFactoryProvider.get(),
        resendCodeProvider.get(),
        loginNavigatorProvider.get(),
        loadCodeConfigProvider.get(),
        loginWithCodeProvider.get(),
        loginWithSocialOAuthProvider.get(),
        timeProvider.get(),
        resourceProvider.get(),
        jobDispatcherProvider.get(),
        busQueueProvider.get(),
        smsReceiverManagerProvider.get(),
        analyticsTrackerProvider.get());
  }
}
