/*
 * Drives ComponentCatalogActivity under Robolectric, with ShellTestApplication supplying its
 * injected collaborators. Each test builds the activity through open, which adds an optional
 * Section extra and runs the lifecycle via setup. The test then inspects the fragment in the
 * catalog container, the views that fragment laid out, or the dialogs the activity shows. The
 * tests cover how a section picks its fragment, the inputs error state, bottom bar selection,
 * progress dialogs that depend on the lifecycle, and an alert that finishes the screen.
 */
package com.elrefen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.elrefen.ui.catalog.ui.ComponentCatalogActivity;
import com.elrefen.ui.catalog.ui.Section;
import com.elrefen.ui.catalog.ui.fragment.ButtonsCatalogFragment;
import com.elrefen.ui.catalog.ui.fragment.InputsCatalogFragment;
import com.elrefen.ui.catalog.ui.fragment.OthersCatalogFragment;
import com.elrefen.ui.navigation.BottomNavigationBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The component catalog: a BaseActivity showing one catalog section fragment of the UI toolkit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShellTestApplication.class)
public class ComponentCatalogActivityTest {

  /**
   * A null section leaves the extra out entirely; the fallback test relies on that to reach the
   * others fragment.
   */
  private static ActivityController<ComponentCatalogActivity> open(Section section) {
    Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
        ComponentCatalogActivity.class);
    if (section != null) {
      intent.putExtra("extra_section", section);
    }
    return Robolectric.buildActivity(ComponentCatalogActivity.class, intent).setup();
  }

  private static Fragment shown(ComponentCatalogActivity activity) {
    // Returns whichever fragment currently sits in the catalog container, or null if there is
    // none.
    return activity.getSupportFragmentManager().findFragmentById(R.id.catalog_container);
  }

  @Test public void inputsSectionShowsTheInputInItsErrorState() {
    ComponentCatalogActivity activity = open(Section.INPUTS).get();

    assertTrue(shown(activity) instanceof InputsCatalogFragment);
    EditText error = activity.findViewById(R.id.catalog_input_error);
    assertEquals("Error Text!", error.getError().toString());
  }

  @Test public void sectionPicksItsFragmentAndAnUnknownOneFallsBackToOthers() {
    assertTrue(shown(open(Section.BUTTONS).get()) instanceof ButtonsCatalogFragment);
    // With no extra at all, the activity must choose OthersCatalogFragment.
    assertTrue(shown(open(null).get()) instanceof OthersCatalogFragment);
  }

  @Test public void othersSectionBottomBarSelectsTheTappedItem() {
    ComponentCatalogActivity activity = open(Section.OTHERS).get();
    Toolbar toolbar = activity.findViewById(R.id.action_bar);
    assertEquals("Title", toolbar.getTitle().toString());
    BottomNavigationBar bar = activity.findViewById(R.id.catalog_bottom_bar);
    android.view.ViewGroup items = bar.findViewById(R.id.items_container);
    assertEquals(2, items.getChildCount());

    // Clicking the second of the two items must move the selection to it and clear it from the
    // first.
    items.getChildAt(1).performClick();

    assertTrue(items.getChildAt(1).isSelected());
    assertFalse(items.getChildAt(0).isSelected());
  }

  @Test public void progressDialogIsShownOnlyWhileResumed() {
    ActivityController<ComponentCatalogActivity> controller = open(Section.TEXTS);
    ComponentCatalogActivity activity = controller.get();
    // The activity is paused first, so a progress request made now must not create a dialog and
    // progressDialog stays null.
    controller.pause();
    activity.showProgressDialogWithMessage("Wait");
    assertNull(activity.progressDialog);

    controller.resume();
    activity.showProgressDialogWithMessage("Wait");
    assertTrue(activity.progressDialog.isShowing());
    assertEquals(activity.progressDialog, ShadowDialog.getLatestDialog());

    // The field must still hold the same dialog afterwards, since the next line reads isShowing on
    // it.
    activity.dismissLoading();
    assertFalse(activity.progressDialog.isShowing());
  }

  @Test public void alertDialogAcceptFinishesTheScreenWhenAsked() {
    ComponentCatalogActivity activity = open(Section.TEXTS).get();
    // The third argument asks for the screen to finish when the positive button is pressed.
    activity.showAlertDialog("Title", "Text", true);

    androidx.appcompat.app.AlertDialog dialog =
        (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling the main looper runs any work the click posted before isFinishing is checked.
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

    assertTrue(activity.isFinishing());
  }
}
