/*
 * Assembles a MultiplanRecentsEmptyCaseDataFactory from a ResourceProvider and four
 * recents-tracked action commands: login with a new number, switch to the IpComms account, open
 * the purchase line URL, and retry. The constructor only stores the five providers and resolves
 * none of them. That happens in get, which calls each provider once, in parameter order, and
 * passes the results by position to the factory's constructor.
 */
package com.elrefen.messenger.multiplan.ui;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.multiplan.action.tracking.LoginWithANewNumberActionCommandWithTrackingFromRecents;
import com.elrefen.messenger.multiplan.action.tracking.OpenPurchaseLineUrlActionCommandWithTrackingFromRecents;
import com.elrefen.messenger.multiplan.action.tracking.RetryMultiplanActionCommandWithTrackingFromRecents;
import com.elrefen.messenger.multiplan.action.tracking.SwitchToIpCommsAccountActionCommandWithTrackingFromRecents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiplanRecentsEmptyCaseDataFactory_Factory
    implements Factory<MultiplanRecentsEmptyCaseDataFactory> {
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<LoginWithANewNumberActionCommandWithTrackingFromRecents>
      loginActionProvider;

  public final Provider<SwitchToIpCommsAccountActionCommandWithTrackingFromRecents>
      switchAccountActionProvider;

  public final Provider<OpenPurchaseLineUrlActionCommandWithTrackingFromRecents>
      openPurchaseLineUrlActionProvider;

  public final Provider<RetryMultiplanActionCommandWithTrackingFromRecents>
      retryActionProvider;

  /**
   * Only the providers are kept, so building this factory is cheap and each dependency is resolved
   * later, on each get call.
   */
  public MultiplanRecentsEmptyCaseDataFactory_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<LoginWithANewNumberActionCommandWithTrackingFromRecents> loginActionProvider,
      Provider<SwitchToIpCommsAccountActionCommandWithTrackingFromRecents>
          switchAccountActionProvider,
      Provider<OpenPurchaseLineUrlActionCommandWithTrackingFromRecents>
          openPurchaseLineUrlActionProvider,
      Provider<RetryMultiplanActionCommandWithTrackingFromRecents> retryActionProvider) {
    this.resourceProvider = resourceProvider;
    this.loginActionProvider = loginActionProvider;
    this.switchAccountActionProvider = switchAccountActionProvider;
    this.openPurchaseLineUrlActionProvider = openPurchaseLineUrlActionProvider;
    this.retryActionProvider = retryActionProvider;
  }

  @Override
  public MultiplanRecentsEmptyCaseDataFactory get() {
    // A new factory is created on every call, but each action command comes from its own provider,
    // so whether those commands are shared between factories depends on their bindings.
    return new MultiplanRecentsEmptyCaseDataFactory(
        resourceProvider.get(),
        loginActionProvider.get(),
        switchAccountActionProvider.get(),
        openPurchaseLineUrlActionProvider.get(),
        retryActionProvider.get());
  }
}
