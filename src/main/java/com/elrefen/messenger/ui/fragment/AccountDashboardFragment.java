package com.elrefen.messenger.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.annimon.stream.Optional;
import com.elrefen.commons.ui.BaseFragment;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.config.domain.DashboardSection;
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig;
import com.elrefen.web.WebViewPackageUninstalledHandler;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The Account section of the main screen: the line's web dashboard (the session config's first
 * dashboard section) in a web view. Action URIs asked for by the main screen are opened in it; the
 * promise resolves when the page has loaded and is rejected when it fails.
 */
public class AccountDashboardFragment extends BaseFragment {

  @Inject public GetMVNOSessionConfig getMVNOSessionConfig;
  @Inject public DeferredFactory deferredFactory;

  public WebView webView;
  public Function0<Unit> showActionBar;
  public Function0<Unit> hideActionBar;
  public Deferred<Void, Void, Void> pendingAction;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Without the system WebView package there is nothing to show.
    webView = WebViewPackageUninstalledHandler.INSTANCE.safeCall(null,
        () -> new WebView(inflater.getContext()));
    if (webView == null) {
      return new View(inflater.getContext());
    }
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override public void onPageFinished(WebView view, String url) {
        finishAction(true);
      }

      @Override public void onReceivedError(WebView view, WebResourceRequest request,
          WebResourceError error) {
        if (request.isForMainFrame()) {
          finishAction(false);
        }
      }
    });
    return webView;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (webView != null && getMVNOSessionConfig != null) {
      Optional<DashboardSection> section =
          getMVNOSessionConfig.getSessionConfig().getFirstDashboardSection();
      if (section.isPresent()) {
        webView.loadUrl(section.get().getUrl());
      }
    }
  }

  /**
   * Opens the action URI in the dashboard. Without a web view the action is rejected at once.
   */
  public Promise<Void, Void, Void> openActionUri(String actionUri) {
    Deferred<Void, Void, Void> deferred = deferredFactory.build();
    if (webView == null) {
      return deferred.reject(null).promise();
    }
    finishAction(false);
    pendingAction = deferred;
    webView.loadUrl(actionUri);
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
