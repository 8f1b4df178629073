/*
 * Builds DebugSettingsPresenter instances for Dagger from twenty-four injected providers. The
 * constructor only stores each provider in a final field, and nothing is resolved until get()
 * runs, so creating the factory never builds the presenter's dependencies. Each get() call
 * constructs a new presenter. Most providers are asked for an instance at that moment, while three
 * are forwarded unresolved so the presenter can obtain those instances itself.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import android.app.Activity;

import com.elrefen.acquisition.Navigator;
import com.elrefen.commons.auth.Credentials;
import com.elrefen.contacts.usecase.SyncContacts;
import com.elrefen.explore.content.usecase.ClearExploreCache;
import com.elrefen.messenger.bugvideoreport.AskForScreenRecordingPermissionsActionProvider;
import com.elrefen.messenger.bugvideoreport.interactor.ActivateBugVideoReportControl;
import com.elrefen.messenger.bugvideoreport.interactor.DeactivateBugVideoReportControl;
import com.elrefen.messenger.diagnostics.ui.action.SendDiagnosticByEmailActionCommand;
import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.login.ioc.RenewSessionInteractor;
import com.elrefen.messenger.multiaccount.usecase.RemoveAllAccounts;
import com.elrefen.messenger.nfe.ResetNfe;
import com.elrefen.messenger.permissions.StoreVideoRecordsPermissionsManager;
import com.elrefen.messenger.settingsdetail.DebugSettingsNavigator;
import com.elrefen.messenger.support.area.ui.actioncommand.OpenSupportAreaActionCommand;
import com.elrefen.messenger.tweaks.usecase.ioc.ChangeEndpoint;
import com.elrefen.messenger.ui.component.view.actions.CopyToClipboardAction;
import com.elrefen.storage.tweaks.usecase.ChangeEnvironment;
import com.elrefen.storage.tweaks.usecase.ResetGroupTweaks;
import com.elrefen.storage.tweaks.usecase.ResetTweaks;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.web.action.UrlNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so get() is the only way it produces a presenter; the
 * providers below are its only state.
 */
public final class DebugSettingsPresenter_Factory implements Factory<DebugSettingsPresenter> {
  /**
   * Comes first because DebugSettingsPresenter's constructor takes the Activity as its first
   * argument; get() passes arguments in exactly this field order.
   */
  public final Provider<Activity> activityProvider;
  public final Provider<DebugSettingsNavigator> navigatorProvider;
  public final Provider<SyncContacts> syncContactsUseCaseProvider;
  public final Provider<Credentials> credentialsProvider;
  public final Provider<RenewSessionInteractor> renewSessionInteractorProvider;
  public final Provider<AskForScreenRecordingPermissionsActionProvider> askForScreenRecordingPermissionsActionProvider;
  /**
   * This provider and the deactivate one below are not resolved in get(). The presenter receives
   * the Provider objects themselves and can call get() on them whenever it needs an instance.
   */
  public final Provider<ActivateBugVideoReportControl> activateBugVideoReportControlProvider;
  public final Provider<DeactivateBugVideoReportControl> deactivateBugVideoReportControlProvider;
  public final Provider<StartRouter> routerProvider;
  public final Provider<RemoveAllAccounts> removeAllAccountsProvider;
  public final Provider<TweakStatusDispatcher> tweakStatusDispatcherProvider;
  public final Provider<ResetTweaks> resetTweaksProvider;
  public final Provider<ResetGroupTweaks> resetGroupTweaksProvider;
  public final Provider<TweakChangesNotifier> tweakChangesNotiferProvider;
  /**
   * Also forwarded to the presenter unresolved, like the two bug video report control providers.
   */
  public final Provider<CopyToClipboardAction> copyToClipboardActionProvider;
  public final Provider<ChangeEndpoint> changeEndpointProvider;
  public final Provider<SendDiagnosticByEmailActionCommand> sendDiagnosticByEmailActionCommandProvider;
  public final Provider<ChangeEnvironment> changeEnvironmentProvider;
  public final Provider<StoreVideoRecordsPermissionsManager> storeVideoRecordsPermissionManagerProvider;
  public final Provider<ClearExploreCache> clearExploreCacheUseCaseProvider;
  public final Provider<OpenSupportAreaActionCommand> openSupportAreaActionCommandProvider;
  public final Provider<UrlNavigator> urlNavigatorProvider;
  /**
   * Provides the acquisition-package Navigator, a different type from DebugSettingsNavigator
   * above, so swapping the two would not compile.
   */
  public final Provider<Navigator> acquisitionNavigatorProvider;
  public final Provider<ResetNfe> resetNfeProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building dependencies waits
   * until a presenter is requested. Null providers are accepted here and would fail only later,
   * with a NullPointerException when get() dereferences them.
   */
  public DebugSettingsPresenter_Factory(
      Provider<Activity> activityProvider,
      Provider<DebugSettingsNavigator> navigatorProvider,
      Provider<SyncContacts> syncContactsUseCaseProvider,
      Provider<Credentials> credentialsProvider,
      Provider<RenewSessionInteractor> renewSessionInteractorProvider,
      Provider<AskForScreenRecordingPermissionsActionProvider>
          askForScreenRecordingPermissionsActionProvider,
      Provider<ActivateBugVideoReportControl> activateBugVideoReportControlProvider,
      Provider<DeactivateBugVideoReportControl> deactivateBugVideoReportControlProvider,
      Provider<StartRouter> routerProvider,
      Provider<RemoveAllAccounts> removeAllAccountsProvider,
      Provider<TweakStatusDispatcher> tweakStatusDispatcherProvider,
      Provider<ResetTweaks> resetTweaksProvider,
      Provider<ResetGroupTweaks> resetGroupTweaksProvider,
      Provider<TweakChangesNotifier> tweakChangesNotiferProvider,
      Provider<CopyToClipboardAction> copyToClipboardActionProvider,
      Provider<ChangeEndpoint> changeEndpointProvider,
      Provider<SendDiagnosticByEmailActionCommand> sendDiagnosticByEmailActionCommandProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider,
      Provider<StoreVideoRecordsPermissionsManager> storeVideoRecordsPermissionManagerProvider,
      Provider<ClearExploreCache> clearExploreCacheUseCaseProvider,
      Provider<OpenSupportAreaActionCommand> openSupportAreaActionCommandProvider,
      Provider<UrlNavigator> urlNavigatorProvider,
      Provider<Navigator> acquisitionNavigatorProvider,
      Provider<ResetNfe> resetNfeProvider) {
    // Each assignment matches the parameter of the same name. The fields are final, so a factory's
    // providers cannot be replaced after construction.
    this.activityProvider = activityProvider;
    this.navigatorProvider = navigatorProvider;
    this.syncContactsUseCaseProvider = syncContactsUseCaseProvider;
    this.credentialsProvider = credentialsProvider;
    this.renewSessionInteractorProvider = renewSessionInteractorProvider;
    this.askForScreenRecordingPermissionsActionProvider = askForScreenRecordingPermissionsActionProvider;
    this.activateBugVideoReportControlProvider = activateBugVideoReportControlProvider;
    this.deactivateBugVideoReportControlProvider = deactivateBugVideoReportControlProvider;
    this.routerProvider = routerProvider;
    this.removeAllAccountsProvider = removeAllAccountsProvider;
    this.tweakStatusDispatcherProvider = tweakStatusDispatcherProvider;
    this.resetTweaksProvider = resetTweaksProvider;
    this.resetGroupTweaksProvider = resetGroupTweaksProvider;
    this.tweakChangesNotiferProvider = tweakChangesNotiferProvider;
    this.copyToClipboardActionProvider = copyToClipboardActionProvider;
    this.changeEndpointProvider = changeEndpointProvider;
    this.sendDiagnosticByEmailActionCommandProvider = sendDiagnosticByEmailActionCommandProvider;
    this.changeEnvironmentProvider = changeEnvironmentProvider;
    this.storeVideoRecordsPermissionManagerProvider = storeVideoRecordsPermissionManagerProvider;
    this.clearExploreCacheUseCaseProvider = clearExploreCacheUseCaseProvider;
    this.openSupportAreaActionCommandProvider = openSupportAreaActionCommandProvider;
    this.urlNavigatorProvider = urlNavigatorProvider;
    this.acquisitionNavigatorProvider = acquisitionNavigatorProvider;
    this.resetNfeProvider = resetNfeProvider;
  }

  /**
   * Returns a fresh DebugSettingsPresenter on each call. Twenty-one providers are resolved with
   * get() at this moment and three are passed through unresolved. Whether repeated calls share
   * dependency instances depends on how each provider is scoped, which this factory does not
   * control.
   */
  @Override
  public DebugSettingsPresenter get() {
    // Arguments follow the presenter constructor's order, which matches the field order here.
    // Adding a dependency means adding a field, a constructor parameter, an assignment and an
    // argument, each in the same position.
    return new DebugSettingsPresenter(
        activityProvider.get(), navigatorProvider.get(), syncContactsUseCaseProvider.get(),
        credentialsProvider.get(), renewSessionInteractorProvider.get(),
        askForScreenRecordingPermissionsActionProvider.get(), activateBugVideoReportControlProvider,
        deactivateBugVideoReportControlProvider, routerProvider.get(), removeAllAccountsProvider.get(),
        tweakStatusDispatcherProvider.get(), resetTweaksProvider.get(), resetGroupTweaksProvider.get(),
        tweakChangesNotiferProvider.get(), copyToClipboardActionProvider, changeEndpointProvider.get(),
        sendDiagnosticByEmailActionCommandProvider.get(), changeEnvironmentProvider.get(),
        storeVideoRecordsPermissionManagerProvider.get(), clearExploreCacheUseCaseProvider.get(),
        openSupportAreaActionCommandProvider.get(), urlNavigatorProvider.get(), acquisitionNavigatorProvider.get(),
        resetNfeProvider.get());
  }
}
