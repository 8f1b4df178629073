/*
 * Tests the selector dialog view model on its own: loadAccounts reads accounts from a promise
 * resolved at once, and the main looper is idled so items are filled before the assertions run. A
 * tap moves the selection, switchToSelectedAccount passes the selected account to the callback
 * recorded in switched, and an empty list raises noAccountsAvailable.
 */
package com.elrefen.messenger.multiaccount.ui.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredObject;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The account selector dialog lists the IP comms accounts, the first one selected; a tap moves the
 * selection and accepting switches to the selected account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountSelectorDialogTest {

  /**
   * Each account the view model switches to, recorded through switched::add.
   */
  private final List<UserAccount> switched = new ArrayList<>();

  /**
   * The admin flag is the sixth constructor argument; all accounts here use DEFAULT mode.
   */
  private static UserAccount account(String id, String phone, boolean admin) {
    return new UserAccount(id, null, phone, "user" + id, false, admin, null, null, LoginMode.DEFAULT);
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, Object answer) {
    // Boolean-returning methods get answer; all others get null.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (p, method, args) -> method.getReturnType() == boolean.class ? answer : null);
  }

  private UserAccountSelectorDialogViewModel dialog(List<UserAccount> accounts) {
    Context context = RuntimeEnvironment.getApplication();
    ResourceProvider resources = new ResourceProvider() {
      @Override public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
      }

      @Override public Context getContext() {
        return context;
      }
    };
    // The ConnectionMonitor proxy answers true to its boolean calls and the analytics proxy
    // answers false.
    UserAccountSelectorDialogViewModel viewModel = new UserAccountSelectorDialogViewModel(
        switched::add, proxy(ConnectionMonitor.class, true), resources,
        () -> new DeferredObject<List<UserAccount>, Void, Void>().resolve(accounts),
        new ConversationsAnalyticsTracker(proxy(AnalyticsTracker.class, false)));
    // The idle runs the resolved promise's callbacks, so items are filled when this returns.
    viewModel.loadAccounts(com.elrefen.messenger.R.string.action_accept);
    shadowOf(Looper.getMainLooper()).idle();
    return viewModel;
  }

  /**
   * The first account starts selected and hasMultipleAccounts is set; selecting the second clears
   * the first, and accepting switches to it alone.
   */
  @Test public void tappingAnAccountSelectsItAndAcceptingSwitchesToIt() {
    UserAccount first = account("1", "600111222", false);
    UserAccount second = account("2", "600333444", true);
    UserAccountSelectorDialogViewModel viewModel = dialog(Arrays.asList(first, second));

    assertEquals(2, viewModel.items.size());
    assertTrue(viewModel.items.get(0).isSelected());
    assertTrue(viewModel.hasMultipleAccounts.get());

    viewModel.items.get(1).select();
    assertFalse(viewModel.items.get(0).isSelected());
    assertTrue(viewModel.items.get(1).isSelected());
    viewModel.switchToSelectedAccount();

    assertEquals(Collections.singletonList(second), switched);
  }

  /**
   * An empty list sets noAccountsAvailable and leaves items empty.
   */
  @Test public void withNoAccountsTheDialogAsksToClose() {
    UserAccountSelectorDialogViewModel viewModel = dialog(Collections.<UserAccount>emptyList());

    assertTrue(viewModel.noAccountsAvailable.get());
    assertEquals(0, viewModel.items.size());
  }
}
