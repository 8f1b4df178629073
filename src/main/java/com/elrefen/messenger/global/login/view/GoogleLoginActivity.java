/*
 * Runs Google sign-in through a GoogleApiClient that is auto-managed by this activity. On a fresh
 * start, the client's onConnected callback dispatches a job that signs out any previous account
 * and then launches the sign-in intent with request code 1. onActivityResult turns that result
 * into finishWithToken or finishWithError on the SocialLoginActivity base. The signOutFirst flag
 * is shared by onCreate, onConnected and the job's callback, and it keeps the launch from
 * repeating.
 */
package com.elrefen.messenger.global.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.ui.behaviour.NonAuthenticatedScreen;
import com.elrefen.ioc.ActivitySingleton;
import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;

import javax.inject.Inject;

public class GoogleLoginActivity extends SocialLoginActivity
    implements GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks,
        NonAuthenticatedScreen {

  @Inject public JobDispatcher jobDispatcher;

  public GoogleApiClient apiClient;
  public boolean signOutFirst;

  public GoogleLoginActivity() {
    super("google");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This is true only on a fresh start, so a recreated activity whose client reconnects does not
    // launch sign-in again.
    signOutFirst = savedInstanceState == null;
    GoogleSignInOptions gso =
        new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("")
            .requestEmail()
            .build();

    apiClient =
        new GoogleApiClient.Builder(this)
            .enableAutoManage(this, this)
            .addConnectionCallbacks(this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 1, the code used in onConnected, is handled here; other codes go to the
    // base class.
    if (requestCode == 1) {
      final GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
      if (result == null) {
        finishWithError(2);
        return;
      }

      final GoogleSignInAccount acct = result.getSignInAccount();
      // Cancellation is checked before success, so a cancelled flow reports error 1 even when an
      // account is present; every other failure reports error 2.
      if (resultCode == Activity.RESULT_CANCELED) {
        finishWithError(1);
        return;
      }

      if (result.isSuccess() && acct != null) {
        // The email is the username, the token slot is an empty string, and the ID token travels
        // as the secret.
        finishWithToken(acct.getEmail(), "", acct.getIdToken());
      } else {
        finishWithError(2);
      }

    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy() {
    // The client is disconnected before the base class teardown runs.
    apiClient.disconnect();
    super.onDestroy();
  }

  @Override
  public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    finishWithError(2);
  }

  @Override
  public void onConnectionSuspended(int cause) {
    // No-op
  }

  @Override
  public void onConnected(@Nullable Bundle bundle) {
    if (signOutFirst) {
      jobDispatcher.dispatch(
          () -> {
            Auth.GoogleSignInApi.signOut(apiClient)
                .setResultCallback(
                    status -> {
                      // The launch happens only after sign-out completes, so sign-in starts with
                      // no account signed in. The flag is cleared only once the intent is
                      // launched, so a reconnection before then would dispatch the job again.
                      startActivityForResult(
                          Auth.GoogleSignInApi.getSignInIntent(apiClient),
                          1);
                      signOutFirst = false;
                    });
          },
          JobConfig.DEFAULT);
    }
  }

  @Override
  public Injector<GoogleLoginActivity> createInjector(AppInjectionComponent component) {
    return ((ApplicationInjectionComponent) component)
        .googleLoginInjectionComponent(new AppActivityModule(this));
  }

  @ActivitySingleton
  public interface InjectionComponent extends Injector<GoogleLoginActivity> {}
}
