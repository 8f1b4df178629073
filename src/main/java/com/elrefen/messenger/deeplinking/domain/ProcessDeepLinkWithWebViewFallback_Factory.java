/*
 * Dagger factory for ProcessDeepLinkWithWebViewFallback, the use case handed to
 * DomainUriProcessor. It joins DeepLinkBusinessLogic with the logged-account check, DeferDeepLink
 * and the web-view command. The providers are kept until get(), which creates a new instance on
 * every call.
 */
package com.elrefen.messenger.deeplinking.domain;

import com.elrefen.messenger.deeplinking.ui.action.OpenAsWebViewActionCommand;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessDeepLinkWithWebViewFallback_Factory implements Factory<ProcessDeepLinkWithWebViewFallback> {
  /**
   * DeepLinkBusinessLogic also receives its own HasLoggedAccount and DeferDeepLink, so this use
   * case and the business logic each get these dependencies from the graph.
   */
  public final Provider<DeepLinkBusinessLogic> deepLinkBusinessLogicProvider;

  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  public final Provider<DeferDeepLink> deferDeepLinkProvider;

  public final Provider<OpenAsWebViewActionCommand> openAsWebViewActionCommandProvider;

  public ProcessDeepLinkWithWebViewFallback_Factory(Provider<DeepLinkBusinessLogic> deepLinkBusinessLogicProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider,
      Provider<DeferDeepLink> deferDeepLinkProvider,
      Provider<OpenAsWebViewActionCommand> openAsWebViewActionCommandProvider) {
    this.deepLinkBusinessLogicProvider = deepLinkBusinessLogicProvider;
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
    this.deferDeepLinkProvider = deferDeepLinkProvider;
    this.openAsWebViewActionCommandProvider = openAsWebViewActionCommandProvider;
  }

  @Override
  public ProcessDeepLinkWithWebViewFallback get() {
    // Constructor order is business logic, account check, deferral, then web-view command. All
    // four types differ, so a misordered argument causes a compile error rather than a silent
    // mix-up.
    return new ProcessDeepLinkWithWebViewFallback(deepLinkBusinessLogicProvider.get(), hasLoggedAccountProvider.get(), deferDeepLinkProvider.get(), openAsWebViewActionCommandProvider.get());
  }
}
