/*
 * Routes an activity through the login flow by starting the next activity with the right extras
 * and flags, opening URLs and showing dialogs. navigateTo maps a LoginStep to one of these routes.
 * The confirm methods share one exit dialog and act only on a positive answer. Several routes
 * first clear the login repository's state and continue in an always callback, so they go on
 * whether clearing succeeds or fails. openOpenIdConnect records the launched mode, which
 * goToStartOrMain later reads to choose between the start and main screens.
 */
package com.elrefen.messenger.global.novum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.acquisition.Navigator;
import com.elrefen.commons.base.Func0;
import com.elrefen.deferred.Always;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Promise;
import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.cloudcontacts.domain.Feedback;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.MainNavigator;
import com.elrefen.messenger.global.login.view.FacebookLoginActivity;
import com.elrefen.messenger.global.login.view.GoogleLoginActivity;
import com.elrefen.messenger.global.novum.domain.Login4pConfigFlags;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.LoginRepository;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.ui.view.LoginCodeActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPasswordActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectProgressActivity;
import com.elrefen.messenger.global.novum.ui.view.SignUpActivity;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.global.novum.ui.viewmodel.LoginCodeViewModel;
import com.elrefen.messenger.global.novum.usecase.GetLaunchedOpenIdFlowMode;
import com.elrefen.messenger.global.novum.usecase.SetOpenIdFlowAsAlreadyLaunched;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiaccount.usecase.InitCurrentAccount;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.CountryCodeSerializer;
import com.elrefen.messenger.verifyphone.view.CountryCodePickerActivity;
import com.elrefen.web.action.UrlNavigator;

import java.util.List;

import javax.inject.Inject;

public class LoginNavigator {

  public final Activity activity;
  public final MainNavigator mainNavigator;
  public final FeedbackFactory feedbackFactory;
  public final LoginRepository loginRepository;
  public final CountryCodeSerializer countryCodeSerializer;
  public final GetLaunchedOpenIdFlowMode getLaunchedOpenIdFlowMode;
  public final HasLoggedAccount hasLoggedAccount;
  public final InitCurrentAccount initCurrentAccount;
  public final Login4pConfigFlags loginConfigFlags;
  public final CustomTabsLauncher customTabsLauncher;
  public final SetOpenIdFlowAsAlreadyLaunched setOpenIdFlowAsAlreadyLaunched;
  public final UrlNavigator urlNavigator;
  public final Navigator navigator;

  @Inject
  public LoginNavigator(@ForActivity Context activity,
                        MainNavigator mainNavigator,
                        FeedbackFactory feedbackFactory,
                        LoginRepository loginRepository,
                        CountryCodeSerializer countryCodeSerializer,
                        HasLoggedAccount hasLoggedAccount,
                        InitCurrentAccount initCurrentAccount,
                        Login4pConfigFlags loginConfigFlags,
                        CustomTabsLauncher customTabsLauncher,
                        SetOpenIdFlowAsAlreadyLaunched setOpenIdFlowAsAlreadyLaunched,
                        GetLaunchedOpenIdFlowMode getLaunchedOpenIdFlowMode,
                        UrlNavigator urlNavigator,
                        Navigator navigator) {
    // The injected context is cast to Activity because finish, startActivityForResult and
    // getIntent are needed; a non-Activity context throws ClassCastException here.
    this.activity = (Activity) activity;
    this.mainNavigator = mainNavigator;
    this.feedbackFactory = feedbackFactory;
    this.loginRepository = loginRepository;
    this.countryCodeSerializer = countryCodeSerializer;
    this.hasLoggedAccount = hasLoggedAccount;
    this.initCurrentAccount = initCurrentAccount;
    this.loginConfigFlags = loginConfigFlags;
    this.customTabsLauncher = customTabsLauncher;
    this.setOpenIdFlowAsAlreadyLaunched = setOpenIdFlowAsAlreadyLaunched;
    this.getLaunchedOpenIdFlowMode = getLaunchedOpenIdFlowMode;
    this.urlNavigator = urlNavigator;
    this.navigator = navigator;
  }

  public void navigateTo(LoginStep step) {
    navigateTo(step, LoginMode.DEFAULT);
  }

  public void navigateTo(LoginStep step, LoginMode mode) {
    Optional<String> redirectUrl;

    // Cases key on the ordinal of the step type, so reordering that enum's constants changes which
    // branch runs; an ordinal with no case does nothing.
    switch (step.getType().ordinal()) {
      case 1:
        openPhoneLogin();
        break;
      case 3:
        goToStartOrMain();
        break;
      case 2:
        // The login mode is passed to the code screen, and the current activity is finished after
        // the start.
        Intent intent = new Intent(activity, LoginCodeActivity.class);
        intent.putExtra("loginMode", mode);
        activity.startActivity(intent);
        finishActivity();
        break;
      case 4:
        // Feedback carried by the step is shown as a dialog that ends in its own route; without
        // feedback, control goes straight to the start or main screen.
        step.getFeedback().ifPresentOrElse(this::showFeedback, this::goToStartOrMain);
        break;
      case 5:
        // Here the step's message is used as a URL: the main screen opens first, then the URL is
        // launched if present, then this activity finishes.
        redirectUrl = step.getMessage();
        mainNavigator.openMainScreen();
        redirectUrl.ifPresent(url -> openUrl3(url));
        finishActivity();
        break;
      case 0:
        Intent signUpIntent = new Intent(activity, SignUpActivity.class);
        activity.startActivity(signUpIntent);
        finishActivity();
        break;
    }
  }

  public void confirmAbort() {
    confirmAbort(null);
  }

  public void finishActivity() {
    activity.finish();
  }

  public final Promise<FeedbackFactory.Result, Void, Void> showExitDialog() {
    // The same abort dialog backs confirmExit, confirmLogoutAndExit, confirmAbort and
    // confirmAbortWithAction, and each of them compares its result against POSITIVE.
    return feedbackFactory.showResourceDialogWithOptionsCancelable(
      R.string.novum_login_abort_title,
      R.string.novum_login_cancel_message,
      R.string.novum_login_dialog_exit,
      R.string.novum_login_dialog_not_exit,
      false);
  }

  public void logoutAndExit() {
    loginRepository.clearState()
      .always((Always.UI<Void, Void>) (state, resolved, rejected) -> {
        initCurrentAccount.initialize();
        finishActivity();
      });
  }

  public void openUrl3(String url) {
    urlNavigator.createNavigationBuilder(url)
      .launch(activity);

  }

  public void startFacebookLogin() {
    // Facebook and Google login share request code 1, so the result handler cannot tell them apart
    // by that code alone; the country picker uses 2.
    activity.startActivityForResult(new Intent(activity, FacebookLoginActivity.class), 1);
  }

  public void startGoogleLogin() {
    activity.startActivityForResult(new Intent(activity, GoogleLoginActivity.class), 1);
  }

  public final void openPhoneLogin() {
    // Unlike most routes here, this does not finish the current activity. The return-to-start
    // extra is the flag that handleStartIntent reads.
    Intent phoneIntent = new Intent(activity, LoginPhoneActivity.class);
    phoneIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    phoneIntent.putExtra("extra_return_to_start", true);
    activity.startActivity(phoneIntent);
  }

  public final void goToStartOrMain() {
    Class<?> startOrMainActivity =
      getLaunchedOpenIdFlowMode.getLaunchedOpenIdFlowMode().orElse(LoginMode.DEFAULT) == LoginMode.DEFAULT
        ? StartActivity.class
        : MainActivity.class;
    Intent intent = new Intent(activity, startOrMainActivity);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    activity.startActivity(intent);
    finishActivity();
  }

  public void goToMain() {
    Intent mainIntent = new Intent(activity, MainActivity.class);
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    mainIntent.putExtra("extra_main_activity_should_show_animated_splash", false);
    activity.startActivity(mainIntent);
    finishActivity();
  }

  public void goToPasswordLogin() {
    Intent phoneIntent = new Intent(activity, LoginPasswordActivity.class);
    activity.startActivity(phoneIntent);
    finishActivity();
  }

  public void goToStart() {
    Intent startIntent = new Intent(activity, StartActivity.class);
    startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Unlike goToStartOrMain, this leaves the current activity running.
    startIntent.putExtra("no_splash", true);
    activity.startActivity(startIntent);
  }

  public void routeAfterFlow() {
    loginRepository.clearState()
      .always((Always.UI<Void, Void>) (state, resolved, rejected) -> {
        // The login4p flag picks the next screen: when enabled it goes to the start screen,
        // otherwise phone login reopens. Both run after clearing, whatever its outcome.
        if (loginConfigFlags.isLogin4pEnabled()) {
          goToStart();
        } else {
          openPhoneLogin();
        }
      });
  }

  public void openUrl2(String url) {
    urlNavigator.createNavigationBuilder(url)
      .launch(activity);
  }

  public void openUrlInNewTask(String url) {
    urlNavigator.createNavigationBuilder(url)
      .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      .launch(activity);
  }

  public void openUrl4(String url) {
    urlNavigator.createNavigationBuilder(url)
      .launch(activity);
  }

  public void openUrlExternal(String url) {
    urlNavigator.createNavigationBuilder(url)
      .showTitle()
      .launch(activity);
  }

  public void handleStartIntent() {
    Intent intent = activity.getIntent();
    // A null intent counts as not returning to start.
    boolean returnToStart =
      intent != null && intent.getBooleanExtra("extra_return_to_start", false);
    // Initialization runs before hasLoggedAccount is queried, and it runs on both branches.
    initCurrentAccount.initialize();
    // Goes back to the start screen only when the intent asked for it and no account is logged in;
    // otherwise login state is cleared and the loader reopens with the just-close extra.
    if (returnToStart && !hasLoggedAccount.get()) {
      goToStart();
    } else {
      loginRepository.clearState().always((Always.UI<Void, Void>) (state, resolved, rejected) -> {
        Intent myIntent = new Intent(activity, LoginLoaderActivity.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        myIntent.putExtra("extra_just_close", true);
        activity.startActivity(myIntent);
      });
    }
  }

  public void confirmExit() {
    // Only a POSITIVE answer acts; any other result leaves the user where they are.
    showExitDialog().done((Done.UI<FeedbackFactory.Result>) result -> {
      if (result == FeedbackFactory.Result.POSITIVE) {
        handleStartIntent();
      }
    });
  }

  public final void openUrl(String url) {
    urlNavigator.createNavigationBuilder(url)
      .launch(activity);
  }

  public void handleUrl(@Nullable String url) {
    // Without a URL, the acquisition flow opens instead.
    if (url == null) {
      navigator.openAcquisition();
    } else {
      urlNavigator.createNavigationBuilder(url)
        .launch(activity);
    }
  }

  public void openOpenIdConnect(String authorizeUrl,
                                String returnUrlRegEx,
                                String smsFillerJs,
                                String smsCaptureRegEx,
                                boolean showExitConfirmation,
                                boolean useCustomTabs,
                                LoginMode mode) {
    // Recorded before either launch path, so goToStartOrMain later routes by this mode.
    setOpenIdFlowAsAlreadyLaunched.markAsLaunched(mode);
    // A configured custom-tabs flag overrides useCustomTabs, and the parameter counts only when
    // the flag is absent. For example, flag false with useCustomTabs true gives the in-app
    // OpenIdConnectActivity. Flag absent with useCustomTabs true, plus a service for the URL,
    // gives a custom tab.
    if (loginConfigFlags.getCustomTabsEnabled().orElse(Boolean.valueOf(useCustomTabs))
      && customTabsLauncher.hasCustomTabsService(authorizeUrl)) {
      activity.startActivity(customTabsLauncher.buildAuthorizeIntent(authorizeUrl));
    } else {
      final Intent intent = new Intent(activity, OpenIdConnectActivity.class);
      intent.putExtra("authorizeUrl", authorizeUrl);
      intent.putExtra("returnUrlRegEx", returnUrlRegEx);
      intent.putExtra("smsFillerJs", smsFillerJs);
      intent.putExtra("smsCaptureRegEx", smsCaptureRegEx);
      intent.putExtra("showExitConfirmation", showExitConfirmation);
      // The embedded flow always sets return-to-start, whatever the mode.
      intent.putExtra("extra_return_to_start", true);
      intent.putExtra("loginMode", mode);
      activity.startActivity(intent);
    }
  }

  public void openIdConnectProgress(String returnUrl, LoginMode startInBackgroundMode) {
    // Only DEFAULT returns to start and only ESCALATION sets escalation, so a mode such as
    // ADD_ACCOUNT sets both extras false.
    final boolean returnToStart = startInBackgroundMode == LoginMode.DEFAULT;
    final boolean escalation = startInBackgroundMode == LoginMode.ESCALATION;

    final Intent intent = new Intent(activity, OpenIdConnectProgressActivity.class);
    intent.putExtra("returnUrl", returnUrl);
    intent.putExtra("extra_return_to_start", returnToStart);
    intent.putExtra("isEscalationMode", escalation);
    activity.startActivity(intent);
  }

  public void confirmLogoutAndExit() {
    showExitDialog().done((Done.UI<FeedbackFactory.Result>) result -> {
      if (result == FeedbackFactory.Result.POSITIVE) {
        logoutAndExit();
      }
    });
  }

  public void confirmAbort(LoginCodeViewModel.AbortDialogListener listener) {
    showExitDialog().done((Done.UI<FeedbackFactory.Result>) result -> {
      if (result == FeedbackFactory.Result.POSITIVE) {
        // Routing is started before the listener runs, and a null listener is skipped.
        routeAfterFlow();
        if (listener != null) {
          listener.onAbort();
        }
      }
    });
  }

  public void confirmAbortWithAction(Func0 promise) {
    showExitDialog().done((Done.UI<FeedbackFactory.Result>) result -> {
      if (result == FeedbackFactory.Result.POSITIVE) {
        routeAfterFlow();
        // Same as confirmAbort, except the follow-up is a Func0 rather than an abort listener.
        if (promise != null) {
          promise.execute();
        }
      }
    });
  }

  public final void showFeedback(Feedback feedback) {
    final String title = feedback.getTitle();
    final String message = feedback.getMessage();
    final String buttonText = feedback.getButtonText();
    final String url = feedback.getUrl();

    // The two-button dialog needs both a button label and a URL. If either is null, a plain dialog
    // is shown and any result leads to the start or main screen.
    if (buttonText != null && url != null) {
      String cancelText = activity.getString(R.string.dialog_generic_option_cancel);
      feedbackFactory.showTextDialogWithOptions(title, message, buttonText, cancelText)
        .done((Done.UI<FeedbackFactory.Result>) result -> {
          if (result == FeedbackFactory.Result.POSITIVE) {
            // Clearing is started but not awaited before the URL opens; a negative answer leaves
            // state alone and routes to start or main.
            loginRepository.clearState();
            openUrl(url);
          } else {
            goToStartOrMain();
          }
        });
    } else {
      feedbackFactory.showTextDialog(title, message)
        .done((Done.UI<FeedbackFactory.Result>) result -> goToStartOrMain());
    }
  }

  public void openCountryPicker(List<CountryCode> countries) {
    Intent pickerIntent = new Intent(activity, CountryCodePickerActivity.class);
    // The countries go out as serialized extras, and the result comes back under request code 2.
    pickerIntent.putExtras(countryCodeSerializer.serialize(countries));
    activity.startActivityForResult(pickerIntent, 2);
  }
}
