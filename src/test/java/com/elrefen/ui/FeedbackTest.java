/*
 * Exercises FeedbackProvider and related helpers on a plain Robolectric Activity themed with
 * AppTheme. Dialog tests fetch the latest dialog from ShadowDialog and read its title and message
 * views. The tooltip test counts the children of the content frame to see the tooltip added and
 * then removed. The last test checks that FeedbackFactory resolves a Deferred with the first
 * submitted result only.
 */
package com.elrefen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrefen.core.adapter.commons.ShowSimpleFeedbackDialogAdapter;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredObject;
import com.elrefen.ui.feedback.FeedbackFactory;
import com.elrefen.ui.feedback.FeedbackProvider;
import com.elrefen.ui.feedback.tooltip.Tooltip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The UI toolkit's feedback: dialogs, tooltips and their one-shot results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FeedbackTest {

  private Activity activity() {
    // The app theme is set on the created activity so that dialogs and tooltips built from it can
    // resolve their styled attributes.
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    activity.setTheme(R.style.AppTheme);
    return activity;
  }

  @Test public void alertDialogShowsItsText() {
    new FeedbackProvider(activity()).alertDialogWithText("Hello").show();

    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals("Hello", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
  }

  @Test public void aSimpleFeedbackDialogShowsItsTitleAboveItsMessage() {
    Activity activity = activity();
    // The two click listeners do nothing; only the title and message placed in the dialog are
    // checked.
    new ShowSimpleFeedbackDialogAdapter(new FeedbackProvider(activity)).showDialog(
        com.elrefen.translations.R.string.tapjacking_dialog_title, com.elrefen.translations.R.string.tapjacking_dialog_text,
        android.R.string.ok, android.R.string.cancel, (d, w) -> { }, (d, w) -> { }, true);

    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(com.elrefen.translations.R.string.tapjacking_dialog_title),
        ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    assertEquals(activity.getString(com.elrefen.translations.R.string.tapjacking_dialog_text),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
  }

  @Test public void tooltipShowsOverTheContentUntilDismissed() {
    Activity activity = activity();
    Button target = new Button(activity);
    // The button becomes the only child of the content frame, so a count of 2 after show means the
    // tooltip view was added beside it.
    activity.setContentView(target);
    ViewGroup content = activity.findViewById(android.R.id.content);

    Tooltip tooltip = new FeedbackProvider(activity).tooltipFor(target)
        .withText(android.R.string.ok).show(activity);
    assertEquals(2, content.getChildCount());

    // After dismiss the content frame is back to the button alone, and the tooltip reports that it
    // is not showing.
    tooltip.dismiss();
    assertEquals(1, content.getChildCount());
    assertFalse(tooltip.isShowing());
  }

  @Test public void onlyTheFirstDialogResultCounts() {
    Deferred<FeedbackFactory.Result, Void, Void> deferred = new DeferredObject<>();
    FeedbackFactory factory = new FeedbackFactory();
    FeedbackFactory.Result[] result = new FeedbackFactory.Result[1];
    // The done callback stores the value in a one-element array, because a lambda cannot assign a
    // local variable.
    deferred.done(r -> { result[0] = r; });

    factory.submitResult(deferred, FeedbackFactory.Result.POSITIVE);
    // A second submit on an already resolved deferred must not replace POSITIVE, and the deferred
    // stays resolved rather than pending.
    factory.submitResult(deferred, FeedbackFactory.Result.DISMISS);

    assertEquals(FeedbackFactory.Result.POSITIVE, result[0]);
    assertFalse(deferred.isPending());
  }
}
