package com.elrefen.messenger.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.annimon.stream.Optional;
import com.elrefen.commons.ui.BaseFragment;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.config.domain.DashboardSection;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.web.WebViewPackageUninstalledHandler;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Account section of the main screen: the line's web dashboard (the session config's first
 * dashboard section) in the app's web section, a WebNavigationFragment with the app's web clients,
 * JavaScript interfaces and web session. Action URIs asked for by the main screen are opened in it;
 * the promise resolves when the page has loaded and is rejected when it fails.
 */
public class AccountDashboardFragment extends BaseFragment {

  @Inject public GetMVNOSessionConfig getMVNOSessionConfig;
  @Inject public DeferredFactory deferredFactory;
  @Inject public WebNavigationFragmentBuilder webNavigationFragmentBuilder;

  public Function0<Unit> showActionBar;
  public Function0<Unit> hideActionBar;
  public Deferred<Void, Void, Void> pendingAction;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    FrameLayout webContainer = new FrameLayout(inflater.getContext());
    webContainer.setId(R.id.fragment);
    return webContainer;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Without the system WebView package there is nothing to show.
    if (WebViewPackageUninstalledHandler.INSTANCE.isInstalled() && webNavigation() == null) {
      Optional<DashboardSection> section =
          getMVNOSessionConfig.getSessionConfig().getFirstDashboardSection();
      if (section.isPresent()) {
        webNavigationFragmentBuilder.withUrlAndTitle(section.get().getUrl(), section.get().getTitle());
      }
      getChildFragmentManager().beginTransaction()
          .add(R.id.fragment, webNavigationFragmentBuilder.build()).commitNow();
    }
  }

  public WebNavigationFragment webNavigation() {
    return (WebNavigationFragment) getChildFragmentManager().findFragmentById(R.id.fragment);
  }

  /**
   * Opens the action URI in the dashboard. Without a web section the action is rejected at once.
   * An action still loading when the next one starts is left unsettled: the page's load result
   * belongs to the action that started it last.
   */
  public Promise<Void, Void, Void> openActionUri(String actionUri) {
    Deferred<Void, Void, Void> deferred = deferredFactory.build();
    WebNavigationFragment webNavigation = webNavigation();
    if (webNavigation == null) {
      return deferred.reject(null).promise();
    }
    pendingAction = deferred;
    webNavigation.setPageLoadListener(loaded -> {
      finishAction(loaded);
      return Unit.INSTANCE;
    });
    webNavigation.loadBaseUrl(actionUri);
    return deferred.promise();
  }

  /**
   * The dashboard draws its own header: while it shows, the action bar listeners let the
   * container take the action bar's place (hide) or give it back (show).
   */
  public void setActionBarListeners(Function0<Unit> showActionBar, Function0<Unit> hideActionBar) {
    this.showActionBar = showActionBar;
    this.hideActionBar = hideActionBar;
    hideActionBar.invoke();
  }

  /** Called before another section replaces this one: the action bar gets its place back. */
  public void prepareToHide() {
    if (showActionBar != null) {
      showActionBar.invoke();
    }
  }

  public final void finishAction(boolean loaded) {
    Deferred<Void, Void, Void> action = pendingAction;
    pendingAction = null;
    if (action != null && action.isPending()) {
      if (loaded) {
        action.resolve(null);
      } else {
        action.reject(null);
      }
    }
  }

  @Override public Injector<AccountDashboardFragment> createInjector(IoCActivity activity) {
    return activity.injectorOfType(InjectionComponentProvider.class)
        .getAccountDashboardInjectionComponent();
  }

  public interface InjectionComponent extends Injector<AccountDashboardFragment> {
  }

  public interface InjectionComponentProvider {
    InjectionComponent getAccountDashboardInjectionComponent();
  }
}
