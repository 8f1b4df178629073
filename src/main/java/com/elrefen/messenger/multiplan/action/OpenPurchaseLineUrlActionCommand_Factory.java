/*
 * Supplies OpenPurchaseLineUrlActionCommand instances. It holds providers for the Activity, the
 * UrlNavigator and the GetIPCommsConfig use case. The constructor only stores them. Each get()
 * resolves all three at call time, so the command receives whichever Activity the activity
 * provider yields when it is requested, not one captured earlier.
 */
package com.elrefen.messenger.multiplan.action;

import android.app.Activity;

import com.elrefen.messenger.ipcomms.usecase.GetIPCommsConfig;
import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenPurchaseLineUrlActionCommand_Factory implements Factory<OpenPurchaseLineUrlActionCommand> {
  public final Provider<Activity> activityProvider;

  public final Provider<UrlNavigator> urlNavigatorProvider;

  public final Provider<GetIPCommsConfig> ipCommsConfigProvider;

  public OpenPurchaseLineUrlActionCommand_Factory(Provider<Activity> activityProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<GetIPCommsConfig> ipCommsConfigProvider) {
    this.activityProvider = activityProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.ipCommsConfigProvider = ipCommsConfigProvider;
  }

  @Override
  public OpenPurchaseLineUrlActionCommand get() {
    // Arguments go in the constructor's order: activity, URL navigator, then IP comms config use
    // case.
    return new OpenPurchaseLineUrlActionCommand(activityProvider.get(), urlNavigatorProvider.get(), ipCommsConfigProvider.get());
  }
}
