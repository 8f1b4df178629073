/*
 * Builds AccountWidgetSettingsViewModel instances for dagger. The seven javax.inject providers are
 * fixed at construction, and each get() pulls one value from every provider and passes them to the
 * view model's constructor. Nothing is cached here, so every get() returns a new view model.
 * Whether its dependencies are fresh or shared depends on how each provider is bound.
 */
package com.elrefen.accountwidget.ui;

import com.elrefen.accountwidget.adapter.HasLoggedAccount;
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptions;
import com.elrefen.accountwidget.subscriptions.domain.SetCurrentWidgetSubscription;
import com.elrefen.statistics.analytics.AccountWidgetAnalyticsTracker;
import com.elrefen.ui.feedback.FeedbackProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWidgetSettingsViewModel_Factory
    implements Factory<AccountWidgetSettingsViewModel> {
  public final Provider<SetCurrentWidgetSubscription> setCurrentWidgetSubscriptionProvider;

  public final Provider<GetWidgetSubscriptions> getWidgetSubscriptionsProvider;

  public final Provider<CloseActivityActionCommand> closeActivityActionCommandProvider;

  public final Provider<SaveWidgetSettingsAndCloseActivityActionCommand>
      saveSettingsActionCommandProvider;

  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public final Provider<FeedbackProvider> feedbackProvider;

  public final Provider<AccountWidgetAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs. Each field is final and set exactly once here.
   */
  public AccountWidgetSettingsViewModel_Factory(
      Provider<SetCurrentWidgetSubscription> setCurrentWidgetSubscriptionProvider,
      Provider<GetWidgetSubscriptions> getWidgetSubscriptionsProvider,
      Provider<CloseActivityActionCommand> closeActivityActionCommandProvider,
      Provider<SaveWidgetSettingsAndCloseActivityActionCommand> saveSettingsActionCommandProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider,
      Provider<FeedbackProvider> feedbackProvider,
      Provider<AccountWidgetAnalyticsTracker> analyticsTrackerProvider) {
    this.setCurrentWidgetSubscriptionProvider = setCurrentWidgetSubscriptionProvider;
    this.getWidgetSubscriptionsProvider = getWidgetSubscriptionsProvider;
    this.closeActivityActionCommandProvider = closeActivityActionCommandProvider;
    this.saveSettingsActionCommandProvider = saveSettingsActionCommandProvider;
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
    this.feedbackProvider = feedbackProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public AccountWidgetSettingsViewModel get() {
    // Each provider is called once per get(), left to right, in the order the view model
    // constructor declares its parameters. Those parameters are the set-subscription and
    // get-subscriptions use cases, the close and save-and-close commands, the logged-account
    // check, feedback and the analytics tracker.
    return new AccountWidgetSettingsViewModel(
        setCurrentWidgetSubscriptionProvider.get(),
        getWidgetSubscriptionsProvider.get(),
        closeActivityActionCommandProvider.get(),
        saveSettingsActionCommandProvider.get(),
        hasLoggedAccountProvider.get(),
        feedbackProvider.get(),
        analyticsTrackerProvider.get());
  }
}
