package com.elrefen.messenger.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.ipcommlineselector.view.IpCommsLineSelectorActivity;
import com.elrefen.messenger.multiplan.view.MultiplanEmptyCaseFragment;
import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;
import com.elrefen.messenger.contactphonebook.view.ContactListFragment;
import com.elrefen.messenger.ipcommlineselector.viewmodel.FooterItemViewModel;
import com.elrefen.messenger.ipcommlineselector.viewmodel.NumberItemViewModel;
import com.elrefen.messenger.phonebooks.view.PhoneBookSelectorDialogFragment;
import com.elrefen.messenger.phonebooks.view.PhoneBooksFragment;
import com.elrefen.core.view.emptycase.EmptyCaseView;
import com.elrefen.testing.AppServer;
import com.elrefen.ui.theme.domain.ApplyActivityTheme;
import com.elrefen.ui.theme.domain.ThemeOverrideBL;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiFunction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The phone book, contacts-permission, line selector and multiplan screens as the started app injects them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // ApplicationStartTest's sandbox
@Config(application = ApplicationStartTest.Started.class, qualifiers = "w360dp-h640dp-xhdpi")
public class PhoneBookScreensTest {

  private AppServer api;

  @Before public void setUp() throws Exception {
    api = new AppServer();
  }

  @After public void tearDown() throws Exception {
    api.close();
  }

  /**
   * Hosts a section fragment with the fragment components its real host's component hands out
   * (MainActivity's or SettingsDetailActivity's), built for this activity.
   */
  public static class Host extends IoCActivity {
    static BiFunction<ApplicationInjectionComponent, AppActivityModule, Object> component;

    @Override public Injector<? extends IoCActivity> createInjector(AppInjectionComponent app) {
      Object real = component.apply((ApplicationInjectionComponent) app, new AppActivityModule(this));
      List<Class<?>> types = new ArrayList<>(Arrays.asList(real.getClass().getInterfaces()));
      return (Injector<Host>) Proxy.newProxyInstance(getClassLoader(), types.toArray(new Class<?>[0]),
          (proxy, method, args) -> {
            if (method.getName().equals("inject")) {
              activityTheme = new ApplyActivityTheme(this, new ThemeOverrideBL());
              return null;
            }
            return method.invoke(real, args);
          });
    }

    @Override public void onCreate(Bundle savedInstanceState) {
      setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
    }
  }

  private static <F extends Fragment> F open(F fragment) {
    Host.component = ApplicationInjectionComponent::mainInjectionComponent;
    return open(fragment, Robolectric.buildActivity(Host.class).setup().get());
  }

  private static <F extends Fragment> F open(F fragment, Host host) {
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    return fragment;
  }

  @Test public void theSyncPermissionScreenClosesOnNotNow() {
    AskSyncContactsPermissionsActivity screen =
        Robolectric.buildActivity(AskSyncContactsPermissionsActivity.class).setup().get();
    screen.findViewById(R.id.not_now).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test public void theLineSelectorListsTheCandidateLines() throws Exception {
    api.answers.put("getIpCommsCandidates", "{\"result\":{\"candidates\":[{\"id\":\"l1\",\"title\":\"+34 600 111 222\"}]}}");
    IpCommsLineSelectorActivity screen = Robolectric.buildActivity(IpCommsLineSelectorActivity.class).setup().get();
    RecyclerView lines = screen.findViewById(R.id.lines);
    assertTrue(AppServer.await(() -> {
      shadowOf(Looper.getMainLooper()).idle();
      return lines.getAdapter().getItemCount() == 3;
    }));
    List<?> rows = screen.viewModel.getItems().get();
    ((NumberItemViewModel) rows.get(1)).select();
    ((FooterItemViewModel) rows.get(2)).onButtonClick();
    assertEquals("l1", AppServer.await(() -> api.params("setIpCommsLine")).get("lineId").getAsString());
  }

  @Test public void theMultiplanEmptyCaseShowsItsStatesText() {
    MultiplanEmptyCaseFragment fragment = open(MultiplanEmptyCaseFragment.newInstance(
        com.elrefen.multiplan.MultiplanContext.PHONEBOOK,
        com.elrefen.multiplan.MultiplanState.HAS_NO_IPCOMMS_LINES));
    assertTrue(fragment.getView().isShown());
    assertTrue(((EmptyCaseView) fragment.getView()).titleView.getText().length() > 0);
  }

  @Test public void theContactListOpensWithItsListAndSearchMenu() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    ContactListFragment list = open(new ContactListFragment());
    assertTrue(list.recyclerView.isAttachedToWindow());
    list.searchViewListener.onQueryTextChanged("ana");
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test public void thePhoneBookSelectorShowsTheListWithAnAcceptButton() {
    Host.component = ApplicationInjectionComponent::mainInjectionComponent;
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    PhoneBookSelectorDialogFragment selector = new PhoneBookSelectorDialogFragment();
    selector.show(host.getSupportFragmentManager(), "selector");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(selector.getDialog().isShowing());
    assertTrue(((AlertDialog) selector.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).isShown());
  }

  @Test public void thePhoneBooksSettingOpensItsList() {
    Host.component = ApplicationInjectionComponent::settingsDetailInjectionComponent;
    PhoneBooksFragment books = open(new PhoneBooksFragment(), Robolectric.buildActivity(Host.class).setup().get());
    assertTrue(books.binding.items.isAttachedToWindow());
  }
}
