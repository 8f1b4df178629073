/*
 * Presenter for the developer settings screen. attachView keeps the view in a weak reference and
 * registers for tweak events with both the dispatcher and the notifier; detachView removes both
 * listeners, then clears the reference. User actions delegate to use cases, navigators and intents
 * built from the injected activity. Single tweak changes arrive in onTweakChanged and bulk ones in
 * onTweaksChanged, and several of their branches refresh the view. Many methods call getView()
 * without a null check, so they need a view that is attached and still in memory.
 */
package com.elrefen.messenger.settingsdetail.ui.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.elrefen.acquisition.Navigator;
import com.elrefen.common.log.LogGroup;
import com.elrefen.commons.ActivityStarter;
import com.elrefen.commons.auth.Credentials;
import com.elrefen.contacts.usecase.SyncContacts;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.explore.content.usecase.ClearExploreCache;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.bugvideoreport.AskForScreenRecordingPermissionsActionProvider;
import com.elrefen.messenger.bugvideoreport.interactor.ActivateBugVideoReportControl;
import com.elrefen.messenger.bugvideoreport.interactor.DeactivateBugVideoReportControl;
import com.elrefen.messenger.bugvideoreport.model.PermissionsData;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.diagnostics.ui.action.SendDiagnosticByEmailActionCommand;
import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.login.ioc.RenewSessionInteractor;
import com.elrefen.messenger.multiaccount.usecase.RemoveAllAccounts;
import com.elrefen.messenger.nfe.ResetNfe;
import com.elrefen.messenger.permissions.StoreVideoRecordsPermissionsManager;
import com.elrefen.messenger.settingsdetail.DebugSettingsNavigator;
import com.elrefen.messenger.settingsdetail.ui.view.DeveloperSettingsView;
import com.elrefen.messenger.support.area.ui.actioncommand.OpenSupportAreaActionCommand;
import com.elrefen.messenger.tweaks.usecase.ioc.ChangeEndpoint;
import com.elrefen.messenger.ui.component.view.actions.CopyToClipboardAction;
import com.elrefen.messenger.util.leak_canary.LeakCannaryToggler;
import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.statistics.analytics.SessionOrigin;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakGroup;
import com.elrefen.storage.tweaks.usecase.ChangeEnvironment;
import com.elrefen.storage.tweaks.usecase.ResetGroupTweaks;
import com.elrefen.storage.tweaks.usecase.ResetTweaks;
import com.elrefen.storage.tweaks.usecase.TweakStatusDispatcher;
import com.elrefen.ui.catalog.ui.ComponentCatalogActivity;
import com.elrefen.ui.catalog.ui.Section;
import com.elrefen.web.action.UrlNavigator;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

import com.elrefen.commons.util.ProviderAndStringUtils;

@ActivitySingleton
public class DebugSettingsPresenter implements TweakChangesListener {

  public final Activity activity;
  public final DebugSettingsNavigator navigator;
  public final SyncContacts syncContacts;
  public final Credentials credentials;
  public final RenewSessionInteractor renewSessionInteractor;
  public final AskForScreenRecordingPermissionsActionProvider askScreenRecordingPermissionsActionProvider;
  /**
   * Provider fields resolve their object through get() only when a branch uses it.
   */
  public final Provider<ActivateBugVideoReportControl> activateBugVideoReportControl;
  public final Provider<DeactivateBugVideoReportControl> deactivateBugVideoReportControl;
  public final StartRouter startRouter;
  public final RemoveAllAccounts removeAllAccounts;
  public final TweakStatusDispatcher tweakStatusDispatcher;
  public final ResetTweaks resetTweaks;
  public final ResetGroupTweaks resetGroupTweaks;
  public final ChangeEndpoint changeEndpoint;
  public final TweakChangesNotifier tweakChangesNotifier;
  public final Provider<CopyToClipboardAction> copyToClipboardAction;
  public final SendDiagnosticByEmailActionCommand sendDiagnosticByEmailAction;
  public final ChangeEnvironment changeEnvironment;
  public final StoreVideoRecordsPermissionsManager storeVideoRecordsPermissionsManager;
  public final ClearExploreCache clearExploreCache;
  public final OpenSupportAreaActionCommand openSupportAreaAction;
  public final UrlNavigator urlNavigator;
  public final Navigator acquisitionNavigator;
  public final ResetNfe resetNfe;

  /**
   * Never null itself. It starts as an empty reference, so getView() returns null rather than
   * throwing before attachView.
   */
  public WeakReference<DeveloperSettingsView> developerSettingsView;
  /**
   * Kept as one instance so the same object reaches addListener and removeListener. Each
   * evaluation of a method reference may create a new object that would not match.
   */
  public final UpdateListener<TweakChange<?>> tweakChangeListener = this::onTweakChanged;

  @Inject
  public DebugSettingsPresenter(
      @ForActivity Activity activity,
      DebugSettingsNavigator navigator,
      SyncContacts syncContacts,
      Credentials credentials,
      RenewSessionInteractor renewSessionInteractor,
      AskForScreenRecordingPermissionsActionProvider askScreenRecordingPermissionsActionProvider,
      Provider<ActivateBugVideoReportControl> activateBugVideoReportControl,
      Provider<DeactivateBugVideoReportControl> deactivateBugVideoReportControl,
      StartRouter startRouter,
      RemoveAllAccounts removeAllAccounts,
      TweakStatusDispatcher tweakStatusDispatcher,
      ResetTweaks resetTweaks,
      ResetGroupTweaks resetGroupTweaks,
      TweakChangesNotifier tweakChangesNotifier,
      Provider<CopyToClipboardAction> copyToClipboardAction,
      ChangeEndpoint changeEndpoint,
      SendDiagnosticByEmailActionCommand sendDiagnosticByEmailAction,
      ChangeEnvironment changeEnvironment,
      StoreVideoRecordsPermissionsManager storeVideoRecordsPermissionsManager,
      ClearExploreCache clearExploreCache,
      OpenSupportAreaActionCommand openSupportAreaAction,
      UrlNavigator urlNavigator,
      Navigator acquisitionNavigator,
      ResetNfe resetNfe) {
    this.developerSettingsView = new WeakReference<>(null);
    this.activity = activity;
    this.navigator = navigator;
    this.syncContacts = syncContacts;
    this.credentials = credentials;
    this.renewSessionInteractor = renewSessionInteractor;
    this.askScreenRecordingPermissionsActionProvider = askScreenRecordingPermissionsActionProvider;
    this.activateBugVideoReportControl = activateBugVideoReportControl;
    this.deactivateBugVideoReportControl = deactivateBugVideoReportControl;
    this.startRouter = startRouter;
    this.removeAllAccounts = removeAllAccounts;
    this.tweakStatusDispatcher = tweakStatusDispatcher;
    this.resetTweaks = resetTweaks;
    this.resetGroupTweaks = resetGroupTweaks;
    this.changeEndpoint = changeEndpoint;
    this.tweakChangesNotifier = tweakChangesNotifier;
    this.copyToClipboardAction = copyToClipboardAction;
    this.sendDiagnosticByEmailAction = sendDiagnosticByEmailAction;
    this.changeEnvironment = changeEnvironment;
    this.storeVideoRecordsPermissionsManager = storeVideoRecordsPermissionsManager;
    this.clearExploreCache = clearExploreCache;
    this.openSupportAreaAction = openSupportAreaAction;
    this.urlNavigator = urlNavigator;
    this.acquisitionNavigator = acquisitionNavigator;
    this.resetNfe = resetNfe;
  }

  /**
   * Request code 0 resets the RECORD_SCREEN tweak group and refreshes the view, which needs an
   * attached view. Any other code, for example 2, is passed on with the data, as in activate(new
   * PermissionsData(2, data)).
   */
  public void onActivityResult(Intent data, int requestCode) {
    if (requestCode == 0) {
      resetGroupTweaks.reset(TweakGroup.RECORD_SCREEN);
      getView().refreshPage();
    } else {
      activateBugVideoReportControl.get().activate(new PermissionsData(requestCode, data));
    }
  }

  public void openUrl(String url) {
    urlNavigator
        .createNavigationBuilder(url)
        .launch(activity);
  }

  public final boolean isViewAttached() {
    return getView() != null;
  }

  /**
   * A distinct private type, so a crash from forceCrash can be told apart from other runtime
   * failures by its class.
   */
  private static class ForcedByUserException extends RuntimeException {
  }

  /**
   * With permissions, askScreenRecordingPermissions runs. Without them, the RECORD_SCREEN tweaks
   * are reset and the page is refreshed, which needs an attached view.
   */
  public void recordScreen() {
    if (storeVideoRecordsPermissionsManager.hasPermissions()) {
      askScreenRecordingPermissions();
    } else {
      resetGroupTweaks.reset(TweakGroup.RECORD_SCREEN);
      getView().refreshPage();
    }
  }

  public void openChatStatus() {
    navigator.openChatStatus();
  }

  public void clearExploreCache() {
    clearExploreCache.clear();
  }

  public void forceCrash() {
    // Nothing here catches it, so it propagates out of whoever called this method.
    throw new ForcedByUserException();
  }

  /**
   * Undoes attachView: the same tweakChangeListener object is removed, then the notifier listener,
   * then the view reference is cleared so getView() returns null.
   */
  public void detachView() {
    tweakStatusDispatcher.removeListener(tweakChangeListener);
    tweakChangesNotifier.removeListener();
    developerSettingsView.clear();
  }

  public void syncContactsNow() {
    syncContacts.execute();
  }

  public void sendUpdateBroadcast() {
    // The intent names only an action, with no component or package.
    Intent intent = new Intent("com.elrefen.core.update.UpdateSystem");
    intent.putExtra("HockeyAppUpdatesAction.HOCKEYAPP_API_KEY", "");
    activity.getApplicationContext().sendBroadcast(intent);
  }

  /**
   * Each applyCredentials variant overwrites a different subset. One sets only the password; Two
   * sets the password, token and username; Three sets only the token. Fields a variant doesn't set
   * keep their earlier values.
   */
  public void applyCredentialsOne() {
    credentials.setPassword("fh3j5g3j45j435");
  }

  public void applyCredentialsTwo() {
    credentials.setPassword("!@#$!#@$!#@$!@#$");
    credentials.setToken("!@#$!@#$!@#$#!@");
    credentials.setUsername("!@#$!@#$!@#$");
  }

  public void applyCredentialsThree() {
    credentials.setToken("fh3j5g3j45j435");
  }

  public void openAcquisitionNavigator() {
    acquisitionNavigator.openAcquisition();
  }

  public void openDeepLinking() {
    String url = ProviderAndStringUtils.newBuilderFromString("https://")
        .append(activity.getString(R.string.deep_linking_hostname))
        .append(activity.getString(R.string.deep_linking_acquisition_path).replace("?", "")).toString();
    // Naming DeepLinkingActivity makes this VIEW intent go to that activity rather than to
    // whatever app would handle the URL.
    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url), activity, DeepLinkingActivity.class);
    activity.startActivity(browserIntent);
  }

  /**
   * Skipped entirely when no view is attached, so no accounts are removed then. Routing to start
   * happens only in the done callback, after the loading indicator is hidden if a view is still
   * attached.
   */
  public void logoutAndRestart() {
    if (isViewAttached()) {
      getView().showLoading();
      removeAllAccounts.execute(LogoutReason.DEBUG_SETTINGS)
          .done((Done.UI<Void>) v -> {
            // Read again because the view may have been detached or collected while accounts were
            // being removed.
            DeveloperSettingsView view = getView();
            if (view != null) {
              view.hideLoading();
            }
            startRouter.startDefault();
          });
    }
  }

  public void renewSession() {
    renewSessionInteractor.renew(SessionOrigin.DEBUG);
  }

  public void resetNfe()
  {
    resetNfe.reset();
  }

  /**
   * Resets all tweaks before refreshing so the page shows the defaults. Needs an attached view.
   */
  public void resetTweaksAndReload() {
    resetTweaks.reset();
    getView().refreshPage();
    getView().showMessage(DeveloperSettingsView.Message.RESET);
  }

  public void sendDiagnosticByEmail() {
    sendDiagnosticByEmailAction.execute();
  }

  public void openCacheViewer() {
    navigator.openCacheViewer();
  }

  public void openLynx() {
    navigator.openLynx();
  }

  public void showLeakCanary() {
    navigator.openLeakCanary();
  }

  public void openSupportArea() {
    openSupportAreaAction.execute();
  }

  /**
   * The injected activity is cast to ActivityStarter, so the host activity must implement it or a
   * ClassCastException is thrown. The 2 is the request code.
   */
  public final void askScreenRecordingPermissions() {
    askScreenRecordingPermissionsActionProvider.create((ActivityStarter) activity,
        2).execute();
  }

  public void openWebViewTest() {
    // Loads a page bundled in the app's assets through the same path as openUrl.
    openUrl("file:///android_asset/testWebView.html?w=internal&p=flow");
  }

  /**
   * Bulk-change callback from the notifier registered in attachView. Needs the view still
   * attached.
   */
  @Override public void onTweaksChanged() {
    getView().refreshPage();
  }

  /**
   * Only five ordinals act; any other falls through the switch and does nothing.
   */
  public final void onTweakChanged(TweakChange tweakChange) {
    // Tweaks are identified by the ordinal of their key
    switch (tweakChange.getTweakId().ordinal()) {
      case 1:
        if (isViewAttached()) {
          // Runs only with a view. Once the endpoint change settles either way, the page refreshes
          // and shows VALID_ENDPOINT if the promise resolved, INVALID_URL otherwise.
          changeEndpoint.invoke()
              .always(new Always.UIContextual<Unit, Exception, DeveloperSettingsView>(getView()) {
                @Override
                public void onAlways(Promise.State state, Unit param, Exception result) {
                  getView().refreshPage();
                  DeveloperSettingsView.Message message = Promise.State.RESOLVED.equals(state)
                      ? DeveloperSettingsView.Message.VALID_ENDPOINT : DeveloperSettingsView.Message.INVALID_URL;
                  getView().showMessage(message);
                }
              });
        }
        break;
      case 0:
        // The cast happens before the view check, so a non-String value throws even with no view
        // attached.
        String environment = (String) tweakChange.getValue();
        if (isViewAttached()) {
          // The page refreshes once the environment change settles, whether it resolved or failed.
          changeEnvironment.execute(environment)
              .always(new Always.UIContextual<Void, Exception, DeveloperSettingsView>(getView()) {
                @Override
                public void onAlways(Promise.State state, Void param, Exception reason) {
                  getView().refreshPage();
                }
              });
        }
        break;
      case 77:
        // Renews the session with the DEBUG origin. No view is needed.
        renewSession();
        break;
      case 36:
        // Unboxing a null value here would throw NullPointerException.
        boolean active = (boolean) tweakChange.getValue();
        int sdkVersion = Build.VERSION.SDK_INT;
        // Turning on starts the screen-recording request when permissions are held, or else only
        // requests the permissions from the activity. Turning off deactivates the bug video report
        // control.
        if (active) {
          if (storeVideoRecordsPermissionsManager.hasPermissions()) {
            askScreenRecordingPermissions();
          } else {
            storeVideoRecordsPermissionsManager.requestPermissions(activity);
          }
        } else {
          deactivateBugVideoReportControl.get().execute();
        }
        break;
      case 74:
        boolean enabled = (boolean) tweakChange.getValue();
        // Writes the value into the static LeakCannaryToggler.enabled flag.
        if (enabled) {
          LeakCannaryToggler.enabled.set(true);
        } else {
          LeakCannaryToggler.enabled.set(false);
        }
        break;
    }
  }

  /**
   * Resets only the given group's tweaks, then refreshes. Needs an attached view.
   */
  public void resetGroupTweaksAndReload(TweakGroup group) {
    resetGroupTweaks.reset(group);
    getView().refreshPage();
  }

  /**
   * Null before attachView, after detachView, or once the view has been collected.
   */
  public final DeveloperSettingsView getView() {
    return developerSettingsView.get();
  }

  public void copyToClipboard(String text) {
    // A fresh action is taken from the provider for each copy. The confirmation message needs an
    // attached view.
    CopyToClipboardAction copyToClipboard = copyToClipboardAction.get();
    copyToClipboard.setText(text);
    copyToClipboard.execute();
    getView().showMessage(DeveloperSettingsView.Message.COPY_TO_CLIPBOARD);
  }

  public void attachView(final DeveloperSettingsView view) {
    // Replaces any earlier view reference and registers this presenter for tweak events, which
    // detachView undoes.
    developerSettingsView = new WeakReference<>(view);
    tweakStatusDispatcher.addListener(tweakChangeListener);
    tweakChangesNotifier.setListener(this);
  }

  public void openLogGroup(LogGroup logGroup) {
    // Prefixes the group's toString() with G/ and hands it to the navigator, which uses it as a
    // Lynx filter. For example, a group printing NET gives G/NET.
    navigator.openUrl(ProviderAndStringUtils.newBuilderFromString("G/").append(logGroup.toString()).toString());
  }

  public void openComponentCatalog(Section section) {
    // The section travels to the component catalog as the extra_section extra.
    activity.startActivity(new Intent(activity, ComponentCatalogActivity.class)
        .putExtra("extra_section", section));
  }

}
