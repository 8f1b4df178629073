/*
 * Sends the user from the login screen to whatever comes next: social login screens, sign-up, the
 * start router, the main screen, a web URL or password recovery. The injected context is kept as
 * the host Activity, and every launch uses it as the source. The sign-up and start-router paths
 * close that activity right after handing off. finishAndOpenMain closes it before deciding whether
 * to open the main screen at all.
 */
package com.elrefen.messenger.global.login;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.global.MainNavigator;
import com.elrefen.messenger.global.login.view.FacebookLoginActivity;
import com.elrefen.messenger.global.login.view.ForgotPasswordActivity;
import com.elrefen.messenger.global.login.view.GoogleLoginActivity;
import com.elrefen.messenger.global.novum.StartRouter;
import com.elrefen.messenger.global.signup.view.SignUpActivity;
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount;
import com.elrefen.messenger.multiaccount.usecase.InitCurrentAccount;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.verifyphone.VerifyPhoneActionProvider;
import com.elrefen.web.action.UrlNavigator;

import javax.inject.Inject;

public class LoginNavigator {
    public final Activity activity;
    public final VerifyPhoneActionProvider verifyPhoneActionProvider;
    public final MainNavigator mainNavigator;
    public final StartRouter startRouter;
    public final InitCurrentAccount initCurrentAccount;
    public final HasLoggedAccount hasLoggedAccount;
    public final UrlNavigator urlNavigator;

    @Inject public LoginNavigator(@ForActivity Context context,
                                  MainNavigator mainNavigator,
                                  VerifyPhoneActionProvider verifyPhoneActionProvider,
                                  StartRouter startRouter,
                                  InitCurrentAccount initCurrentAccount,
                                  HasLoggedAccount hasLoggedAccount,
                                  UrlNavigator urlNavigator) {
        // The injected context must be an Activity; any other Context makes this cast throw
        // ClassCastException when the navigator is constructed.
        this.activity = (Activity) context;
        this.mainNavigator = mainNavigator;
        this.verifyPhoneActionProvider = verifyPhoneActionProvider;
        this.startRouter = startRouter;
        this.initCurrentAccount = initCurrentAccount;
        this.hasLoggedAccount = hasLoggedAccount;
        this.urlNavigator = urlNavigator;
    }

    public void finishAndOpenMain() {
        // The account is initialized before the check below, and the activity is finished either
        // way, so with no logged account the login screen closes and nothing else is opened.
        initCurrentAccount.initialize();
        activity.finish();
        if (hasLoggedAccount.get()) { // only open main if an account is logged in
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setAction("com.elrefen.messenger.ACTION_START_FROM_PROFILE");
            activity.startActivity(intent);
        }
    }

    public void startFacebookLogin() {
        // Facebook and Google both use request code 1, so a result handler cannot tell them apart
        // by request code; only the returned data can identify the service.
        activity.startActivityForResult(new Intent(activity,
                        FacebookLoginActivity.class),
                1);
    }

    public void startGoogleLogin() {
        activity.startActivityForResult(new Intent(activity,
                        GoogleLoginActivity.class),
                1);
    }

    public void startLoginWithoutUsername() {
        // Passes null, which is stored as a null username entry in the extras bundle handed to the
        // start router.
        startNovumWithUsername(null);
    }

    public void openMain() {
        mainNavigator.openMainScreen();
    }

    public void startSignUp() {
        ComponentName signUp = new ComponentName(activity, SignUpActivity.class);
        // Sign-up is not launched directly: the component is wrapped in the phone-verification
        // action, which is executed before the login activity finishes.
        verifyPhoneActionProvider.createAction(signUp).execute();
        activity.finish();
    }

    public void startNovumWithUsername(String username) {
        Bundle extras = new Bundle();
        extras.putString("username", username);

        startRouter.routeOnStart(extras);
        activity.finish();
    }

    public void openUrl(String url) {
        urlNavigator.createNavigationBuilder(url).launch(activity);
    }

    public void startForgotPassword(String username) {
        Intent intent = new Intent(activity, ForgotPasswordActivity.class);
        // The value is stored under the key extra_email, although it comes from the username
        // parameter.
        intent.putExtra("extra_email", username);
        activity.startActivity(intent);
    }
}
