/*
 * Builds the recents-screen variant of the login-with-a-new-number command. It mirrors the
 * contacts variant but takes a ConversationsAnalyticsTracker. The tracker provider and the inner
 * LoginWithANewNumberActionCommand provider are stored at construction. Both are resolved on every
 * get() call, and the results are handed to a new tracking command.
 */
package com.elrefen.messenger.multiplan.action.tracking;

import com.elrefen.messenger.multiplan.action.LoginWithANewNumberActionCommand;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithANewNumberActionCommandWithTrackingFromRecents_Factory implements Factory<LoginWithANewNumberActionCommandWithTrackingFromRecents> {
  public final Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider;

  /**
   * The inner command is requested lazily, so its account-disabling and routing dependencies are
   * resolved only inside get().
   */
  public final Provider<LoginWithANewNumberActionCommand> loginWithANewNumberActionCommandProvider;

  public LoginWithANewNumberActionCommandWithTrackingFromRecents_Factory(
      Provider<ConversationsAnalyticsTracker> conversationsAnalyticsTrackerProvider,
      Provider<LoginWithANewNumberActionCommand> loginWithANewNumberActionCommandProvider) {
    this.conversationsAnalyticsTrackerProvider = conversationsAnalyticsTrackerProvider;
    this.loginWithANewNumberActionCommandProvider = loginWithANewNumberActionCommandProvider;
  }

  @Override
  public LoginWithANewNumberActionCommandWithTrackingFromRecents get() {
    // Argument order is the conversations tracker, then the wrapped login command.
    return new LoginWithANewNumberActionCommandWithTrackingFromRecents(conversationsAnalyticsTrackerProvider.get(), loginWithANewNumberActionCommandProvider.get());
  }
}
