/*
 * Opens the PIN screens inside the started application and drives them through their view models.
 * It covers PIN setup, unlocking with a wrong PIN, the fingerprint dialog and the screen that
 * offers PIN setup. Each test gets a fresh AppServer and a logged-in user from MainSectionsTest
 * before any screen is built, and the server is closed after. Digits are typed through enterDigit,
 * and the main looper is idled for a second so the screen can react. Some values are read through
 * AppServer.await, and a PinActivity opened without extra_mode is the unlock screen.
 */
package com.elrefen.messenger.secure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.ui.activity.MainSectionsTest;
import java.time.Duration;
import android.os.Looper;
import com.elrefen.messenger.secure.session.view.PinActivity;
import com.elrefen.messenger.secure.session.view.FingerprintFragmentDialog;
import com.elrefen.messenger.secure.session.view.PinNfeActivity;
import com.elrefen.messenger.secure.session.viewmodel.FingerprintViewModel;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks;
import java.util.ArrayList;
import java.util.List;
import com.elrefen.testing.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The PIN screens as the started app joins them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PinScreensTest {

  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
    // The login runs before each test, so every PIN screen opens for a signed-in user.
    MainSectionsTest.logIn("ana");
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /**
   * Enters the digits in the given order, one enterDigit call each.
   */
  private static void type(PinActivity screen, int... digits) {
    for (int digit : digits) {
      screen.enterDigit(digit);
    }
  }

  @Test public void theSetupScreenTakesAFourDigitCodeAndTheUnlockScreenAsksForThePin() throws Exception {
    // SETUP_PIN mode shows the new-PIN title and hides the unlock option.
    Intent setup = new Intent().putExtra("extra_mode", "SETUP_PIN");
    PinActivity screen = Robolectric.buildActivity(PinActivity.class, setup).setup().get();
    assertEquals(screen.getString(R.string.secure_session_new_pin), screen.viewModel.title.get());
    assertFalse(screen.viewModel.unlockVisible.get());
    type(screen, 1, 2, 3, 4);
    // After the fourth digit and a second of looper time, the code is held and input is disabled.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("1234", screen.viewModel.pin.get());
    assertFalse(screen.viewModel.inputEnabled.get());

    // Without extras the screen opens in unlock mode, and its title is awaited.
    PinActivity unlock = Robolectric.buildActivity(PinActivity.class).setup().get();
    assertTrue(unlock.viewModel.unlockVisible.get());
    assertEquals(unlock.getString(R.string.secure_session_enter_pin), AppServer.await(unlock.viewModel.title::get));
    // 4321 differs from the 1234 just set, so it counts as a wrong try.
    type(unlock, 4, 3, 2, 1);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    // The PIN set above is stored: a wrong one is refused with the tries left (3 - 1)
    assertEquals(unlock.getResources().getQuantityString(R.plurals.secure_session_wrong_pin_try, 2, 2),
        AppServer.await(unlock.viewModel.errorMessage::get));
    // Input is enabled again after a refused PIN.
    assertTrue(unlock.viewModel.inputEnabled.get());
  }

  @Test public void theFingerprintDialogShowsItsTextsAndFallsBackToThePin() throws Exception {
    PinActivity unlock = Robolectric.buildActivity(PinActivity.class).setup().get();
    List<FingerprintFragmentDialog> shown = new ArrayList<>();
    // Collects every fragment started on this screen; the cast expects only the fingerprint dialog
    // to start there.
    unlock.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentLifecycleCallbacks() {
      @Override public void onFragmentStarted(FragmentManager manager, Fragment fragment) {
        shown.add((FingerprintFragmentDialog) fragment);
      }
    }, false);
    // The app's own fingerprint dialog is for devices below API 28 (above, the system's BiometricPrompt)
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
    // Starting the unlock with SDK_INT at 27 opens the app's own dialog, whose texts are read from
    // its view model.
    unlock.viewModel.startUnlock();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    FingerprintViewModel dialog = shown.get(0).viewModel;
    assertEquals(unlock.getString(R.string.secure_session_dialog_enter_fingerprint_title), dialog.title.get());
    assertEquals(unlock.getString(R.string.secure_session_dialog_enter_fingerprint_description), dialog.description.get());
    assertEquals(unlock.getString(R.string.secure_session_dialog_pin), dialog.buttonText.get());
    // The sandbox has no keystore for the fingerprint key: the scanner fails at once and the dialog takes
    // its button's cancel path (proceed), closing back to the PIN screen
    assertNull(unlock.getSupportFragmentManager().findFragmentByTag("FINGERPRINT_DIALOG"));
    // No dialog is left showing, and the PIN screen stays open.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertFalse(unlock.isFinishing());
  }

  @Test public void theNfeScreenOffersThePinSetupOrAsksBeforeLeavingWithout() throws Exception {
    PinNfeActivity nfe = Robolectric.buildActivity(PinNfeActivity.class).setup().get();
    // Cancel doesn't leave: it shows a dialog with the NFE description, and the screen keeps
    // running.
    nfe.findViewById(R.id.cancel).performClick();
    assertEquals(nfe.getString(R.string.secure_session_nfe_dialog_description),
        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    assertFalse(nfe.isFinishing());

    // The action starts the PIN screen in SETUP_PIN mode and finishes this one.
    nfe.findViewById(R.id.action).performClick();
    Intent next = AppServer.await(() -> shadowOf(nfe).peekNextStartedActivity());
    assertEquals(PinActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("SETUP_PIN", next.getStringExtra("extra_mode"));
    assertTrue(nfe.isFinishing());
  }
}
