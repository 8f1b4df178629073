/*
 * Runs the login, sign-up and password-recovery screens inside the started app against an
 * AppServer. Its answers are keyed by API method name, and its params give what the latest call of
 * a method sent. Data passes from screen to screen as in the app: the intent one activity started
 * is taken from its shadow, and the next activity is built with it. codeScreenForTheTypedNumber is
 * the shared path from typing a phone number to the code screen, and several tests start from it.
 * Waits use AppServer.await, because replies arrive asynchronously.
 */
package com.elrefen.messenger.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.view.ForgotPasswordActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithEmailActivity;
import com.elrefen.messenger.global.signup.view.SignUpWithOAuthActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginCodeActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPasswordActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginPhoneActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.multiaccount.domain.MultiAccountRepository;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.testing.AppServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screens as the started app joins them, against a local backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class LoginScreensTest {

  /**
   * A new server per test, closed after it, keeps answers and recorded calls from leaking between
   * tests.
   */
  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /**
   * onLoginClicked needs the login config, hence the wait for its promise, and getLoginConfig must
   * have been asked in mode "default". The authorize URL starts with the configured URL and
   * code_challenge as its first query parameter, and ends with code_challenge_method=S256, the
   * PKCE SHA-256 method. The slide items shown must match what the slide factory creates.
   */
  @Test public void theStartScreensLoginOpensOpenIdConnectWithAChallenge() throws Exception {
    api.answers.put("getLoginConfig", "{\"result\":{\"enabled\":true,\"openIdConfig\":{\"enabled\":true,"
        + "\"url\":\"https://id.example/authorize\",\"redirectUrl\":\"https://app.example/done.*\"}}}");
    StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
    assertTrue(AppServer.await(() -> start.viewModel.loginConfigPromise.isResolved()));
    assertEquals(start.viewModel.slideFactory.createSlides().size(), start.viewModel.slideItems.size());

    start.viewModel.onLoginClicked();
    Intent openId = AppServer.await(() -> shadowOf(start).peekNextStartedActivity());
    assertEquals(OpenIdConnectActivity.class.getName(), openId.getComponent().getClassName());
    assertTrue(openId.getStringExtra("authorizeUrl").startsWith(
        "https://id.example/authorize?code_challenge="));
    assertTrue(openId.getStringExtra("authorizeUrl").endsWith("&code_challenge_method=S256"));
    assertEquals("default", api.params("getLoginConfig").get("mode").getAsString());
  }

  /**
   * Error code 52 must show as the taken-nickname message. The request carries the typed nickname,
   * the email extra, and the sign_up_session_token extra sent as registrationSessionToken.
   */
  @Test public void anEmailSignUpWithATakenNicknameIsToldInline() throws Exception {
    api.answers.put("createAccountWithEmail", "{\"error\":{\"code\":52,\"message\":\"52\"}}");
    Intent intent = new Intent().putExtra("email", "ana@example.com").putExtra("password", "secret-1")
        .putExtra("sign_up_session_token", "r-1");
    SignUpWithEmailActivity screen = Robolectric.buildActivity(SignUpWithEmailActivity.class, intent).setup().get();
    // Typed, as a user does: a nickname set on the view model goes to the field at the next frame,
    // which sets it back and so clears an error that came in before that frame.
    screen.binding.nicknameInput.setText("ana");
    screen.viewModel.submit();
    assertEquals(screen.getString(R.string.sign_up_error_nickname_already_exists),
        AppServer.await(screen.viewModel.getErrorMessage()::get));
    JsonObject params = api.params("createAccountWithEmail");
    assertEquals("ana", params.get("nickname").getAsString());
    assertEquals("ana@example.com", params.get("email").getAsString());
    assertEquals("r-1", params.get("registrationSessionToken").getAsString());
  }

  /**
   * The nickname proposal prefills the field, but the edited "ana.b" is what
   * createAccountWithOauth receives, together with the OAuth token and the registration token.
   * loginBySocialAuth then gets the email and the same OAuth token. The remaining answers are what
   * the path to MainActivity needs here.
   */
  @Test public void anOAuthSignUpCreatesTheAccountWithTheTokenThenLogsInAndOpensMain() throws Exception {
    api.answers.put("createAccountWithOauth", "{\"result\":{}}");
    api.answers.put("loginBySocialAuth", "{\"result\":{\"accessToken\":\"a-1\",\"refreshToken\":\"f-1\"}}");
    api.answers.put("token", "{\"access_token\":\"a-2\"}");
    api.answers.put("getSessionInfo", "{\"result\":{\"servers\":{},\"defaults\":{\"photoMaxSize\":[640,640]},\"cookieName\":\"c\"}}");
    // The extras SignUpNavigator.openSignUpWithOAuth gives it.
    Intent intent = new Intent().putExtra("email", "ana@example.com").putExtra("oauth_token", "g-token")
        .putExtra("nickname_proposal", "ana").putExtra("sign_up_session_token", "r-1");
    SignUpWithOAuthActivity screen = Robolectric.buildActivity(SignUpWithOAuthActivity.class, intent).setup().get();
    assertEquals("ana", screen.binding.nicknameInput.getText().toString());
    screen.binding.nicknameInput.setText("ana.b");
    screen.binding.submitButton.performClick();
    Intent next = AppServer.await(() -> shadowOf(screen).peekNextStartedActivity());
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    JsonObject created = api.params("createAccountWithOauth");
    assertEquals("g-token", created.get("oauthToken").getAsString());
    assertEquals("ana.b", created.get("nickname").getAsString());
    assertEquals("r-1", created.get("registrationSessionToken").getAsString());
    assertEquals("ana@example.com", api.params("loginBySocialAuth").get("email").getAsString());
    assertEquals("g-token", api.params("loginBySocialAuth").get("socialAuthToken").getAsString());
  }

  /**
   * startLogin sent the typed number as +34612345678 with the init token s-1. Every later
   * completeLogin, for the code, the social token and the password, carries s-2 from startLogin's
   * answer. Error 506 maps to the invalid-code message.
   */
  @Test public void theNumberOpensTheCodeScreenThenCodeSocialAndPasswordLoginsAreSentInItsSession() throws Exception {
    api.answers.put("completeLogin", "{\"error\":{\"code\":506,\"message\":\"Invalid code\"}}");
    LoginCodeActivity code = codeScreenForTheTypedNumber();
    assertEquals("+34612345678", api.params("startLogin").get("msisdn").getAsString());
    assertEquals("s-1", api.params("startLogin").get("sessionToken").getAsString());

    code.viewModel.submitCode("123456");
    assertEquals(code.getString(R.string.novum_login_code_invalid_code),
        AppServer.await(code.viewModel.errorMessage::get));
    assertEquals("123456", api.params("completeLogin").get("code").getAsString());
    assertEquals("s-2", api.params("completeLogin").get("sessionToken").getAsString());

    // The social sign-in service's result comes back to the code screen; its token is the login's.
    api.answers.put("completeLogin", "{\"error\":{\"code\":514,\"message\":\"Not this phone\"}}");
    // The social sign-in result is handed straight to onActivityResult, the way the service's
    // activity returns it.
    code.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("service_name", "google")
        .putExtra("username", "ana@example.com").putExtra("token", "g-token"));
    // The check refuses a missing or JSON-null socialToken, so the earlier code request's params
    // cannot satisfy it.
    assertTrue(AppServer.await(() -> {
      JsonElement token = api.params("completeLogin").get("socialToken");
      return token != null && !token.isJsonNull();
    }));
    assertEquals("g-token", api.params("completeLogin").get("socialToken").getAsString());
    // Error 514 must end the social loading state and leave a dialog showing.
    assertTrue(AppServer.await(() -> !code.viewModel.isSocialLoading.get()
        && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));

    // The password alternative, in the same login session.
    api.answers.put("completeLogin", "{\"error\":{\"code\":518,\"message\":\"Wrong password\"}}");
    // Built with no extras, the password screen still sends s-2, so it gets the login session from
    // somewhere other than its intent. Error 518 maps to the bad-password message.
    LoginPasswordActivity password = Robolectric.buildActivity(LoginPasswordActivity.class).setup().get();
    password.viewModel.password.set("secret-1");
    password.viewModel.loginWithPassword();
    assertEquals(password.getString(R.string.novum_login_password_bad_password_error),
        AppServer.await(password.viewModel.errorText::get));
    assertEquals("secret-1", api.params("completeLogin").get("password").getAsString());
    assertEquals("s-2", api.params("completeLogin").get("sessionToken").getAsString());
  }

  /**
   * startLogin's retryDelay of 3 starts the countdown. While it runs, the line is laid out, has
   * text and is disabled. Once it ends, the line is enabled and shows the resend text, and tapping
   * it sends a second startLogin.
   */
  @Test public void theCodeScreensCountdownShowsFromItsStartAndWhenItEndsATapOnItsLineAsksForANewCode() throws Exception {
    LoginCodeActivity code = codeScreenForTheTypedNumber();
    TextView line = code.binding.titleText;
    assertTrue(AppServer.await(() -> line.getHeight() > 0 && line.getText().length() > 0 && !line.isEnabled()));
    // After the startLogin's retryDelay (real seconds: the countdown reads the system clock).
    assertEquals(code.getString(R.string.novum_login_resend_code),
        AppServer.await(() -> line.isEnabled() ? line.getText().toString() : null));
    line.performClick();
    assertTrue(AppServer.await(() -> api.calls.stream()
        .filter(call -> call.get("method").getAsString().equals("startLogin")).count() == 2));
  }

  /**
   * completeLogin returns user u-1 and a token, followed by the token, session and
   * application-config answers. The code screen starts StartActivity, which in turn starts
   * MainActivity. Account u-1 must then be current, with a current user whose nickname reads
   * "u-1".
   */
  @Test public void aPhoneLoginMakesTheAccountCurrentWithItsUserRunsTheLoginTasksAndOpensMain() throws Exception {
    api.answers.put("completeLogin", "{\"result\":{\"userId\":\"u-1\",\"token\":\"t-1\"}}");
    api.answers.put("token", "{\"access_token\":\"a-1\"}");
    api.answers.put("getSessionInfo", "{\"result\":{\"userId\":\"u-1\",\"servers\":{},"
        + "\"defaults\":{\"photoMaxSize\":[640,640]},\"cookieName\":\"c\"}}");
    api.answers.put("getApplicationConfig", "{\"result\":{\"pimSyncUrl\":{\"url\":\"https://pim.example/u-1\"}}}");

    LoginCodeActivity code = codeScreenForTheTypedNumber();
    code.viewModel.submitCode("123456");
    // The login's end goes to the start screen, which opens the main screen for the logged account.
    Intent start = AppServer.await(() -> shadowOf(code).getNextStartedActivity());
    assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
    // Finished in onCreate, as Android then neither starts nor resumes it.
    StartActivity startScreen = Robolectric.buildActivity(StartActivity.class, start).create().get();
    // peek leaves the intent queued; the start screen is only created, so this intent is the one
    // it started from onCreate.
    Intent main = AppServer.await(() -> shadowOf(startScreen).peekNextStartedActivity());
    assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

    MultiAccountRepository accounts = AppServer.accounts();
    assertTrue(accounts.isLoggedInToAccount());
    assertEquals("u-1", accounts.getCurrentAccountId().get());
    assertEquals("u-1", AppServer.<CurrentUserRepository>graph("currentUserRepositoryProvider").get().get().getNickname());
    // GetApplicationConfig, a login task, asked for this device's config.
    assertNotNull(api.params("getApplicationConfig").get("deviceId"));
  }

  @Test public void theOlderStartScreenShowsItsSplashThenTheChooser() throws Exception {
    com.elrefen.messenger.global.login.view.StartActivity start = Robolectric.buildActivity(
        com.elrefen.messenger.global.login.view.StartActivity.class).setup().get();
    // Advances the main looper's clock by one second so the splash can give way to the pager.
    shadowOf(start.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertTrue(start.findViewById(R.id.pager).isShown());
  }

  @Test public void theOlderStartScreenTellsOfAConnectionLostWhileItIsShown() throws Exception {
    Activity start = Robolectric.buildActivity(com.elrefen.messenger.global.login.view.StartActivity.class).setup().get();
    // Clearing the active network and sending CONNECTIVITY_ACTION while the screen is shown must
    // bring up the no-connection toast.
    shadowOf(start.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
    start.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    assertEquals(start.getString(R.string.error_login_no_internet_connection),
        AppServer.await(ShadowToast::getTextOfLatestToast));
  }

  /**
   * A malformed address sets the inline email error at once, with no reply to wait for. A valid
   * one sends sendRecoverPasswordEmail with that address, shows the success toast and finishes the
   * screen.
   */
  @Test public void forgotPasswordSendsTheRecoveryMailOnlyForAValidAddress() throws Exception {
    api.answers.put("sendRecoverPasswordEmail", "{\"result\":{}}");
    ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    screen.viewModel.getEmail().set("not-an-address");
    screen.viewModel.submit();
    assertEquals(screen.getString(R.string.error_email_malformed_inline), screen.viewModel.getEmailError().get());

    screen.viewModel.getEmail().set("ana@example.com");
    screen.viewModel.submit();
    assertTrue(AppServer.await(screen::isFinishing));
    assertEquals(screen.getString(R.string.forgot_password_success_message), ShadowToast.getTextOfLatestToast());
    assertEquals("ana@example.com", api.params("sendRecoverPasswordEmail").get("email").getAsString());
  }

  /** A Spanish number typed on the phone screen (its init and startLogin answered) opens the code screen. */
  private LoginCodeActivity codeScreenForTheTypedNumber() throws Exception {
    // The init answer gives session token s-1 and Spain as the preferred country. The startLogin
    // answer gives s-2 and a code config with length 6 and retryDelay 3, which the countdown test
    // relies on.
    api.answers.put("init", "{\"result\":{\"sessionToken\":\"s-1\",\"countryCodes\":"
        + "[{\"name\":\"Spain\",\"code\":34,\"visible\":true,\"preferred\":true}]}}");
    api.answers.put("startLogin", "{\"result\":{\"status\":\"loginCode\",\"sessionToken\":\"s-2\","
        + "\"config\":{\"codeConfig\":{\"codeLength\":6,\"hint\":\"[0-9]{6}\",\"retryDelay\":3}}}}");
    LoginPhoneActivity phone = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
    // The phone screen is enabled only after init's reply, and "+34" is prefilled from the
    // preferred country.
    assertTrue(AppServer.await(phone.viewModel.isEnabled::get));
    assertEquals("+34", phone.viewModel.phoneText.get());
    // Both sides are upper-cased, so the check holds whether or not the button shows its text in
    // capitals.
    assertEquals(phone.getString(R.string.novum_login_submit).toUpperCase(),
        phone.binding.submitButton.getLayout().getText().toString().toUpperCase());
    // Typed with spaces; startLogin still receives the number as +34612345678.
    phone.binding.phoneEditText.setText("612 345 678");
    phone.viewModel.sendSms();
    Intent next = AppServer.await(() -> shadowOf(phone).getNextStartedActivity());
    assertEquals(LoginCodeActivity.class.getName(), next.getComponent().getClassName());
    LoginCodeActivity code = Robolectric.buildActivity(LoginCodeActivity.class, next).setup().get();
    // Waits for the code length of 6 from startLogin's config before the screen is returned.
    assertTrue(AppServer.await(() -> code.viewModel.codeLength.get() == 6));
    return code;
  }
}
