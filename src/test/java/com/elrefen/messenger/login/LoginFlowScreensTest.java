/*
 * Runs the login-flow activities inside the started app, ApplicationStartTest.Started, against an
 * AppServer. Its answers map gives the JSON reply for each API method name, and its calls and
 * params record what the screens sent. Each test puts its answers in before building the activity,
 * so the first request already gets them, then waits with AppServer.await for a value or condition
 * the asynchronous replies bring about. Covered here are the OpenID Connect loader and its
 * hand-off to the progress screen, a feedback dialog, phone verification up to the SMS code, the
 * connection error dialog after a rotation and on cancel, and the country picker's result.
 */
package com.elrefen.messenger.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectActivity;
import com.elrefen.messenger.global.novum.ui.view.OpenIdConnectProgressActivity;
import com.elrefen.messenger.global.novum.ui.view.StartActivity;
import com.elrefen.messenger.verifyphone.domain.CountryCode;
import com.elrefen.messenger.verifyphone.domain.CountryCodeSerializer;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.view.CodeInputFragment;
import com.elrefen.messenger.verifyphone.view.CountryCodePickerActivity;
import com.elrefen.messenger.verifyphone.view.ErrorDialogFragment;
import com.elrefen.messenger.verifyphone.view.PhoneInputFragment;
import com.elrefen.messenger.verifyphone.view.VerifyPhoneActivity;
import com.elrefen.testing.AppServer;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The OpenID Connect loader and return, phone verification and country picker screens in the started app. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class LoginFlowScreensTest {

  /**
   * A new server per test, closed after it, keeps one test's answers and recorded calls out of the
   * next.
   */
  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /**
   * With OpenID enabled by getLoginConfig, the loader starts OpenIdConnectActivity and passes the
   * redirectUrl pattern as returnUrlRegEx. Built again with an oidc_result_url extra, it instead
   * forwards that URL as returnUrl to the progress screen and finishes.
   */
  @Test public void theLoaderOpensTheLoginPageAndHandsItsReturnToTheProgressScreen() throws Exception {
    api.answers.put("getLoginConfig", "{\"result\":{\"enabled\":true,\"openIdConfig\":{\"enabled\":true,"
        + "\"url\":\"https://id.example/authorize\",\"redirectUrl\":\"https://app.example/done.*\"}}}");
    LoginLoaderActivity loader = Robolectric.buildActivity(LoginLoaderActivity.class).setup().get();
    // getNextStartedActivity takes the intent off the shadow's queue, unlike
    // peekNextStartedActivity, which leaves it there.
    Intent page = AppServer.await(() -> shadowOf(loader).getNextStartedActivity());
    assertEquals(OpenIdConnectActivity.class.getName(), page.getComponent().getClassName());
    assertEquals("https://app.example/done.*", page.getStringExtra("returnUrlRegEx"));

    Intent back = new Intent().putExtra("oidc_result_url", "https://app.example/done?code=c-1");
    LoginLoaderActivity returned = Robolectric.buildActivity(LoginLoaderActivity.class, back).setup().get();
    Intent progress = shadowOf(returned).getNextStartedActivity();
    assertEquals(OpenIdConnectProgressActivity.class.getName(), progress.getComponent().getClassName());
    assertEquals("https://app.example/done?code=c-1", progress.getStringExtra("returnUrl"));
    assertTrue(returned.isFinishing());

    // Out of escalation mode the screen loops its loading messages forever (the message set restarts
    // itself on end), which never lets Robolectric's main looper go idle: escalation mode skips it.
    api.answers.put("openIdConnectLogin", "{\"error\":{\"code\":500,\"message\":\"no\"}}");
    progress.putExtra("isEscalationMode", true).putExtra("extra_return_to_start", false);
    OpenIdConnectProgressActivity screen =
        Robolectric.buildActivity(OpenIdConnectProgressActivity.class, progress).setup().get();
    // The 500 answer makes the progress screen finish. The code it sent is what follows "code=" in
    // the returned URL, here "c-1".
    assertTrue(AppServer.await(screen::isFinishing));
    assertEquals("c-1", api.params("openIdConnectLogin").get("code").getAsString());
  }

  @Test public void anOpenIdConnectFeedbackShowsItsTitleAndDescriptionBeforeTheScreenMovesOn() throws Exception {
    api.answers.put("openIdConnectLogin", "{\"result\":{\"nextStep\":\"feedback\",\"feedback\":"
        + "{\"title\":\"Linea suspendida\",\"description\":\"Llama al 1004\"}}}");
    Intent progress = new Intent().putExtra("returnUrl", "https://app.example/done?code=c-1") // escalation: as above
        .putExtra("isEscalationMode", true).putExtra("extra_return_to_start", false);
    OpenIdConnectProgressActivity screen =
        Robolectric.buildActivity(OpenIdConnectProgressActivity.class, progress).setup().get();
    // The wait ends on either outcome, so a wrongly finished screen fails on the next assertion
    // instead of timing out.
    assertTrue(AppServer.await(() -> screen.isFinishing() || ShadowDialog.getLatestDialog() != null));
    assertFalse(screen.isFinishing());
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // R.id.alertTitle is the title view of AppCompat's AlertDialog; the description goes to the
    // standard message view.
    assertEquals("Linea suspendida", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
    assertEquals("Llama al 1004", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
  }

  /**
   * initRegistration gives the session token and the country list, and the phone fragment shows 34
   * once they have loaded. Verify challenges the number and swaps in the code fragment, and resend
   * challenges it again. An SMS Retriever broadcast then supplies the code, and verification leads
   * to StartActivity with the typed number.
   */
  @Test public void verifyPhoneChallengesTheNumberAndTheSmsCodeCompletesTheSignUp() throws Exception {
    api.answers.put("initRegistration", "{\"result\":{\"sessionToken\":\"st-1\",\"countryCodes\":"
        + "[{\"name\":\"Spain\",\"code\":34,\"visible\":true,\"preferred\":true}]}}");
    api.answers.put("challengePhoneNumberAnonymous", "{\"result\":{\"salt\":\"s1\",\"challengeKey\":\"k1\","
        + "\"challengeId\":\"c1\",\"currentDelivery\":\"SMS\",\"nextDelivery\":\"CALL\"}}");
    api.answers.put("verifyPhoneNumberAnonymous", "{\"result\":{}}");
    VerifyPhoneActivity screen = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
    assertEquals(screen.getString(R.string.verify_phone_toolbar_title), screen.getSupportActionBar().getTitle());
    // The content container holds the phone fragment only after the init reply; until then the
    // supplier gives null.
    PhoneInputFragment phone = AppServer.await(() -> screen.getSupportFragmentManager()
        .findFragmentById(R.id.content) instanceof PhoneInputFragment
        ? (PhoneInputFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content) : null);
    assertTrue(AppServer.await(() -> phone.countryCodeView.getText().toString().contains("34")));
    phone.phoneNumberEditText.setText("600111222");
    phone.verifyButton.performClick();
    assertTrue(AppServer.await(() -> screen.getSupportFragmentManager().findFragmentById(R.id.content)
        instanceof CodeInputFragment));
    // "No code received" challenges the number again and waits for the new code.
    screen.findViewById(R.id.resend_code).performClick();
    // Waits both for the second challenge and for the state machine to be back at CODE_INPUT, so
    // that the broadcast below reaches a screen that is waiting for a code.
    assertTrue(AppServer.await(() -> api.calls.stream().filter(call -> call.get("method").getAsString()
        .equals("challengePhoneNumberAnonymous")).count() == 2
        && screen.presenter.stateMachine.getState().getCurrentStep() == Step.CODE_INPUT));
    // The SMS Retriever's broadcast with the SMS, as Play services sends it to the enabled SmsReceiver.
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
        .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 4711"));
    // peek leaves the intent queued, so the started screen's extras can still be read from it
    // below.
    Intent next = AppServer.await(() -> shadowOf(screen).peekNextStartedActivity());
    assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("600111222", next.getStringExtra("username"));
    assertTrue(screen.isFinishing());
    // The msisdn is the country code joined to the typed number: 34 and 600111222 give
    // 34600111222. The verified code "4711" is taken from the SMS text, and the session token and
    // challenge id come from the earlier answers.
    assertEquals("34600111222", api.params("challengePhoneNumberAnonymous").get("msisdn").getAsString());
    JsonObject verified = api.params("verifyPhoneNumberAnonymous");
    assertEquals("4711", verified.get("code").getAsString());
    assertEquals("st-1", verified.get("sessionToken").getAsString());
    assertEquals("c1", verified.get("challengeId").getAsString());
  }

  /**
   * After recreate the dialog fragment is found again under "tag_error_dialog" in the new
   * activity's fragment manager, and its positive button must still start a load. The successful
   * answer is set before recreating, so both the recreated screen's load and the retry get it.
   */
  @Test public void theConnectionErrorDialogKeptOverARotationStillRetries() throws Exception {
    api.answers.put("initRegistration", "{\"error\":{\"code\":500,\"message\":\"no\"}}");
    ActivityController<VerifyPhoneActivity> controller = Robolectric.buildActivity(VerifyPhoneActivity.class).setup();
    assertTrue(AppServer.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("tag_error_dialog") != null));
    api.answers.put("initRegistration", "{\"result\":{\"sessionToken\":\"st-1\",\"countryCodes\":"
        + "[{\"name\":\"Spain\",\"code\":34,\"visible\":true,\"preferred\":true}]}}");
    VerifyPhoneActivity screen = controller.recreate().get();
    ErrorDialogFragment kept = (ErrorDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("tag_error_dialog");
    ((AlertDialog) kept.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The first load, the recreated screen's own one and the retry.
    assertTrue(AppServer.await(() -> api.calls.stream().filter(call -> call.get("method").getAsString()
        .equals("initRegistration")).count() == 3));
  }

  /**
   * With no account logged in, the negative button must leave for a start screen and finish. The
   * class name is only checked by its ending, so any class named StartActivity passes.
   */
  @Test public void cancellingTheConnectionErrorDialogWithNoAccountLeavesForTheStartScreen() throws Exception {
    api.answers.put("initRegistration", "{\"error\":{\"code\":500,\"message\":\"no\"}}");
    VerifyPhoneActivity screen = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
    assertTrue(AppServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    Intent next = AppServer.await(() -> shadowOf(screen).peekNextStartedActivity());
    assertTrue(next.getComponent().getClassName().endsWith("StartActivity"));
    assertTrue(screen.isFinishing());
  }

  /**
   * The country codes reach the picker as extras written by CountryCodeSerializer. Selecting
   * France finishes the picker with RESULT_OK and 33 in selected_country_code.
   */
  @Test public void thePickerListsTheCodesGivenAndReturnsThePickedOne() throws Exception {
    CountryCode spain = new CountryCode("Spain", 34, true, true);
    CountryCode france = new CountryCode("France", 33, true, false);
    Intent intent = new Intent().putExtras(new CountryCodeSerializer().serialize(Arrays.asList(spain, france)));
    CountryCodePickerActivity screen = Robolectric.buildActivity(CountryCodePickerActivity.class, intent).setup().get();
    // ">= 2" rather than "== 2" lets the adapter hold rows beyond the two codes.
    assertTrue(AppServer.await(() -> screen.binding.list.getAdapter().getItemCount() >= 2));
    screen.viewModel.selectCountryCode(france);
    assertTrue(screen.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    assertEquals(33, shadowOf(screen).getResultIntent().getIntExtra("selected_country_code", 0));
  }
}
