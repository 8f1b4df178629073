/*
 * Drives the account selector dialog and the account switcher adapter inside a Robolectric
 * activity whose injector the test sets before setup. A BeforeClass hook adds a data binder mapper
 * for the five layouts used here to the global DataBindingUtil mapper through reflection.
 * Switching goes through SwitchToIpCommsAccountInteractor, which is fed a promise already resolved
 * with ipCommsAccounts. The dialog fragment gets its view model and adapter from HostInjector, and
 * accounts chosen there land in switched. The main looper is idled after each step so fragment
 * transactions and callbacks run.
 */
package com.elrefen.messenger.multiaccount.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrefen.common.imageloader.glide.GlideImageLoader;
import com.elrefen.common.imageloader.glide.GlideMapper;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredObject;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.databinding.DialogUserAccountSelectorBindingImpl;
import com.elrefen.messenger.databinding.DialogUserAccountSelectorItemBinding;
import com.elrefen.messenger.databinding.DialogUserAccountSelectorItemBindingImpl;
import com.elrefen.messenger.databinding.UserAccountSwitcherAccountItemBindingImpl;
import com.elrefen.messenger.databinding.UserAccountSwitcherNewAccountItemBindingImpl;
import com.elrefen.messenger.databinding.UserAccountSwitcherTitleItemBindingImpl;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.multiaccount.domain.model.UserAccount;
import com.elrefen.messenger.multiaccount.ui.action.ShowUserAccountSelectorDialogActionProvider;
import com.elrefen.messenger.multiaccount.ui.adapter.UserAccountSelectorDialogAdapter;
import com.elrefen.messenger.multiaccount.ui.adapter.UserAccountSwitcherAdapter;
import com.elrefen.messenger.multiaccount.ui.renderer.CurrentUserAccountTitleRenderer;
import com.elrefen.messenger.multiaccount.ui.renderer.MaxAccountsRenderer;
import com.elrefen.messenger.multiaccount.ui.renderer.NewAccountRenderer;
import com.elrefen.messenger.multiaccount.ui.renderer.UserAccountItemSelectorDialogRenderer;
import com.elrefen.messenger.multiaccount.ui.renderer.UserAccountRenderer;
import com.elrefen.messenger.multiaccount.ui.renderer.UserAccountSelectorDialogRendererBuilder;
import com.elrefen.messenger.multiaccount.ui.renderer.UserAccountSwitcherRendererBuilder;
import com.elrefen.messenger.multiaccount.ui.view.UserAccountSelectorDialogFragment;
import com.elrefen.messenger.multiaccount.ui.viewmodel.NewAccountItemViewModel;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountItemViewModel;
import com.elrefen.messenger.multiaccount.ui.viewmodel.UserAccountSelectorDialogViewModel;
import com.elrefen.messenger.multiplan.usecase.ioc.SwitchToIpCommsAccountInteractor;
import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.messenger.shared.viewmodel.AvatarViewModelBuilderFactory;
import com.elrefen.messenger.util.ResourceUriProvider;
import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker;
import com.elrefen.ui.theme.domain.ApplyActivityTheme;
import com.elrefen.ui.theme.domain.ThemeOverrideBL;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Switching to an IP comms account opens the account selector dialog, which lists the accounts;
 * a tap selects one and accepting switches to it. The account switcher shows the current account
 * closed and every account plus the add-account row open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountSelectorAndSwitcherTest {

  /**
   * Tag used to find the selector fragment after switching; a null lookup means no dialog opened.
   */
  private static final String TAG = "show-user-account-switcher";
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Accounts the dialog switched to, in order, recorded through switched::add.
   */
  private final List<UserAccount> switched = new ArrayList<>();
  /**
   * Set by each test before switching; the interactor and the injected view model both resolve
   * their promises with it.
   */
  private List<UserAccount> ipCommsAccounts;
  private Host host;

  /** The app's data binder mapper is not in the build yet: these layouts are joined here. */
  @BeforeClass public static void joinBindings() throws Exception {
    // The static mapper field is private, so reflection reads it; adding the mapper in BeforeClass
    // makes it available before any of these layouts is inflated.
    Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
    mapper.setAccessible(true);
    ((MergedDataBinderMapper) mapper.get(null)).addMapper(new DataBinderMapper() {
      @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layout) {
        // Each known layout id gets its generated binding, and any other id gets null.
        if (layout == R.layout.dialog_user_account_selector) return new DialogUserAccountSelectorBindingImpl(c, view);
        if (layout == R.layout.dialog_user_account_selector_item) return new DialogUserAccountSelectorItemBindingImpl(c, view);
        if (layout == R.layout.user_account_switcher_account_item) return new UserAccountSwitcherAccountItemBindingImpl(c, view);
        if (layout == R.layout.user_account_switcher_title_item) return new UserAccountSwitcherTitleItemBindingImpl(c, view);
        if (layout == R.layout.user_account_switcher_new_account_item) return new UserAccountSwitcherNewAccountItemBindingImpl(c, view);
        return null;
      }

      // The other three methods give no answer: null or 0.
      @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layout) {
        return null;
      }

      @Override public int getLayoutId(String tag) {
        return 0;
      }

      @Override public String convertBrIdToString(int id) {
        return null;
      }
    });
  }

  @Before public void setUp() {
    org.robolectric.android.controller.ActivityController<Host> controller =
        Robolectric.buildActivity(Host.class);
    host = controller.get();
    host.injector = new HostInjector();
    controller.setup();
  }

  /**
   * Each account is IPCOMMS with no avatar; the user name is "user" plus the id, which the row
   * title shows.
   */
  private static UserAccount account(String id, String phone) {
    return new UserAccount(id, null, phone, "user" + id, false, false, null, null, LoginMode.IPCOMMS);
  }

  @SuppressWarnings("unchecked")
  private static <T> T proxy(Class<T> type, Object answer) {
    // Methods returning primitive boolean get answer; all others get null.
    return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
        (p, method, args) -> method.getReturnType() == boolean.class ? answer : null);
  }

  /**
   * Strings come from the application context, with format arguments passed through.
   */
  private final ResourceProvider resources = new ResourceProvider() {
    @Override public String getString(int resId, Object... formatArgs) {
      return context.getString(resId, formatArgs);
    }

    @Override public Context getContext() {
      return context;
    }
  };

  /**
   * Builds a new Glide-backed image loader over the application context on each call.
   */
  private AvatarRenderer avatars() {
    return new AvatarRenderer(context,
        new GlideImageLoader(context, Glide.get(context), new GlideMapper()), resources);
  }

  private void switchToIpCommsAccount() {
    // Runs the real switch flow with a provider resolved at once, then idles the main looper so
    // the fragment transaction commits and the dialog shows.
    new SwitchToIpCommsAccountInteractor(host.getSupportFragmentManager(),
        new ShowUserAccountSelectorDialogActionProvider(),
        () -> new DeferredObject<List<UserAccount>, Void, Void>().resolve(ipCommsAccounts))
        .switchAccount();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Two accounts: the first row starts checked, a tap moves the check to the second, and the
   * positive button switches to the second account only.
   */
  @Test public void theSelectorListsTheAccountsAndAcceptingSwitchesToTheTappedOne() {
    ipCommsAccounts = Arrays.asList(account("1", "600111222"), account("2", "600333444"));
    switchToIpCommsAccount();

    UserAccountSelectorDialogFragment fragment =
        (UserAccountSelectorDialogFragment) host.getSupportFragmentManager().findFragmentByTag(TAG);
    AlertDialog dialog = (AlertDialog) fragment.getDialog();
    assertTrue(dialog.isShowing());
    assertEquals(context.getString(R.string.multiaccount_choose_number_dialog_title),
        fragment.binding.titleText.getText().toString());
    RecyclerView list = fragment.binding.accountList;
    // Rows get view holders only after layout, so the list is measured 480 px wide with an
    // unspecified height and laid out before rows are looked up.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
    list.layout(0, 0, 480, 1000);
    assertEquals(2, list.getAdapter().getItemCount());
    View secondRow = list.findViewHolderForAdapterPosition(1).itemView;
    assertEquals("user2", firstText(secondRow));

    assertTrue(checked(list, 0));
    secondRow.performClick();
    // Laid out again so the rows show their state after the tap.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
    list.layout(0, 0, 480, 1000);
    assertFalse(checked(list, 0));
    assertTrue(checked(list, 1));
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(Collections.singletonList(ipCommsAccounts.get(1)), switched);
  }

  /**
   * With an empty account list, no selector fragment is added under the tag.
   */
  @Test public void withoutIpCommsAccountsNoSelectorOpens() {
    ipCommsAccounts = Collections.emptyList();
    switchToIpCommsAccount();

    assertNull(host.getSupportFragmentManager().findFragmentByTag(TAG));
  }

  /**
   * The closed view at bob's position still shows "ana", the id every item carries as its first
   * argument, while the drop-down shows each row's own name and, at position 2, the new-line text.
   */
  @Test public void theSwitcherShowsTheCurrentAccountClosedAndAllRowsOpen() {
    UserAccountSwitcherAdapter adapter = new UserAccountSwitcherAdapter(
        new UserAccountSwitcherRendererBuilder(
            new UserAccountRenderer(new AvatarViewModelBuilderFactory(new ResourceUriProvider()), avatars()),
            new CurrentUserAccountTitleRenderer(), new NewAccountRenderer(), new MaxAccountsRenderer()));
    adapter.addAll(Arrays.asList(
        new UserAccountItemViewModel("ana", () -> { }, "ana", null, "600111222", true, true, "Ana", "600111222"),
        new UserAccountItemViewModel("ana", () -> { }, "bob", null, "600333444", false, true, "Bob", "Work"),
        new NewAccountItemViewModel("ana", () -> { }, true)));
    // Parent used only for inflating the row views.
    FrameLayout parent = new FrameLayout(context);

    assertEquals("ana", firstText(adapter.getView(1, null, parent)));
    assertEquals("Bob", firstText(adapter.getDropDownView(1, null, parent)));
    assertEquals(context.getString(R.string.multiaccount_new_line),
        firstText(adapter.getDropDownView(2, null, parent)));
  }

  /** Whether the radio of the row bound at position is checked. */
  private static boolean checked(RecyclerView list, int position) {
    // The row must be laid out at that position, or findViewHolderForAdapterPosition returns null.
    return DataBindingUtil.<DialogUserAccountSelectorItemBinding>getBinding(
        list.findViewHolderForAdapterPosition(position).itemView).selectedRadio.isChecked();
  }

  /** The first text of a row, its title. */
  private static String firstText(View view) {
    // Depth-first over children in order: the first TextView found wins, and null means the view
    // holds no TextView.
    if (view instanceof TextView) return ((TextView) view).getText().toString();
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        String text = firstText(group.getChildAt(i));
        if (text != null) return text;
      }
    }
    return null;
  }

  /**
   * AppCompat dialogs need an AppCompat theme, so one is set before super.onCreate.
   */
  public static class Host extends IoCActivity {
    @Override public void onCreate(android.os.Bundle savedInstanceState) {
      setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
      super.onCreate(savedInstanceState);
    }

    @Override public Injector<? extends IoCActivity> createInjector(AppInjectionComponent component) {
      // The injector comes from setUp, so any request for one here fails at once.
      throw new IllegalStateException("injected by the test");
    }
  }

  /**
   * Sets the activity theme and hands the selector fragment a component that fills its view model
   * and adapter directly.
   */
  private class HostInjector implements Injector<Host>,
      UserAccountSelectorDialogFragment.InjectionComponentProvider {
    @Override public void inject(Host activity) {
      activity.activityTheme = new ApplyActivityTheme(activity, new ThemeOverrideBL());
    }

    @Override public UserAccountSelectorDialogFragment.InjectionComponent getUserAccountSelectorInjectionComponent() {
      return fragment -> {
        // Switches go to switched; the connection proxy answers true and the analytics proxy
        // false.
        fragment.viewModel = new UserAccountSelectorDialogViewModel(switched::add,
            proxy(ConnectionMonitor.class, true), resources,
            () -> new DeferredObject<List<UserAccount>, Void, Void>().resolve(ipCommsAccounts),
            new ConversationsAnalyticsTracker(proxy(AnalyticsTracker.class, false)));
        fragment.adapter = new UserAccountSelectorDialogAdapter(new UserAccountSelectorDialogRendererBuilder(
            new UserAccountItemSelectorDialogRenderer(
                new AvatarViewModelBuilderFactory(new ResourceUriProvider()), avatars())));
      };
    }
  }
}
