/*
 * Checks TapjackView's touch filtering. The view is wired to a TapjackChecker, whose storage the
 * module provides over SharedPreferences, and to a screen that records the dialog's title and
 * negative-button ids instead of showing it, keeping the negative callback. A touch flagged as
 * made under another window is consumed and raises the warning. Once the negative callback has
 * run, later obscured touches pass through with no new dialog.
 */
package com.elrefen.messenger.tapjacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.view.MotionEvent;

import com.elrefen.commons.ui.behaviour.TapJackingCheckable;
import com.elrefen.messenger.tapjacking.storage.SharedPreferencesTapjackingStorage;
import com.elrefen.messenger.tapjacking.ui.TapjackView;
import com.elrefen.translations.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The overlay laid on guarded screens: a touch made under another window is held back with a warning. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TapjackingTest {

  /**
   * Title and negative button ids, two per dialog raised, so the size counts dialogs.
   */
  private final List<Integer> dialogs = new ArrayList<>();
  private DialogInterface.OnClickListener continueAnyway;
  private TapjackView overlay;

  @Before public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    TapJackingCheckable screen = (title, message, positive, negative, onPositive, onNegative, cancelable) -> {
      dialogs.add(title);
      dialogs.add(negative);
      // Kept so the test can press continue anyway itself.
      continueAnyway = onNegative;
    };
    overlay = new TapjackView(app, screen);
    overlay.setTapjackChecker(new TapjackChecker(
        new TapjackingModule().provideTapjackingStorage(new SharedPreferencesTapjackingStorage(app))));
  }

  /**
   * Builds a one-pointer ACTION_DOWN at the origin with only the given event flags set; the other
   * arguments are zero or unit precision.
   */
  private static MotionEvent touch(int flags) {
    MotionEvent.PointerProperties properties = new MotionEvent.PointerProperties();
    properties.id = 0;
    MotionEvent.PointerCoords coords = new MotionEvent.PointerCoords();
    return MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1,
        new MotionEvent.PointerProperties[] {properties}, new MotionEvent.PointerCoords[] {coords},
        0, 0, 1f, 1f, 0, 0, 0, flags);
  }

  @Test public void anObscuredTouchIsHeldBackUntilTheUserContinuesAnyway() {
    // An unobscured touch is not consumed and raises nothing.
    assertFalse(overlay.dispatchTouchEvent(touch(0)));
    assertTrue(dialogs.isEmpty());

    // A touch marked obscured is consumed and raises the warning with its continue button as the
    // negative one.
    assertTrue(overlay.dispatchTouchEvent(touch(MotionEvent.FLAG_WINDOW_IS_OBSCURED)));
    assertEquals(R.string.tapjacking_dialog_title, (int) dialogs.get(0));
    assertEquals(R.string.tapjacking_dialog_button_continue, (int) dialogs.get(1));

    // Pressing continue on the negative button lets later obscured touches through; the size stays
    // 2 because no second dialog is raised.
    continueAnyway.onClick(null, DialogInterface.BUTTON_NEGATIVE);
    assertFalse(overlay.dispatchTouchEvent(touch(MotionEvent.FLAG_WINDOW_IS_OBSCURED)));
    assertEquals(2, dialogs.size());
  }
}
