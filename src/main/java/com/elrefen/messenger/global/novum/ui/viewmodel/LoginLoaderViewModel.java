package com.elrefen.messenger.global.novum.ui.viewmodel;

import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.LoginConfig;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;
import com.elrefen.messenger.global.novum.domain.model.OpenIdConfig;
import com.elrefen.messenger.global.novum.domain.model.SmsAutoFill;
import com.elrefen.messenger.global.novum.usecase.GetLaunchedOpenIdFlowMode;
import com.elrefen.messenger.global.novum.usecase.GetLoginConfig;

import javax.inject.Inject;

/**
 * View model of the loader screen that starts an OpenID Connect login: it fetches the login
 * config for the mode and opens the login page, or, when the flow comes back with its result URL,
 * hands that URL to the progress screen.
 */
public class LoginLoaderViewModel {

  public final GetLoginConfig getLoginConfig;
  public final LoginNavigator navigator;
  public final FeedbackFactory feedbackFactory;
  public final GetLaunchedOpenIdFlowMode getLaunchedOpenIdFlowMode;

  /** True once the login page was opened from here; set back on the next resume. */
  public boolean flowStarted;

  @Inject
  public LoginLoaderViewModel(GetLoginConfig getLoginConfig, LoginNavigator navigator,
      FeedbackFactory feedbackFactory, GetLaunchedOpenIdFlowMode getLaunchedOpenIdFlowMode) {
    this.getLoginConfig = getLoginConfig;
    this.navigator = navigator;
    this.feedbackFactory = feedbackFactory;
    this.getLaunchedOpenIdFlowMode = getLaunchedOpenIdFlowMode;
  }

  public void onCreate(boolean justClose, String callbackUrl, LoginMode mode, String userContext,
      String afterLoginUrl) {
    if (justClose) {
      navigator.finishActivity();
    } else if (callbackUrl != null) {
      navigator.openIdConnectProgress(callbackUrl,
          getLaunchedOpenIdFlowMode.getLaunchedOpenIdFlowMode().orElse(mode));
      navigator.finishActivity();
    } else {
      getLoginConfig.execute(mode)
          .done((Done.UI<LoginConfig>) config -> openLogin(config, mode))
          .fail((Fail.UI<LoginConfigError>) error -> showError(error));
    }
  }

  /**
   * Coming back to the loader after the login page was opened (the user left it without a result)
   * routes back to start or main.
   */
  public void onResume() {
    if (flowStarted) {
      flowStarted = false;
      navigator.goToStartOrMain();
    }
  }

  public final void openLogin(LoginConfig config, LoginMode mode) {
    OpenIdConfig openId = config.getOpenIdConfig();
    SmsAutoFill smsAutoFill = config.getSmsAutoFill();
    navigator.openOpenIdConnect(openId.getUrl(), openId.getRedirectUrl(),
        smsAutoFill == null ? null : smsAutoFill.getCode(),
        smsAutoFill == null ? null : smsAutoFill.getReference(),
        mode == LoginMode.DEFAULT, true, mode);
    flowStarted = true;
  }

  public final void showError(LoginConfigError error) {
    (error == LoginConfigError.NOT_CONNECTED ? feedbackFactory.showNotConnectedDialog()
        : feedbackFactory.showResourceDialog(R.string.error_generic_title, R.string.error_generic))
        .always((Always.UI<FeedbackFactory.Result, Void>) (state, result, rejected) ->
            navigator.goToStartOrMain());
  }
}
