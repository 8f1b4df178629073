/*
 * Assembles a MultiplanPhonebookEmptyCaseDataFactory from a ResourceProvider and four
 * contact-tracked action commands: login with a new number, switch to the IpComms account, open
 * the purchase line URL, and retry. The constructor only stores the five providers and resolves
 * none of them. That happens in get, which calls each provider once, in parameter order, and
 * passes the results by position to the factory's constructor.
 */
package com.elrefen.messenger.multiplan.ui;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.multiplan.action.tracking.LoginWithANewNumberActionCommandWithTrackingFromContacts;
import com.elrefen.messenger.multiplan.action.tracking.OpenPurchaseLineUrlActionCommandWithTrackingFromContacts;
import com.elrefen.messenger.multiplan.action.tracking.RetryMultiplanActionCommandWithTrackingFromContacts;
import com.elrefen.messenger.multiplan.action.tracking.SwitchToIpCommsAccountActionCommandWithTrackingFromContacts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiplanPhonebookEmptyCaseDataFactory_Factory
    implements Factory<MultiplanPhonebookEmptyCaseDataFactory> {
  public final Provider<ResourceProvider> resourceProvider;

  public final Provider<LoginWithANewNumberActionCommandWithTrackingFromContacts>
      loginActionProvider;

  public final Provider<SwitchToIpCommsAccountActionCommandWithTrackingFromContacts>
      switchAccountActionProvider;

  public final Provider<OpenPurchaseLineUrlActionCommandWithTrackingFromContacts>
      openPurchaseLineUrlActionProvider;

  public final Provider<RetryMultiplanActionCommandWithTrackingFromContacts>
      retryActionProvider;

  /**
   * Only the providers are kept, so building this factory is cheap and each dependency is resolved
   * later, on each get call.
   */
  public MultiplanPhonebookEmptyCaseDataFactory_Factory(
      Provider<ResourceProvider> resourceProvider,
      Provider<LoginWithANewNumberActionCommandWithTrackingFromContacts> loginActionProvider,
      Provider<SwitchToIpCommsAccountActionCommandWithTrackingFromContacts>
          switchAccountActionProvider,
      Provider<OpenPurchaseLineUrlActionCommandWithTrackingFromContacts>
          openPurchaseLineUrlActionProvider,
      Provider<RetryMultiplanActionCommandWithTrackingFromContacts> retryActionProvider) {
    this.resourceProvider = resourceProvider;
    this.loginActionProvider = loginActionProvider;
    this.switchAccountActionProvider = switchAccountActionProvider;
    this.openPurchaseLineUrlActionProvider = openPurchaseLineUrlActionProvider;
    this.retryActionProvider = retryActionProvider;
  }

  @Override
  public MultiplanPhonebookEmptyCaseDataFactory get() {
    // A new factory is created on every call, but each action command comes from its own provider,
    // so whether those commands are shared between factories depends on their bindings.
    return new MultiplanPhonebookEmptyCaseDataFactory(
        resourceProvider.get(),
        loginActionProvider.get(),
        switchAccountActionProvider.get(),
        openPurchaseLineUrlActionProvider.get(),
        retryActionProvider.get());
  }
}
