/*
 * Starts the full application against an AppServer and checks phone book related screens with
 * their real injected dependencies. These are the sync permission activity, the line selector on a
 * good and a failing server answer, the multiplan empty case, the contact list search, the phone
 * book section, the permission flow, the selector dialog and the phone books setting. Fragments
 * open either inside MainActivity, through openInMain, or inside Host. Host is an IoCActivity
 * whose injector proxies a component that is chosen through the static Host.component before the
 * activity is built. Device contacts come from DeviceContactsTest's provider through the app's
 * LocalSync, and asynchronous results are polled with AppServer.await.
 */
package com.elrefen.messenger.contactphonebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import com.elrefen.contacts.domain.ContactChanges;
import com.elrefen.contacts.domain.SyncContactsMonitor;
import com.elrefen.contacts.pim.DeviceContactsTest;
import com.elrefen.contacts.usecase.LocalSync;
import com.elrefen.messenger.contactphonebook.view.PhoneBookFragment;
import com.elrefen.messenger.contactphonebook.view.PhoneBookPermissionFragment;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.MainSectionsTest;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import javax.inject.Provider;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.ioc.AppActivityModule;
import com.elrefen.ioc.AppInjectionComponent;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.ApplicationStartTest;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.ioc.ApplicationInjectionComponent;
import com.elrefen.messenger.databinding.IpcommsLineSelectorActivityBindingImpl;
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

  /**
   * A new server for each test, closed in tearDown so one test's answers do not leak into the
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
   * Hosts a section fragment with the fragment components its real host's component hands out
   * (MainActivity's or SettingsDetailActivity's), built for this activity.
   */
  public static class Host extends IoCActivity {
    /**
     * Static because Robolectric constructs the activity itself; tests set it before
     * buildActivity, and createInjector applies it, so leaving it unset makes creation throw.
     */
    static BiFunction<ApplicationInjectionComponent, AppActivityModule, Object> component;

    @Override public Injector<? extends IoCActivity> createInjector(AppInjectionComponent app) {
      // Builds the real component for this activity, the one whose fragment components the hosted
      // fragment asks for.
      Object real = component.apply((ApplicationInjectionComponent) app, new AppActivityModule(this));
      // The proxy implements every interface of the component's class, so whatever interface the
      // app casts the injector to is served by the same proxy.
      List<Class<?>> types = new ArrayList<>(Arrays.asList(real.getClass().getInterfaces()));
      return (Injector<Host>) Proxy.newProxyInstance(getClassLoader(), types.toArray(new Class<?>[0]),
          (proxy, method, args) -> {
            // Host's own injection is skipped: inject only sets activityTheme from a fresh
            // ThemeOverrideBL, while every other call, such as fragment component getters, goes to
            // the real component.
            if (method.getName().equals("inject")) {
              activityTheme = new ApplyActivityTheme(this, new ThemeOverrideBL());
              return null;
            }
            return method.invoke(real, args);
          });
    }

    @Override public void onCreate(Bundle savedInstanceState) {
      // The app theme must be set before super.onCreate builds the views that read its attributes.
      setTheme(R.style.AppTheme);
      super.onCreate(savedInstanceState);
    }
  }

  private static <F extends Fragment> F open(F fragment) {
    // Sections normally hosted by the main screen get the main component.
    Host.component = ApplicationInjectionComponent::mainInjectionComponent;
    return open(fragment, Robolectric.buildActivity(Host.class).setup().get());
  }

  private static <F extends Fragment> F open(F fragment, Host host) {
    // commitNow attaches the fragment synchronously into the content view, and idling then runs
    // the main looper tasks its startup posted.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    return fragment;
  }

  private static void grantContacts() {
    // Grants exactly the manager's permission set to the application, so the app's permission
    // checks pass.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ContactsPermissionsManager.permissions);
  }

  /** The app's local sync reads the device's contacts (DeviceContactsTest's provider) and reports a finished sync. */
  private static void syncDeviceContacts() throws ReflectiveOperationException {
    // Registering the provider under the contacts authority routes the sync's contact queries to
    // it, and then the LocalSync from the app graph runs once.
    Robolectric.setupContentProvider(DeviceContactsTest.DeviceContactsProvider.class, ContactsContract.AUTHORITY);
    ((LocalSync) AppServer.graph("localSyncProvider")).execute();
  }

  /** The fragment as a section of the started main screen (the host whose component provides it). */
  private static <F extends Fragment> F openInMain(F fragment) {
    // The animated splash flag is false before MainActivity is built.
    Intent intent = new Intent().putExtra("extra_main_activity_should_show_animated_splash", false);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    // Unlike open, this does not idle the looper; callers wait for the results with
    // AppServer.await.
    main.getSupportFragmentManager().beginTransaction()
        .add(R.id.fragment_container_main_activity, fragment, "section").commitNow();
    return fragment;
  }

  /** The phone book section, once it has drawn its multiplan state. */
  private static PhoneBookFragment openPhoneBook() throws Exception {
    PhoneBookFragment book = new PhoneBookFragment();
    book.setStateVisible(true);
    openInMain(book);
    // Waits until the multiplan empty case is the first screen the section draws, so later state
    // changes start from it.
    assertTrue(AppServer.await(() -> shown(book) instanceof MultiplanEmptyCaseFragment));
    return book;
  }

  private static Fragment shown(PhoneBookFragment book) {
    // The child fragment in this container is the screen for the section's current state.
    return book.getChildFragmentManager().findFragmentById(R.id.phonebook_screen_container);
  }

  /** The names in the list's rows as drawn. */
  private static List<String> names(ContactListFragment list) {
    List<String> names = new ArrayList<>();
    // Only drawn children are read, not adapter items; the null check lets awaits poll before the
    // list's view exists and get an empty list back.
    for (int i = 0; list.recyclerView != null && i < list.recyclerView.getChildCount(); i++) {
      TextView name = list.recyclerView.getChildAt(i).findViewById(R.id.name);
      if (name != null) {
        names.add(name.getText().toString().trim());
      }
    }
    return names;
  }

  @Test public void theSyncPermissionScreenClosesOnNotNow() {
    AskSyncContactsPermissionsActivity screen =
        Robolectric.buildActivity(AskSyncContactsPermissionsActivity.class).setup().get();
    // A click on not now, idled, is enough to finish the activity.
    screen.findViewById(R.id.not_now).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test public void theLineSelectorListsTheCandidateLinesAndARefusedChoiceShowsItsError() throws Exception {
    // The server offers a single candidate line with the id "l1".
    api.answers.put("getIpCommsCandidates", "{\"result\":{\"candidates\":[{\"id\":\"l1\",\"title\":\"+34 600 111 222\"}]}}");
    IpCommsLineSelectorActivity screen = Robolectric.buildActivity(IpCommsLineSelectorActivity.class).setup().get();
    RecyclerView lines = screen.findViewById(R.id.lines);
    // One candidate gives three items: position 1 is the number row and position 2 the footer, as
    // the casts below show. The looper is idled inside the poll so the main-thread callbacks can
    // run.
    assertTrue(AppServer.await(() -> {
      shadowOf(Looper.getMainLooper()).idle();
      return lines.getAdapter().getItemCount() == 3;
    }));
    IpcommsLineSelectorActivityBindingImpl shown = DataBindingUtil.findBinding(lines);
    assertTrue(AppServer.await(() -> lines.isShown() && lines.getHeight() > 0)); // as the window lays it out
    // On a successful load, the title and the view bound at position 2 stay hidden.
    assertFalse(shown.titleText.isShown() || shown.mboundView2.isShown());
    List<?> rows = screen.viewModel.getItems().get();
    ((NumberItemViewModel) rows.get(1)).select();
    ((FooterItemViewModel) rows.get(2)).onButtonClick(); // the server answers no setIpCommsLine: refused
    // The set request carries the selected candidate's id as lineId.
    assertEquals("l1", AppServer.await(() -> api.params("setIpCommsLine")).get("lineId").getAsString());
    // Waits for the newest dialog, which has to show the set-error message.
    android.app.Dialog error = AppServer.await(org.robolectric.shadows.ShadowDialog::getLatestDialog);
    assertTrue(error.isShowing());
    assertEquals(screen.getString(R.string.ipcomms_line_selector_set_error_dialog_message),
        ((android.widget.TextView) error.findViewById(android.R.id.message)).getText().toString());

    // A second activity built after a server error shows the title and close button.
    api.answers.put("getIpCommsCandidates", "{\"error\":{\"code\":500,\"message\":\"down\"}}");
    IpcommsLineSelectorActivityBindingImpl failed = DataBindingUtil.findBinding(
        Robolectric.buildActivity(IpCommsLineSelectorActivity.class).setup().get().findViewById(R.id.lines));
    assertTrue(AppServer.await(() -> failed.titleText.isShown() && failed.closeButton.isShown()));
    assertFalse(failed.mboundView2.isShown() || failed.subtitleText.isShown()); // connected: no network message
  }

  @Test public void theMultiplanEmptyCaseShowsItsStatesText() {
    MultiplanEmptyCaseFragment fragment = open(MultiplanEmptyCaseFragment.newInstance(
        com.elrefen.multiplan.MultiplanContext.PHONEBOOK,
        com.elrefen.multiplan.MultiplanState.HAS_NO_IPCOMMS_LINES));
    assertTrue(fragment.getView().isShown());
    assertTrue(((EmptyCaseView) fragment.getView()).titleView.getText().length() > 0);
    TextView button = (TextView) ((EmptyCaseView) fragment.getView()).buttonContainer.getChildAt(0);
    // Both sides are uppercased and read from the laid-out text, so a button that renders its
    // label in capitals still matches.
    assertEquals(fragment.getString(R.string.phonebooks_multiplan_empty_case_no_ipcomms_button).toUpperCase(),
        button.getLayout().getText().toString().toUpperCase());
  }

  @Test public void theContactListFiltersTheSyncedDeviceContactsAsAQueryIsTyped() throws Exception {
    // Logs in, grants contacts and syncs the device contacts before the list opens, so its first
    // search already sees two contacts.
    MainSectionsTest.logIn("ana");
    grantContacts();
    syncDeviceContacts();
    ContactListFragment list = openInMain(new ContactListFragment());
    assertTrue(AppServer.await(() -> names(list).size() == 2));
    // Expanding the search action starts the search view's own empty-query search.
    shadowOf(list.getActivity()).getOptionsMenu().findItem(R.id.action_search).expandActionView();
    // The opened search's own search (for "") is in before "ana" is typed: a later one would win.
    assertTrue(AppServer.await(() -> list.presenter.searchPromise.isResolved()));
    // Passing false sets the query without submitting it, so filtering follows the typed text
    // alone.
    list.searchViewController.searchView.setQuery("ana", false);
    assertTrue(AppServer.await(() -> names(list).equals(Arrays.asList("Ana Lopez"))));
    // A query no contact matches empties the list.
    list.searchViewController.searchView.setQuery("zoe", false);
    assertTrue(AppServer.await(() -> names(list).isEmpty()));
  }

  @Test public void thePhoneBookInTheMainScreenListsTheSyncedContactsAndItsAddItemOpensTheContactForm()
      throws Exception {
    MainSectionsTest.logIn("ana");
    grantContacts();
    PhoneBookRepository phoneBooks = AppServer.graph("phoneBookRepositoryProvider");
    // Stores a local phone book (id 0, local flag true) before the section opens.
    phoneBooks.storePhoneBookLocally(new PhoneBook(0, true, "", "", "", 0L));
    PhoneBookFragment book = openPhoneBook();
    syncDeviceContacts();
    // Returns the list only once it is shown and has drawn two rows; null keeps the await polling.
    ContactListFragment list = AppServer.await(() -> shown(book) instanceof ContactListFragment
        && names((ContactListFragment) shown(book)).size() == 2 ? (ContactListFragment) shown(book) : null);
    assertEquals(Arrays.asList("Ana Lopez", "Hidden"), names(list)); // Bruno is in no visible group

    // Runs the options menu item with id 2, which has to start an insert intent on the contacts
    // content URI.
    shadowOf(book.getActivity()).getOptionsMenu().performIdentifierAction(2, 0);
    Intent form = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(Intent.ACTION_INSERT, form.getAction());
    assertEquals(ContactsContract.Contacts.CONTENT_URI, form.getData());
  }

  @Test public void withoutAPhoneBookThePermissionScreenAsksForContactsAndOnceGrantedSelectsTheDevicesBook()
      throws Exception {
    MainSectionsTest.logIn("ana");
    PhoneBookFragment book = openPhoneBook();
    ((SyncContactsMonitor) AppServer.graph("syncContactsMonitorProvider")).notifyRemoteChanges(new ContactChanges());
    // Waits for the permission fragment to be shown with its view created, so its fields below are
    // bound.
    PhoneBookPermissionFragment screen = AppServer.await(() -> shown(book) instanceof PhoneBookPermissionFragment
        && shown(book).getView() != null ? (PhoneBookPermissionFragment) shown(book) : null);
    assertEquals(book.getString(R.string.phone_book_permissions_title), screen.emptyTitle.getText().toString());
    assertEquals(book.getString(R.string.phone_book_permissions_message),
        screen.emptyExplanation.getText().toString());
    assertEquals(book.getString(R.string.phone_book_permissions_allow),
        ((TextView) screen.permitView.getChildAt(0)).getText().toString());

    // Without the permission, a click requests exactly the manager's permission set.
    screen.permitView.performClick();
    assertArrayEquals(ContactsPermissionsManager.permissions,
        shadowOf(book.getActivity()).getLastRequestedPermission().requestedPermissions);

    // Once the permission is granted, a click disables the button and the stored phone book
    // becomes the local one.
    grantContacts();
    screen.permitView.performClick();
    assertFalse(screen.permitView.isEnabled());
    PhoneBookRepository phoneBooks = AppServer.graph("phoneBookRepositoryProvider");
    assertTrue(AppServer.await(() -> phoneBooks.getStoredPhoneBook().map(PhoneBook::isLocal).orElse(false)));
  }

  @Test public void thePhoneBookSelectorShowsTheListWithAnAcceptButton() {
    Host.component = ApplicationInjectionComponent::mainInjectionComponent;
    // Host with the main component holds the selector dialog; the dialog shows once the looper is
    // idled.
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    PhoneBookSelectorDialogFragment selector = new PhoneBookSelectorDialogFragment();
    selector.show(host.getSupportFragmentManager(), "selector");
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(selector.getDialog().isShowing());
    assertTrue(((AlertDialog) selector.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).isShown());
  }

  @Test public void thePhoneBooksSettingOpensItsList() {
    // The phone books setting uses the settings detail component that its real host hands out.
    Host.component = ApplicationInjectionComponent::settingsDetailInjectionComponent;
    PhoneBooksFragment books = open(new PhoneBooksFragment(), Robolectric.buildActivity(Host.class).setup().get());
    assertTrue(books.binding.items.isAttachedToWindow());
  }
}
