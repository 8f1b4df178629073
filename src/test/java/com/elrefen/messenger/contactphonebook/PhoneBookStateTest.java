/*
 * Drives PhoneBookPresenter after a contact sync and records which screen it asks the view for.
 * The state interactor runs each interactor at once through Interactor::onComplete, checks a real
 * ContactsPermissionsManager over the Robolectric application, and reads a fixed client phone
 * book. afterSync builds a fresh presenter for each case, feeds it one sync state, idles the main
 * looper and returns a copy of what the view showed. Permissions granted to the shadow application
 * stay granted for the later cases, so the order of the assertions matters.
 */
package com.elrefen.messenger.contactphonebook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.annimon.stream.Optional;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Promise;
import com.elrefen.interactor.Interactor;
import com.elrefen.messenger.contactphonebook.ioc.GetPhoneBookStateInteractor;
import com.elrefen.messenger.contactphonebook.presenter.PhoneBookPresenter;
import com.elrefen.messenger.contactphonebook.view.PhoneBookView;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.permissions.SystemPermissionsManager;
import com.elrefen.messenger.settings.domain.dispatcher.OwnProfileChangeDispatcher;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.usecase.GetClientPhoneBook;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone book screen after a contact sync: the contact list when the phone book is ready, the
 * permission screen when the local phone book still has to be uploaded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneBookStateTest {

  /**
   * The signature the test treats as a never-uploaded phone book.
   */
  private static final String EMPTY = "com.elrefen.emptyphonebooksignature/v1";

  private final Application app = RuntimeEnvironment.getApplication();
  private final List<String> shown = new ArrayList<>();

  private PhoneBookPresenter presenterFor(PhoneBook clientPhoneBook) {
    ContactsPermissionsManager permissions = new ContactsPermissionsManager(
        app.getSharedPreferences("test", 0), new SystemPermissionsManager(app));
    // execute throws, so these cases read the phone book only through getPhoneBook.
    GetClientPhoneBook client = new GetClientPhoneBook() {
      @Override public Optional<PhoneBook> getPhoneBook() {
        return Optional.ofNullable(clientPhoneBook);
      }

      @Override public Promise<Optional<PhoneBook>, Exception, Void> execute() {
        throw new UnsupportedOperationException();
      }
    };
    // Subscribe and unsubscribe are no-ops; the presenter is driven only by direct
    // onContactSyncStateChanged calls.
    PhoneBookPresenter presenter = new PhoneBookPresenter(
        new GetPhoneBookStateInteractor(Interactor::onComplete, new DeferredFactory(), permissions, client),
        listener -> { }, listener -> { }, null, new OwnProfileChangeDispatcher(), null);
    presenter.attachView(new RecordingView());
    return presenter;
  }

  private List<String> afterSync(PhoneBook clientPhoneBook, ContactsSyncState.State state) {
    // shown is shared by every presenter built here, so it is cleared before each case.
    shown.clear();
    presenterFor(clientPhoneBook).onContactSyncStateChanged(new ContactsSyncState(state));
    ShadowLooper.idleMainLooper();
    // Returns a copy so the next case's clear leaves this result unchanged.
    return new ArrayList<>(shown);
  }

  @Test
  public void aFinishedSyncShowsTheListOrAsksToUploadTheLocalPhoneBook() {
    // A synced phone book has a non-empty signature and the local flag false; the local one has id
    // 0 and the flag true.
    PhoneBook synced = new PhoneBook(7, false, "abc", "Office", "", 1L);
    PhoneBook local = new PhoneBook(0, true, "", "", "", 0L);
    List<String> list = java.util.Collections.singletonList("phoneBook");
    List<String> upload = java.util.Collections.singletonList("permissions");

    assertEquals(list, afterSync(synced, ContactsSyncState.State.FINISHED_WITH_CONTACTS));
    // Never uploaded (the empty signature), no client phone book, or a local one without the
    // contacts permission: the permission screen leads to the upload.
    assertEquals(upload, afterSync(new PhoneBook(7, false, EMPTY, "Office", "", 1L),
        ContactsSyncState.State.FINISHED_AND_EMPTY));
    assertEquals(upload, afterSync(null, ContactsSyncState.State.FINISHED_AND_EMPTY));
    // The same local phone book gives the permission screen before the grant and the list after
    // it, so these two lines must stay in this order.
    assertEquals(upload, afterSync(local, ContactsSyncState.State.FINISHED_WITH_CONTACTS));
    shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    assertEquals(list, afterSync(local, ContactsSyncState.State.FINISHED_WITH_CONTACTS));
    // A sync still running loads nothing.
    assertEquals(new ArrayList<String>(), afterSync(synced, ContactsSyncState.State.IS_LOADING));
  }

  private class RecordingView implements PhoneBookView {
    @Override public void showPhoneBook() {
      shown.add("phoneBook");
    }

    @Override public void showPermissionsScreen() {
      shown.add("permissions");
    }

    @Override public void hideLoadingView() {
    }

    @Override public void showLoadingView() {
    }

    @Override public void showNoIpCommsLinesEmptyCase() {
    }

    @Override public void showError() {
    }

    @Override public void showUnknownStateEmptyCase() {
    }

    @Override public void showEmptyCase() {
    }
  }
}
