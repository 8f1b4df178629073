/*
 * Builds the contacts-screen variant of the login-with-a-new-number command. This variant pairs a
 * ContactsAnalyticsTracker with an inner LoginWithANewNumberActionCommand. Both come from
 * providers held since construction and are resolved only when get() runs. So the inner command's
 * own dependencies are also looked up at call time.
 */
package com.elrefen.messenger.multiplan.action.tracking;

import com.elrefen.messenger.multiplan.action.LoginWithANewNumberActionCommand;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginWithANewNumberActionCommandWithTrackingFromContacts_Factory implements Factory<LoginWithANewNumberActionCommandWithTrackingFromContacts> {
  public final Provider<ContactsAnalyticsTracker> contactsAnalyticsTrackerProvider;

  /**
   * The inner command arrives through a Provider rather than as an instance, so producing it is
   * deferred until get().
   */
  public final Provider<LoginWithANewNumberActionCommand> loginWithANewNumberActionCommandProvider;

  public LoginWithANewNumberActionCommandWithTrackingFromContacts_Factory(
      Provider<ContactsAnalyticsTracker> contactsAnalyticsTrackerProvider,
      Provider<LoginWithANewNumberActionCommand> loginWithANewNumberActionCommandProvider) {
    this.contactsAnalyticsTrackerProvider = contactsAnalyticsTrackerProvider;
    this.loginWithANewNumberActionCommandProvider = loginWithANewNumberActionCommandProvider;
  }

  @Override
  public LoginWithANewNumberActionCommandWithTrackingFromContacts get() {
    // Tracker first, wrapped command second, matching the tracking command's constructor.
    return new LoginWithANewNumberActionCommandWithTrackingFromContacts(contactsAnalyticsTrackerProvider.get(), loginWithANewNumberActionCommandProvider.get());
  }
}
