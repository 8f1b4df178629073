/*
 * Shows the account deactivated dialog through AccountDeactivatedFlowFactory in a Robolectric
 * activity and records the order in which the flow callback's three methods are called. The
 * presenter comes from a supplier, so each test decides what its recovery URL source does. The
 * dialog is fetched as the latest one shown, and its buttons are clicked directly.
 */
package com.elrefen.messenger.login.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.R;
import com.elrefen.messenger.accountrecovery.NoAccountRecoveryUrlException;
import com.elrefen.messenger.login.ui.actioncommand.OpenForgotAccountLinkActionProvider;
import com.elrefen.messenger.login.ui.presenter.AccountDeactivatedPresenter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A login refused for a deactivated account offers account recovery. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountDeactivatedFlowTest {

  @Test public void withoutARecoveryUrlContinuingGoesOnWithTheLogin() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // The AppCompat AlertDialog needs the app's theme on the activity before the dialog is built.
    activity.setTheme(R.style.AppTheme);
    DeferredFactory deferredFactory = new DeferredFactory();
    AccountDeactivatedPresenter presenter = new AccountDeactivatedPresenter(
        () -> deferredFactory.<String, Exception, Void>build().reject(new NoAccountRecoveryUrlException()),
        new OpenForgotAccountLinkActionProvider(activity, null));
    List<String> calls = new ArrayList<>();

    new AccountDeactivatedFlowFactory(activity, () -> presenter).show("ana@example.com",
        new AccountDeactivatedFlowCallback() {
          @Override public void onContinue() { calls.add("continue"); }
          @Override public void onDismiss() { calls.add("dismiss"); }
          @Override public void onCancel() { calls.add("cancel"); }
        });
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Work posted to the main looper by the click runs only when the looper is idled. The expected
    // order shows that the dialog's cancel and dismiss are reported before onContinue.
    ShadowLooper.idleMainLooper();

    assertEquals(java.util.Arrays.asList("cancel", "dismiss", "continue"), calls);
  }

  @Test public void dismissingOrCancellingTheDialogEndsTheFlow() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    activity.setTheme(R.style.AppTheme);
    List<String> calls = new ArrayList<>();
    AccountDeactivatedFlowCallback callback = new AccountDeactivatedFlowCallback() {
      @Override public void onContinue() { calls.add("continue"); }
      @Override public void onDismiss() { calls.add("dismiss"); }
      @Override public void onCancel() { calls.add("cancel"); }
    };
    AccountDeactivatedFlowFactory flow = new AccountDeactivatedFlowFactory(activity,
        () -> new AccountDeactivatedPresenter(null, null));
    flow.show("ana@example.com", callback);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    // The same factory shows a second dialog. Cancelling it reports onCancel alone, while the
    // negative button on the first dialog reported onDismiss alone.
    flow.show("ana@example.com", callback);
    ShadowDialog.getLatestDialog().cancel();
    ShadowLooper.idleMainLooper();

    assertEquals(java.util.Arrays.asList("dismiss", "cancel"), calls);
  }
}
