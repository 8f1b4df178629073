/*
 * Builds a new VerifyPhonePresenter on each get call, taking every dependency from its provider at
 * that moment.
 */
package com.elrefen.messenger.verifyphone.presenter;

import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.session.UserInfo;
import com.elrefen.messenger.verifyphone.ReturnMainActionProvider;
import com.elrefen.messenger.verifyphone.ioc.VerificationStateMachine;
import com.elrefen.messenger.verifyphone.receiver.SmsReceiverManager;
import com.elrefen.statistics.analytics.GlobalRegistrationAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {
  /**
   * All nine provider fields must be set before get is called, because get reads every one of
   * them.
   */
  public Provider<UserInfo> userInfoProvider;

  public Provider<VerificationStateMachine> stateMachineProvider;

  public Provider<BusQueue> busQueueProvider;

  public Provider<ReturnMainActionProvider> returnMainActionProviderProvider;

  public Provider<MainThread> mainThreadProvider;

  public Provider<LoginNavigator> loginNavigatorProvider;

  public Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public Provider<SmsReceiverManager> smsReceiverManagerProvider;

  public Provider<GlobalRegistrationAnalyticsTracker> analyticsTrackerProvider;

  @Override
  public VerifyPhonePresenter get() {
    // Arguments follow the constructor's order, not the field order: busQueue comes third and
    // returnMainActionProvider fourth. Each presenter built here registers itself with the state
    // machine it receives.
    return new VerifyPhonePresenter(
        userInfoProvider.get(),
        stateMachineProvider.get(),
        busQueueProvider.get(),
        returnMainActionProviderProvider.get(),
        mainThreadProvider.get(),
        loginNavigatorProvider.get(),
        hasLoggedAccountProvider.get(),
        smsReceiverManagerProvider.get(),
        analyticsTrackerProvider.get());
  }
}
