/*
 * Wires the real PhoneBookRepository and SelectPhoneBookInteractor to SharedPreferences storage, a
 * stub API client and a proxy sync coordinator. A job dispatcher that runs work inline means each
 * promise is settled by the time its call returns. The stub server, the coordinator and the reset
 * callback all append to one calls list, so tests check what ran and in which order.
 */
package com.elrefen.phonebooks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.commons.base.Either;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage;
import com.elrefen.contacts.storage.SharedPreferencesSyncConfigStorage;
import com.elrefen.contacts.usecase.ContactsSyncCoordinator;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.ConnectionApiError;
import com.elrefen.neo.core.requestsender.EmptyApiResult;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookError;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.mapper.PhoneBookDTOToDomainMapper;
import com.elrefen.phonebooks.network.PhoneBooksApiClient;
import com.elrefen.phonebooks.storage.SharedPreferencesPhoneBookStorage;
import com.elrefen.phonebooks.usecase.ioc.SelectPhoneBookInteractor;
import com.elrefen.storage.SharedPreferenceConstantsKt;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Selecting a phone book: stored for the account, sync state reset, contacts synchronized again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectPhoneBookTest {

  private final List<String> calls = new ArrayList<>();
  /**
   * Null makes the stub server succeed; failureSaving sets it so setPhoneBook returns that error.
   */
  private ApiError serverError;
  private SharedPreferences prefs;
  private PhoneBookRepository repository;
  private SelectPhoneBookInteractor selectPhoneBook;

  @Before
  public void setUp() {
    DeferredFactory deferredFactory = new DeferredFactory();
    // Every dispatcher method runs its first argument as a Runnable on the calling thread and
    // returns an already resolved promise, which is why tests can check isResolved right after
    // execute.
    JobDispatcher immediateJobs = (JobDispatcher) Proxy.newProxyInstance(
        JobDispatcher.class.getClassLoader(), new Class<?>[] {JobDispatcher.class},
        (proxy, method, args) -> {
          ((Runnable) args[0]).run();
          return deferredFactory.create().resolve(null);
        });
    prefs = RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE);
    SharedPreferencesKeyValueStorage storage =
        new SharedPreferencesKeyValueStorage(deferredFactory, prefs, immediateJobs);
    // Only setPhoneBook is overridden; it logs "server " plus the id before answering from
    // serverError.
    PhoneBooksApiClient server = new PhoneBooksApiClient(null) {
      @Override public Either<ApiError, EmptyApiResult> setPhoneBook(int phoneBookId) {
        calls.add("server " + phoneBookId);
        return serverError != null ? Either.left(serverError) : Either.right(new EmptyApiResult());
      }
    };
    repository = new PhoneBookRepository(deferredFactory, server, new PhoneBookDTOToDomainMapper(),
        new SharedPreferencesPhoneBookStorage(storage),
        new SharedPreferencesSyncConfigStorage(storage, new TimeProvider()));
    // Logs the name of each coordinator method called, so triggerFullSync shows up in calls.
    ContactsSyncCoordinator coordinator = (ContactsSyncCoordinator) Proxy.newProxyInstance(
        ContactsSyncCoordinator.class.getClassLoader(), new Class<?>[] {ContactsSyncCoordinator.class},
        (proxy, method, args) -> calls.add(method.getName()));
    // The last argument is the reset step, logged as "reset" so its order against the sync can be
    // checked.
    selectPhoneBook = new SelectPhoneBookInteractor(immediateJobs, deferredFactory, repository,
        () -> coordinator, () -> calls.add("reset"));
  }

  @Test
  public void selectedLocalPhoneBookIsStoredAndTriggersAFullSync() {
    // The first-sync flag is set beforehand so its removal shows the sync state was reset.
    prefs.edit().putBoolean(SharedPreferenceConstantsKt.isFirstContactSyncCompleted.getKey(), true)
        .apply();
    PhoneBook phoneBook = new PhoneBook(0, true, "", "Pixel", "", 5L);

    Promise<Void, Exception, Void> promise = selectPhoneBook.execute(phoneBook);

    assertTrue(promise.isResolved());
    assertEquals(new PhoneBook(0, true, "", "Pixel", "", 5L, true),
        repository.getStoredPhoneBook().get());
    // The local book, id 0, causes no server call, only the reset followed by a full sync; the
    // stored copy equals the given one plus a trailing true.
    assertEquals(java.util.Arrays.asList("reset", "triggerFullSync"), calls);
    assertFalse(prefs.contains(SharedPreferenceConstantsKt.isFirstContactSyncCompleted.getKey()));
  }

  @Test
  public void remotePhoneBookIsStoredOnlyOnceTheServerAcceptsIt() {
    PhoneBook remote = new PhoneBook(42, false, "abc", "Office", "Shared", 7L);

    assertTrue(repository.savePhoneBook(remote).isResolved());

    // The remote book with id 42 is sent to the server once, then stored and marked as selected.
    assertEquals(java.util.Collections.singletonList("server 42"), calls);
    assertTrue(repository.getStoredPhoneBook().get().isSelected());
    assertEquals(42, repository.getStoredPhoneBook().get().getId());
  }

  @Test
  public void serverFailureRejectsAndKeepsTheStoredPhoneBook() {
    // A ConnectionApiError rejects with NO_CONNECTION, a plain ApiError subclass with UNKNOWN;
    // after either, no phone book is stored.
    assertEquals(PhoneBookError.Reason.NO_CONNECTION, failureSaving(new ConnectionApiError()));
    assertEquals(PhoneBookError.Reason.UNKNOWN, failureSaving(new ApiError("refused") { }));
    assertFalse(repository.getStoredPhoneBook().isPresent());
  }

  private PhoneBookError.Reason failureSaving(ApiError error) {
    serverError = error;
    AtomicReference<PhoneBookError> failure = new AtomicReference<>();
    repository.savePhoneBook(new PhoneBook(42, false, "abc", "Office", "Shared", 7L))
        .fail((Fail.Immediately<PhoneBookError>) failure::set);
    // The failure is read right after the call, which works only because the inline dispatcher has
    // already rejected the promise by then.
    return failure.get().getReason();
  }
}
