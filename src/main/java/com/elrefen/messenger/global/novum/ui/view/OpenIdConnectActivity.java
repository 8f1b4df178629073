/*
 * Shows the OpenID Connect login page in a WebView and lets OpenIdConnectViewModel drive it.
 * onCreate wires the WebView's page, URL, error, progress and title callbacks into the view model,
 * then observes the view model's pageUrl, smsSenderFilter and userAgent and applies each change to
 * the WebView on the UI thread. SMS codes come back through autoFillSms, which submits them into
 * the page through SmsAutoFillJsApi. onResume and onPause pair the view model's onStart and
 * unregisterBus calls, and onDestroy tears the WebView down.
 */
package com.elrefen.messenger.global.novum.ui.view;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.commons.ui.databind.OnPropertyChangedCallbackAdapter;
import com.elrefen.deferred.Done;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.databinding.ActivityNovumLoginOpenIdConnectBinding;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.ioc.LoginComponent;
import com.elrefen.messenger.global.novum.ui.SmsAutoFillJsApi;
import com.elrefen.messenger.global.novum.ui.viewmodel.OpenIdConnectViewModel;
import com.elrefen.messenger.ui.activity.FirebaseAnalyticsJavascriptInterface;
import com.elrefen.web.WebViewPackageUninstalledHandler;

import javax.inject.Inject;

import kotlin.Unit;

public class OpenIdConnectActivity extends BaseLoginActivity implements NonAuthenticatedScreen {

  @Inject public OpenIdConnectViewModel viewModel;

  /**
   * These fields are filled from intent extras by OpenIdConnectActivity$$ExtraInjector and stay
   * null when an extra is absent; onCreate passes them unchanged to viewModel.loadPage.
   */
  @Nullable String authorizeUrl;
  @Nullable String returnUrlRegEx;
  @Nullable String smsFillerJs;
  @Nullable String smsCaptureRegEx;
  @Nullable Boolean showExitConfirmation;
  @Nullable LoginMode loginMode;

  @Inject public SmsAutoFillJsApi smsAutoFillJsApi;
  @Inject public FirebaseAnalyticsJavascriptInterface analyticsInterface;

  /**
   * Holds the running progress animation so a newer progress event can cancel it before starting
   * another one.
   */
  private ValueAnimator progressAnimator;
  private LinearInterpolator progressInterpolator = new LinearInterpolator();
  private ActivityNovumLoginOpenIdConnectBinding binding;

  @Override
  public void onBackPressed() {
    viewModel.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The superclass onCreate runs only when ensureInstalled invokes this callback; the statements
    // below run once ensureInstalled returns.
    WebViewPackageUninstalledHandler.INSTANCE
        .ensureInstalled(
            this,
            () -> {
              OpenIdConnectActivity.super.onCreate(savedInstanceState);
              return Unit.INSTANCE;
            });
    binding =
        DataBindingUtil.setContentView(
            this, R.layout.activity_novum_login_open_id_connect);
    binding.setViewModel(viewModel);
    binding.actionBar.setViewModel(viewModel.toolBar);

    setSupportActionBar(binding.actionBar.toolbar);
    setUpActionBar();

    // Routes WebView navigation and error events to the view model, which keeps all decisions
    // about the page.
    binding.webView.setWebViewClient(
        new WebViewClient() {

          @Override
          public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            viewModel.onPageLoading();
          }

          @Override
          public void onPageFinished(WebView view, String url) {
            viewModel.onPageLoaded();
          }

          @Override
          @SuppressWarnings("deprecation") // we want to support older android versions too
          public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return viewModel.shouldOverrideUrl(url);
          }

          @Override
          @TargetApi(Build.VERSION_CODES.LOLLIPOP)
          public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return viewModel.shouldOverrideUrl(request.getUrl().toString());
          }

          @SuppressWarnings("deprecation") // we want to support older android versions too
          @Override
          public void onReceivedError(
              WebView view, int errorCode, String description, String failingUrl) {
            // This older callback has no frame information, so every error it reports is treated
            // as recoverable.
            viewModel.onRecoverablePageError(errorCode, description);
          }

          @Override
          @TargetApi(Build.VERSION_CODES.M)
          public void onReceivedError(
              WebView view, WebResourceRequest request, WebResourceError error) {
            // Only failures of the main document reach the view model; failures of sub-resources
            // such as images or iframes are only logged.
            if (request.isForMainFrame()) {
              viewModel.onRecoverablePageError(
                  error.getErrorCode(), error.getDescription().toString());
            } else {
              Log.d(
                  "OpenIdConnectActivity",
                  "onReceivedError at non-main frame: "
                      + request.getUrl().toString()
                      + " "
                      + error.getErrorCode()
                      + " "
                      + error.getDescription());
            }
          }

          @Override
          @TargetApi(Build.VERSION_CODES.M)
          public void onReceivedHttpError(
              WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP error statuses on the main document are reported as fatal, unlike the network
            // errors above, which are reported as recoverable.
            if (request.isForMainFrame()) {
              viewModel.onFatalPageError(
                  errorResponse.getStatusCode(), errorResponse.getReasonPhrase());
            } else {
              Log.d(
                  "OpenIdConnectActivity",
                  "onReceivedHttpError at non-main frame: "
                      + request.getUrl().toString()
                      + " "
                      + errorResponse.getStatusCode()
                      + " "
                      + errorResponse.getReasonPhrase());
            }
          }
        });

    binding.webView.setWebChromeClient(
        new WebChromeClient() {
          @Override
          public void onProgressChanged(WebView view, int newProgress) {
            // The animation starts from the progress value currently shown in the toolbar.
            int fromProgress = viewModel.toolBar.getProgress().get();
            if (progressAnimator != null) {
              // Cancelling the previous animator keeps two animators from writing progress values
              // at the same time.
              progressAnimator.cancel();
            }
            // If the new value is not above the current one, which happens when a new page starts
            // loading, the bar restarts from 0. For example, a current 100 and a new 10 animate 0
            // to 10, while a current 30 and a new 60 animate 30 to 60.
            progressAnimator =
                ValueAnimator.ofInt(fromProgress >= newProgress ? 0 : fromProgress, newProgress);
            progressAnimator.setInterpolator(progressInterpolator);
            progressAnimator.addUpdateListener(
                valueAnimator -> {
                  final Object animatedValue = valueAnimator.getAnimatedValue();
                  // Falls back to 0 if the animator reports no value.
                  final int value = animatedValue != null ? (int) animatedValue : 0;
                  viewModel.setProgress(value);
                });
            progressAnimator.start();
          }

          @Override
          public void onReceivedTitle(WebView view, String title) {
            viewModel.updateTitle(title);
          }
        });

    // Any change of pageUrl loads the new pageUrl. WebView calls are posted to the UI thread
    // because they must run there.
    viewModel.pageUrl.addOnPropertyChangedCallback(
        new OnPropertyChangedCallbackAdapter(
            () -> {
              runOnUiThread(
                  () ->
                      binding.webView.loadUrl(viewModel.pageUrl.get()));
            }));

    // Each new sender filter re-attaches the SMS auto-fill bridge to the WebView with that filter.
    viewModel.smsSenderFilter.addOnPropertyChangedCallback(
        new OnPropertyChangedCallbackAdapter(
            () -> {
              runOnUiThread(
                  () ->
                      smsAutoFillJsApi.attachWebView(
                          binding.webView, viewModel.smsSenderFilter.get()));
            }));

    // The callbacks above are registered before this call, so any change that loadPage makes to
    // these observables is applied. The WebView's default user agent is read here, before the view
    // model's user agent replaces it further down.
    viewModel.loadPage(
        binding.webView.getSettings().getUserAgentString(),
        authorizeUrl,
        returnUrlRegEx,
        smsFillerJs,
        smsCaptureRegEx,
        showExitConfirmation,
        this::autoFillSms,
        loginMode);

    // JavaScript must be on for the injected interface and the SMS fill script to run.
    // LOAD_NO_CACHE makes every request go to the network instead of the cache.
    final WebSettings webSettings = binding.webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    webSettings.setSupportMultipleWindows(false);
    webSettings.setAllowFileAccess(false);
    webSettings.setDomStorageEnabled(true);
    webSettings.setDatabaseEnabled(true);
    webSettings.setSupportZoom(false);
    webSettings.setUseWideViewPort(false);
    // The view model's user agent is applied once now, and the callback below keeps the WebView in
    // step with later changes.
    webSettings.setUserAgentString(viewModel.userAgent.get());
    viewModel.userAgent.addOnPropertyChangedCallback(
        new OnPropertyChangedCallbackAdapter(
            () -> {
              runOnUiThread(
                  () ->
                      binding.webView.getSettings().setUserAgentString(viewModel.userAgent.get()));
            }));

    // Page scripts can reach analyticsInterface as the global object AnalyticsWebInterface.
    binding.webView.addJavascriptInterface(analyticsInterface, "AnalyticsWebInterface");
    // This setting is static, so it applies to every WebView in the process, not only this one.
    WebView.setWebContentsDebuggingEnabled(false);
  }

  @Override
  public void onDestroy() {
    // Loading is stopped and the WebView destroyed before the bindings are released, so no WebView
    // callback arrives on a torn-down activity.
    binding.webView.stopLoading();
    binding.webView.destroy();
    binding.unbind();
    binding.actionBar.unbind();
    viewModel.stopSmsReceiver();
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // unregisterBus here is paired with viewModel.onStart in onResume, so the view model listens
    // only while the screen is in the foreground.
    viewModel.unregisterBus();
  }

  @Override
  public void onResume() {
    super.onResume();
    viewModel.onStart();
  }

  /**
   * Given to loadPage as the SMS code callback. It moves to the UI thread, asks the page
   * asynchronously whether a code can be submitted, and submits the code only if the answer is
   * true.
   */
  private void autoFillSms(String code) {
    runOnUiThread(
        () ->
            smsAutoFillJsApi
                .canSubmitCode()
                .done((Done.UI<Boolean>) canSubmitCode -> {
                  if (canSubmitCode) {
                    smsAutoFillJsApi.submitCode(code);
                  }
                }));
  }

  public boolean isCustomNavigationEnabled() {
    return false;
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<OpenIdConnectActivity> { }

  @Override
  public Injector<? extends IoCActivity> createLoginInjector(LoginComponent injector) {
    // Builds this screen's injector from the login component, with a module bound to this
    // activity.
    return injector.openIdConnectInjector(new AppActivityModule(this));
  }
}
