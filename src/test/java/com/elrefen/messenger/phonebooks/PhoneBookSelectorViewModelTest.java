/*
 * Drives PhoneBookSelectorViewModel with a proxy ResourceProvider that returns each called
 * method's name, a proxy analytics tracker that does nothing, and a GetBackendPhoneBook whose
 * execute returns the `backendAnswer` promise each test sets before loadPhoneBooks. Selections
 * reach the `selected` list through the selection lambda. With the server's book present, the
 * device book is listed first and clicking the second item selects the server's book. Without the
 * contacts permission, selecting shows both the error and the no-permissions state. A rejected
 * server call shows the error with an empty list.
 */
package com.elrefen.messenger.phonebooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.annimon.stream.Optional;
import com.elrefen.contacts.network.domain.DeviceDTO;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.phonebooks.renderer.DateRenderer;
import com.elrefen.messenger.phonebooks.viewmodel.ItemViewModelFactory;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookSelectorViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookViewModel;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookError;
import com.elrefen.phonebooks.domain.PhoneBookFactory;
import com.elrefen.phonebooks.domain.PhoneBookSelectorFlowRepository;
import com.elrefen.phonebooks.usecase.GetBackendPhoneBook;
import com.elrefen.statistics.analytics.AnalyticsTracker;
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The phone book selector: lists this device's and the server's phone book and selects one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneBookSelectorViewModelTest {

  /**
   * The server's phone book in the first test, expected as the second item.
   */
  private static final PhoneBook OFFICE = new PhoneBook(2, false, "abc", "Office", "", 0L);

  private final List<PhoneBook> selected = new ArrayList<>();
  /**
   * Set in each test before loadPhoneBooks; execute hands it back unchanged.
   */
  private Promise<Optional<PhoneBook>, PhoneBookError, Void> backendAnswer;
  private PhoneBookSelectorViewModel viewModel;

  @Before
  public void setUp() {
    Application app = RuntimeEnvironment.getApplication();
    // Every call returns the invoked method's name, so no real resources are needed.
    ResourceProvider resources = (ResourceProvider) Proxy.newProxyInstance(
        ResourceProvider.class.getClassLoader(), new Class<?>[] {ResourceProvider.class},
        (proxy, method, args) -> method.getName());
    // Every analytics call returns null and records nothing.
    AnalyticsTracker analytics = (AnalyticsTracker) Proxy.newProxyInstance(
        AnalyticsTracker.class.getClassLoader(), new Class<?>[] {AnalyticsTracker.class},
        (proxy, method, args) -> null);
    // The same permissions manager serves the phone book factory and the view model.
    ContactsPermissionsManager permissions = new ContactsPermissionsManager(
        app.getSharedPreferences("account", Context.MODE_PRIVATE), new SystemPermissionsManager(app));
    // getPhoneBook throws, so the view model must load through execute.
    GetBackendPhoneBook backend = new GetBackendPhoneBook() {
      @Override public Optional<PhoneBook> getPhoneBook() {
        throw new UnsupportedOperationException();
      }

      @Override public Promise<Optional<PhoneBook>, PhoneBookError, Void> execute() {
        return backendAnswer;
      }
    };
    viewModel = new PhoneBookSelectorViewModel(
        new ItemViewModelFactory(resources, new DateRenderer(resources, new TimeProvider())),
        new PhoneBookFactory(permissions, () -> new DeviceDTO("Pixel", "Google", "Pixel")),
        backend, phoneBook -> {
          selected.add(phoneBook);
          return null;
        }, new ContactsAnalyticsTracker(analytics), permissions,
        new PhoneBookSelectorFlowRepository());
  }

  @Test
  public void listsTheDevicePhoneBookFirstAndSelectsTheClickedOne() {
    // Resolved before loading starts, so the answer is already there.
    backendAnswer = new DeferredFactory().create().resolve(Optional.of(OFFICE));

    viewModel.loadPhoneBooks();
    // Runs the posted list update before the items are read.
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    // Two items: the device book first, then OFFICE.
    assertEquals(2, viewModel.items.size());
    PhoneBookViewModel device = (PhoneBookViewModel) viewModel.items.get(0);
    assertTrue(device.getPhoneBook().isLocal());
    assertTrue(device.isCurrentDevice());
    // Clicking the second item marks it; selectCurrentPhoneBook then passes it on.
    viewModel.onSelectableClicked((PhoneBookViewModel) viewModel.items.get(1));
    viewModel.selectCurrentPhoneBook();
    assertEquals(java.util.Collections.singletonList(OFFICE), selected);
  }

  @Test
  public void devicePhoneBookNeedsTheContactsPermission() {
    // The backend has no phone book, so only the device book can be offered.
    backendAnswer = new DeferredFactory().create().resolve(Optional.empty());

    viewModel.loadPhoneBooks();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    // No contacts permission is granted in this test.
    viewModel.selectCurrentPhoneBook();

    assertTrue(viewModel.showError.get());
    assertTrue(viewModel.showNoPermissions.get());
    // The error path passes nothing to the selection lambda.
    assertTrue(selected.isEmpty());
  }

  @Test
  public void serverFailureShowsTheError() {
    // Rejected with NO_CONNECTION.
    backendAnswer = new DeferredFactory().create().reject(
        new PhoneBookError(PhoneBookError.Reason.NO_CONNECTION));

    viewModel.loadPhoneBooks();
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    assertTrue(viewModel.showError.get());
    // A server failure is not reported as a missing permission.
    assertFalse(viewModel.showNoPermissions.get());
    // No items are listed when the server call fails, not even the device book.
    assertTrue(viewModel.items.isEmpty());
  }
}
