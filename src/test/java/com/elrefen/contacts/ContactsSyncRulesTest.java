/*
 * Checks three rules on repositories and a helper, each fed by anonymous API client subclasses
 * that pop prepared answers from a list. ContactMetadataRepository must turn API errors into
 * ContactMetadataChangesException carrying a SyncError, and it must notify the observer only for a
 * missing phone book. BatchesCalculator must split diffs in order. PhoneBookRepository must turn
 * an API error into PhoneBookException and a null response into an absent result.
 */
package com.elrefen.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrefen.contacts.domain.ContactsEventObserver;
import com.elrefen.contacts.domain.SyncError;
import com.elrefen.contacts.log.FailReason;
import com.elrefen.contacts.metadata.domain.ContactMetadataChangesException;
import com.elrefen.contacts.metadata.domain.ContactMetadataRepository;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.network.ContactsApiClientErrorHandler;
import com.elrefen.contacts.network.response.ContactMetadataPageResponse;
import com.elrefen.contacts.util.BatchesCalculator;
import com.elrefen.commons.base.Either;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.ConnectionApiError;
import com.elrefen.neo.core.requestsender.DataApiError;
import com.elrefen.phonebooks.domain.PhoneBookException;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.mapper.PhoneBookDTOToDomainMapper;
import com.elrefen.phonebooks.network.PhoneBooksApiClient;
import com.elrefen.phonebooks.network.response.GetPhoneBookResponse;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Rules and error paths the contact synchronization rests on. */
public class ContactsSyncRulesTest {

  @Test
  public void metadataFetchFailureIsMappedAndAnUnknownPhoneBookMarkedNotValid() {
    List<String> events = new ArrayList<>();
    // A dynamic proxy records the name of every ContactsEventObserver method called, so the test
    // can check which events fired.
    ContactsEventObserver observer = (ContactsEventObserver) Proxy.newProxyInstance(
        ContactsEventObserver.class.getClassLoader(), new Class<?>[] {ContactsEventObserver.class},
        (proxy, method, args) -> events.add(method.getName()));
    // Fetches consume these answers in order: phone book not found, rate limit, then a connection
    // error.
    List<ApiError> answers = new ArrayList<>(Arrays.asList(
        new DataApiError(ContactsApiClient.ErrorCode.PHONE_BOOK_NOT_FOUND.code(), "gone", null, null),
        new DataApiError(ContactsApiClient.ErrorCode.RATE_LIMIT.code(), "slow down", null, null),
        new ConnectionApiError()));
    // Each call removes and returns the next prepared error, so a fourth fetch would throw
    // IndexOutOfBoundsException.
    ContactsApiClient server = new ContactsApiClient(null) {
      @Override public Either<ApiError, ContactMetadataPageResponse> getContactMetadataChanges(
          String nextPageToken) {
        return Either.left(answers.remove(0));
      }
    };
    ContactMetadataRepository repository = new ContactMetadataRepository(server, null, null, null,
        () -> new ContactsApiClientErrorHandler(observer));

    // Only PHONE_BOOK_NOT_FOUND keeps its own SyncError, while rate limit and connection errors
    // both map to UNKNOWN; the first is the only one that fires onPhoneBookNotValid.
    assertEquals(SyncError.PHONEBOOK_NOT_FOUND, failureFetching(repository));
    assertEquals(SyncError.UNKNOWN, failureFetching(repository));
    assertEquals(SyncError.UNKNOWN, failureFetching(repository));
    assertEquals(Collections.singletonList("onPhoneBookNotValid"), events);
  }

  /**
   * Returns the SyncError of the expected exception; a fetch that returns normally fails the test
   * with AssertionError, which the catch does not swallow.
   */
  private static SyncError failureFetching(ContactMetadataRepository repository) {
    try {
      repository.fetchContactMetadataChanges("page-1");
      throw new AssertionError("no exception");
    } catch (ContactMetadataChangesException e) {
      return e.getSyncError();
    }
  }

  @Test
  public void diffBatchesKeepOrderAndAnEmptyUploadStillSendsOneDiff() {
    BatchesCalculator batches = new BatchesCalculator();

    // Three items with batch size 2 give [1, 2] then [3]; an empty list still yields one empty
    // batch rather than none.
    assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3)),
        batches.calculateDiffBatches(Arrays.asList(1, 2, 3), 2));
    assertEquals(Collections.singletonList(Collections.emptyList()),
        batches.calculateDiffBatches(Collections.emptyList(), 2));
  }

  @Test
  public void backendPhoneBookFailureIsThrownAsApiErrorAndAMissingOneIsEmpty() {
    // The first answer is a connection error and the second a successful response with a null
    // body.
    List<Either<ApiError, GetPhoneBookResponse>> answers = new ArrayList<>(Arrays.asList(
        Either.left(new ConnectionApiError()), Either.right(null)));
    PhoneBooksApiClient server = new PhoneBooksApiClient(null) {
      @Override public Either<ApiError, GetPhoneBookResponse> getPhoneBookBlocking() {
        return answers.remove(0);
      }
    };
    PhoneBookRepository repository = new PhoneBookRepository(new DeferredFactory(), server,
        new PhoneBookDTOToDomainMapper(), null, null);

    // The first fetch must throw, with API_ERROR as its fail reason.
    try {
      repository.fetchPhoneBookBlocking();
      throw new AssertionError("no exception");
    } catch (PhoneBookException e) {
      assertEquals(FailReason.API_ERROR, e.getFailReason());
    }
    // The second fetch must return an absent result without throwing; a PhoneBookException here is
    // rethrown as AssertionError to fail the test.
    try {
      assertTrue(!repository.fetchPhoneBookBlocking().isPresent());
    } catch (PhoneBookException e) {
      throw new AssertionError(e);
    }
  }
}
