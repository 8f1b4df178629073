/*
 * Moves the user from the current activity to other sign-up screens, to login and main flows, or
 * to phone verification. Screens it owns are opened with explicit intents that carry their inputs
 * as string extras, and the current activity is then finished so it is removed from the back
 * stack. Flows owned by the login and main navigators are passed on to them. Those navigators are
 * held in Dagger Lazy wrappers, so each is only fetched on its first use.
 */
package com.elrefen.messenger.global.signup;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.global.MainNavigator;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.messenger.global.signup.view.SignUpActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithEmailActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithOAuthActivity;
import com.elrefen.messenger.verifyphone.VerifyPhoneActionProvider;

import dagger.Lazy;

import javax.inject.Inject;

public class SignUpNavigator {

    public final Activity activity;
    public final Lazy<MainNavigator> mainNavigator;
    public final Lazy<LoginNavigator> loginNavigator;
    public final VerifyPhoneActionProvider verifyPhoneActionProvider;

    @Inject
    public SignUpNavigator(@ForActivity Context context,
        Lazy<MainNavigator> mainNavigator,
        Lazy<LoginNavigator> loginNavigator,
        VerifyPhoneActionProvider verifyPhoneActionProvider) {
        // The injected context must really be an Activity or this cast throws ClassCastException;
        // the activity is needed both to start screens and to finish itself.
        this.activity = (Activity) context;
        this.mainNavigator = mainNavigator;
        this.loginNavigator = loginNavigator;
        this.verifyPhoneActionProvider = verifyPhoneActionProvider;
    }

    /**
     * Puts the email, initial password and session token under fixed string keys, starts the email
     * sign-up screen, then finishes this activity so Back does not return to it.
     */
    public void openSignUpWithEmail(String email, String initialPassword, String signUpSessionToken) {
        Intent intent = new Intent(activity, SignUpWithEmailActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("password", initialPassword);
        intent.putExtra("sign_up_session_token", signUpSessionToken);
        activity.startActivity(intent);
        activity.finish();
    }

    public void navigateToFacebookLogin() {
        loginNavigator.get().startFacebookLogin();
    }

    public void navigateToGoogleLogin() {
        loginNavigator.get().startGoogleLogin();
    }

    public void navigateToLoginWithoutUsername() {
        loginNavigator.get().startLoginWithoutUsername();
    }

    public void navigateToMain() {
        mainNavigator.get().openMainScreen();
    }

    /**
     * Both legal pages open through the login navigator's URL opener with fixed addresses; the
     * navigator is fetched from the Lazy on first use.
     */
    public void openPrivacyPolicy() {
        loginNavigator.get().openUrl("https://web.app.example/pages/privacy-policy");
    }

    public void openTermsOfUse() {
        loginNavigator.get().openUrl("https://web.app.example/pages/terms-of-use");
    }

    /**
     * Same pattern as openSignUpWithEmail, but the proposed username travels under the
     * nickname_proposal key along with the OAuth token.
     */
    public void openSignUpWithOAuth(
        String email,
        String oAuthToken,
        String proposedUsername,
        String signUpSessionToken) {
        Intent intent = new Intent(activity, SignUpWithOAuthActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("oauth_token", oAuthToken);
        intent.putExtra("nickname_proposal", proposedUsername);
        intent.putExtra("sign_up_session_token", signUpSessionToken);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Builds the verification action for a component that names the sign-up activity, runs it, and
     * then finishes the current activity.
     */
    public void startPhoneVerification() {
        ComponentName componentName = new ComponentName(activity, SignUpActivity.class);

        verifyPhoneActionProvider.createAction(componentName).execute();
        activity.finish();
    }

    /**
     * The message string goes to startNovumWithUsername unchanged; nothing here checks it for null
     * or empty.
     */
    public void navigateToLoginWithMessage(String userMessage) {
        loginNavigator.get().startNovumWithUsername(userMessage);
    }
}
