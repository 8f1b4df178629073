/*
 * Assembles WebBL from eighteen collaborators: cookie handling, session renewal, navigation
 * refresh and reset, the WebBrowser, dashboard visibility, JavaScript and web resources,
 * background jobs, invoice saving, presence checks, navigation coordination and permissions,
 * call-permission feedback, tel links, pop-up messages and geolocation clearing. The factory only
 * stores the providers, and nothing is resolved until get(), which asks each provider once and
 * passes the results by position. create() is a static shortcut to the constructor, taking the
 * same parameters in the same order.
 */
package com.elrefen.web;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.web.adapter.RenewWebSession;
import com.elrefen.web.adapter.SaveInvoiceAction;
import com.elrefen.web.adapter.ShowCallPermissionFeedback;
import com.elrefen.web.adapter.WebResourceProvider;
import com.elrefen.web.domain.VivoEndLoadingReceiverProvider;
import com.elrefen.web.storage.JavascriptProvider;
import com.elrefen.web.usecase.ClearGeolocationPermissions;
import com.elrefen.web.usecase.PopUpMessageHolder;
import com.elrefen.web.usecase.RefreshNavigation;
import com.elrefen.web.usecase.ResetWebNavigationState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebBL_Factory implements Factory<WebBL> {
  public final Provider<CookieProcessor> cookieProcessorProvider;

  public final Provider<RenewWebSession> renewWebSessionProvider;

  public final Provider<RefreshNavigation> refreshNavigationProvider;

  /**
   * PresenceCheck and DashboardVisibilityNotifier factories also receive a WebBrowser, so whether
   * WebBL and those objects drive the same browser depends on how this binding is scoped.
   */
  public final Provider<WebBrowser> webBrowserProvider;

  /**
   * The notifier keeps its tab and visibility flags per instance, so WebBL sees the state updated
   * by tab callbacks only if this provider returns that same instance.
   */
  public final Provider<DashboardVisibilityNotifier> dashboardVisibilityNotifierProvider;

  public final Provider<JavascriptProvider> javascriptProvider;

  /**
   * The same JobDispatcher type is given to UserSettingsStorage; sharing one dispatcher depends on
   * its binding.
   */
  public final Provider<JobDispatcher> jobDispatcherProvider;

  public final Provider<SaveInvoiceAction> saveInvoiceActionProvider;

  /**
   * PresenceCheck takes its own WebNavigationCoordinator, so unless that binding is scoped it may
   * hold a different coordinator from the one WebBL gets below.
   */
  public final Provider<PresenceCheck> presenceCheckProvider;

  public final Provider<WebNavigationCoordinator> webNavigationCoordinatorProvider;

  public final Provider<ResetWebNavigationState> resetWebNavigationStateProvider;

  public final Provider<WebResourceProvider> webResourceProvider;

  public final Provider<VivoEndLoadingReceiverProvider> vivoEndLoadingReceiverProvider;

  /**
   * Each handler is built from five permission managers and a Fragment, so a WebBL can only be
   * created where a Fragment is bound.
   */
  public final Provider<WebNavigationPermissionHandler> webNavigationPermissionHandlerProvider;

  public final Provider<ShowCallPermissionFeedback> showCallPermissionFeedbackProvider;

  /**
   * The command is built around an Android Context taken from the graph.
   */
  public final Provider<TelLinkActionCommand> telLinkActionCommandProvider;

  public final Provider<PopUpMessageHolder> popUpMessageHolderProvider;

  public final Provider<ClearGeolocationPermissions> clearGeolocationPermissionsProvider;

  /**
   * Only stores the providers without calling them, so constructing the factory creates none of
   * the dependencies.
   */
  public WebBL_Factory(
      Provider<CookieProcessor> cookieProcessorProvider,
      Provider<RenewWebSession> renewWebSessionProvider,
      Provider<RefreshNavigation> refreshNavigationProvider,
      Provider<WebBrowser> webBrowserProvider,
      Provider<DashboardVisibilityNotifier> dashboardVisibilityNotifierProvider,
      Provider<JavascriptProvider> javascriptProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<SaveInvoiceAction> saveInvoiceActionProvider,
      Provider<PresenceCheck> presenceCheckProvider,
      Provider<WebNavigationCoordinator> webNavigationCoordinatorProvider,
      Provider<ResetWebNavigationState> resetWebNavigationStateProvider,
      Provider<WebResourceProvider> webResourceProvider,
      Provider<VivoEndLoadingReceiverProvider> vivoEndLoadingReceiverProvider,
      Provider<WebNavigationPermissionHandler> webNavigationPermissionHandlerProvider,
      Provider<ShowCallPermissionFeedback> showCallPermissionFeedbackProvider,
      Provider<TelLinkActionCommand> telLinkActionCommandProvider,
      Provider<PopUpMessageHolder> popUpMessageHolderProvider,
      Provider<ClearGeolocationPermissions> clearGeolocationPermissionsProvider) {
    this.cookieProcessorProvider = cookieProcessorProvider;
    this.renewWebSessionProvider = renewWebSessionProvider;
    this.refreshNavigationProvider = refreshNavigationProvider;
    this.webBrowserProvider = webBrowserProvider;
    this.dashboardVisibilityNotifierProvider = dashboardVisibilityNotifierProvider;
    this.javascriptProvider = javascriptProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.saveInvoiceActionProvider = saveInvoiceActionProvider;
    this.presenceCheckProvider = presenceCheckProvider;
    this.webNavigationCoordinatorProvider = webNavigationCoordinatorProvider;
    this.resetWebNavigationStateProvider = resetWebNavigationStateProvider;
    this.webResourceProvider = webResourceProvider;
    this.vivoEndLoadingReceiverProvider = vivoEndLoadingReceiverProvider;
    this.webNavigationPermissionHandlerProvider = webNavigationPermissionHandlerProvider;
    this.showCallPermissionFeedbackProvider = showCallPermissionFeedbackProvider;
    this.telLinkActionCommandProvider = telLinkActionCommandProvider;
    this.popUpMessageHolderProvider = popUpMessageHolderProvider;
    this.clearGeolocationPermissionsProvider = clearGeolocationPermissionsProvider;
  }

  @Override
  public WebBL get() {
    // Dependencies are created here in constructor order; if any provider throws, no WebBL is
    // returned. Every call builds a new WebBL with freshly requested collaborators.
    return new WebBL(cookieProcessorProvider.get(), renewWebSessionProvider.get(), refreshNavigationProvider.get(), webBrowserProvider.get(), dashboardVisibilityNotifierProvider.get(), javascriptProvider.get(), jobDispatcherProvider.get(), saveInvoiceActionProvider.get(), presenceCheckProvider.get(), webNavigationCoordinatorProvider.get(), resetWebNavigationStateProvider.get(), webResourceProvider.get(), vivoEndLoadingReceiverProvider.get(), webNavigationPermissionHandlerProvider.get(), showCallPermissionFeedbackProvider.get(), telLinkActionCommandProvider.get(), popUpMessageHolderProvider.get(), clearGeolocationPermissionsProvider.get());
  }

  /**
   * Takes the same eighteen providers in the constructor's order; all their types differ, so a
   * swapped argument fails to compile.
   */
  public static WebBL_Factory create(
      Provider<CookieProcessor> cookieProcessorProvider,
      Provider<RenewWebSession> renewWebSessionProvider,
      Provider<RefreshNavigation> refreshNavigationProvider,
      Provider<WebBrowser> webBrowserProvider,
      Provider<DashboardVisibilityNotifier> dashboardVisibilityNotifierProvider,
      Provider<JavascriptProvider> javascriptProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<SaveInvoiceAction> saveInvoiceActionProvider,
      Provider<PresenceCheck> presenceCheckProvider,
      Provider<WebNavigationCoordinator> webNavigationCoordinatorProvider,
      Provider<ResetWebNavigationState> resetWebNavigationStateProvider,
      Provider<WebResourceProvider> webResourceProvider,
      Provider<VivoEndLoadingReceiverProvider> vivoEndLoadingReceiverProvider,
      Provider<WebNavigationPermissionHandler> webNavigationPermissionHandlerProvider,
      Provider<ShowCallPermissionFeedback> showCallPermissionFeedbackProvider,
      Provider<TelLinkActionCommand> telLinkActionCommandProvider,
      Provider<PopUpMessageHolder> popUpMessageHolderProvider,
      Provider<ClearGeolocationPermissions> clearGeolocationPermissionsProvider) {
    return new WebBL_Factory(cookieProcessorProvider, renewWebSessionProvider, refreshNavigationProvider, webBrowserProvider, dashboardVisibilityNotifierProvider, javascriptProvider, jobDispatcherProvider, saveInvoiceActionProvider, presenceCheckProvider, webNavigationCoordinatorProvider, resetWebNavigationStateProvider, webResourceProvider, vivoEndLoadingReceiverProvider, webNavigationPermissionHandlerProvider, showCallPermissionFeedbackProvider, telLinkActionCommandProvider, popUpMessageHolderProvider, clearGeolocationPermissionsProvider);
  }
}
