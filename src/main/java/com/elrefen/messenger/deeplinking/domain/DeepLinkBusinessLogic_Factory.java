/*
 * Dagger factory for DeepLinkBusinessLogic, which wires seven dependencies: the list of deep-link
 * handlers, the logged-account check, the host and scheme validators, DeferDeepLink, the
 * main-activity command and the analytics tracker. The providers are kept from construction and
 * only resolved inside get(), which builds a new DeepLinkBusinessLogic on every call. The static
 * create method is a second way to obtain the factory and takes the same providers in the same
 * order.
 */
package com.elrefen.messenger.deeplinking.domain;

import com.elrefen.messenger.deeplinking.DeepLinkHostValidator;
import com.elrefen.messenger.deeplinking.DeepLinkSchemeValidator;
import com.elrefen.messenger.deeplinking.ui.DeepLinkHandler;
import com.elrefen.messenger.deeplinking.ui.action.StartMainActivityActionCommand;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.statistics.analytics.DeepLinkingAnalyticsTracker;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class DeepLinkBusinessLogic_Factory implements Factory<DeepLinkBusinessLogic> {
  /**
   * The whole handler list arrives as one injected value; which handlers it holds is decided by
   * whatever binding supplies List<DeepLinkHandler>, not here.
   */
  public final Provider<List<DeepLinkHandler>> deepLinkHandlersProvider;

  public final Provider<HasLoggedAccount> hasLoggedAccountProvider;

  /**
   * Supplies the same validator type that DomainUriProcessor also receives, so host checks in both
   * places use the entries from DeepLinkingHostsProvider.
   */
  public final Provider<DeepLinkHostValidator> deepLinkHostValidatorProvider;

  public final Provider<DeepLinkSchemeValidator> deepLinkSchemeValidatorProvider;

  /**
   * DeferDeepLink is itself built by DeferDeepLink_Factory from a
   * DeferredDeepLinkingBusinessLogic.
   */
  public final Provider<DeferDeepLink> deferDeepLinkProvider;

  public final Provider<StartMainActivityActionCommand> startMainActivityActionCommandProvider;

  public final Provider<DeepLinkingAnalyticsTracker> deepLinkingAnalyticsTrackerProvider;

  public DeepLinkBusinessLogic_Factory(Provider<List<DeepLinkHandler>> deepLinkHandlersProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider,
      Provider<DeepLinkHostValidator> deepLinkHostValidatorProvider,
      Provider<DeepLinkSchemeValidator> deepLinkSchemeValidatorProvider,
      Provider<DeferDeepLink> deferDeepLinkProvider,
      Provider<StartMainActivityActionCommand> startMainActivityActionCommandProvider,
      Provider<DeepLinkingAnalyticsTracker> deepLinkingAnalyticsTrackerProvider) {
    this.deepLinkHandlersProvider = deepLinkHandlersProvider;
    this.hasLoggedAccountProvider = hasLoggedAccountProvider;
    this.deepLinkHostValidatorProvider = deepLinkHostValidatorProvider;
    this.deepLinkSchemeValidatorProvider = deepLinkSchemeValidatorProvider;
    this.deferDeepLinkProvider = deferDeepLinkProvider;
    this.startMainActivityActionCommandProvider = startMainActivityActionCommandProvider;
    this.deepLinkingAnalyticsTrackerProvider = deepLinkingAnalyticsTrackerProvider;
  }

  @Override
  public DeepLinkBusinessLogic get() {
    // Arguments follow the constructor's parameter order. All seven types differ, so a misplaced
    // provider fails to compile instead of silently passing the wrong dependency.
    return new DeepLinkBusinessLogic(deepLinkHandlersProvider.get(), hasLoggedAccountProvider.get(), deepLinkHostValidatorProvider.get(), deepLinkSchemeValidatorProvider.get(), deferDeepLinkProvider.get(), startMainActivityActionCommandProvider.get(), deepLinkingAnalyticsTrackerProvider.get());
  }

  /**
   * Adds no logic beyond the constructor, so a factory from create() behaves exactly like one
   * built with new.
   */
  public static DeepLinkBusinessLogic_Factory create(Provider<List<DeepLinkHandler>> deepLinkHandlersProvider,
      Provider<HasLoggedAccount> hasLoggedAccountProvider,
      Provider<DeepLinkHostValidator> deepLinkHostValidatorProvider,
      Provider<DeepLinkSchemeValidator> deepLinkSchemeValidatorProvider,
      Provider<DeferDeepLink> deferDeepLinkProvider,
      Provider<StartMainActivityActionCommand> startMainActivityActionCommandProvider,
      Provider<DeepLinkingAnalyticsTracker> deepLinkingAnalyticsTrackerProvider) {
    return new DeepLinkBusinessLogic_Factory(deepLinkHandlersProvider, hasLoggedAccountProvider, deepLinkHostValidatorProvider, deepLinkSchemeValidatorProvider, deferDeepLinkProvider, startMainActivityActionCommandProvider, deepLinkingAnalyticsTrackerProvider);
  }
}
