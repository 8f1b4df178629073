/*
 * Central access point for the selected phone book, combining the remote phone books API with
 * local SharedPreferences storage. Async calls return a Deferred right away, and it is resolved or
 * rejected from the API client's callbacks. API errors are turned into PhoneBookError through
 * toPhoneBookError. Saving sends non-local books to the server first and writes them locally only
 * after success, resetting the sync configuration each time.
 */
package com.elrefen.phonebooks.domain;

import com.annimon.stream.Optional;
import com.elrefen.commons.base.Either;
import com.elrefen.contacts.log.FailReason;
import com.elrefen.contacts.storage.SharedPreferencesSyncConfigStorage;
import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.Promise;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.ConnectionApiError;
import com.elrefen.phonebooks.mapper.PhoneBookDTOToDomainMapper;
import com.elrefen.phonebooks.network.PhoneBooksApiClient;
import com.elrefen.phonebooks.network.response.GetPhoneBookResponse;
import com.elrefen.phonebooks.storage.SharedPreferencesPhoneBookStorage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PhoneBookRepository {
    public final DeferredFactory deferredFactory;
    public final PhoneBooksApiClient apiClient;
    public final PhoneBookDTOToDomainMapper dtoMapper;
    public final SharedPreferencesPhoneBookStorage phoneBookStorage;
    public final SharedPreferencesSyncConfigStorage syncConfigStorage;

    @Inject
    public PhoneBookRepository(
            DeferredFactory deferredFactory,
            PhoneBooksApiClient apiClient,
            PhoneBookDTOToDomainMapper dtoMapper,
            SharedPreferencesPhoneBookStorage phoneBookStorage,
            SharedPreferencesSyncConfigStorage syncConfigStorage) {
        this.deferredFactory = deferredFactory;
        this.apiClient = apiClient;
        this.dtoMapper = dtoMapper;
        this.phoneBookStorage = phoneBookStorage;
        this.syncConfigStorage = syncConfigStorage;
    }

    /**
     * The returned promise settles only when the API call finishes; the mapped response may be an
     * empty Optional.
     */
    public Promise<Optional<PhoneBook>, PhoneBookError, Void> fetchPhoneBook() {
        final Deferred<Optional<PhoneBook>, PhoneBookError, Void> deferred =
                deferredFactory.create();
        apiClient
                .getPhoneBook()
                .done((Done.Immediately<GetPhoneBookResponse>)
                        response -> deferred.resolve(dtoMapper.map(response)))
                .fail((Fail.Immediately<ApiError>) error -> deferred.reject(toPhoneBookError(error)));
        return deferred;
    }

    /**
     * Any API error, connection or otherwise, becomes the same PhoneBookException with API_ERROR,
     * so the ApiError detail is dropped.
     */
    public Optional<PhoneBook> fetchPhoneBookBlocking() throws PhoneBookException {
        Either<ApiError, GetPhoneBookResponse> result = apiClient.getPhoneBookBlocking();
        if (result.isLeft()) {
            throw new PhoneBookException("Error doing getBackendPhoneBook request",
                    FailReason.API_ERROR);
        }
        return dtoMapper.map(result.getRight());
    }

    /**
     * Reads storage on the calling thread and resolves before returning, so the promise never
     * rejects.
     */
    public Promise<Optional<PhoneBook>, Exception, Void> loadStoredPhoneBook() {
        final Deferred<Optional<PhoneBook>, Exception, Void> deferred =
                deferredFactory.create();
        deferred.resolve(getStoredPhoneBook());
        return deferred;
    }

    public Optional<PhoneBook> getStoredPhoneBook() {
        return phoneBookStorage.loadPhoneBook();
    }

    public void clearStoredPhoneBook() {
        phoneBookStorage.clear();
    }

    /**
     * Local books skip the network entirely. For remote books, the server must accept the ID
     * before anything is stored, so a failed request leaves the stored book and sync config
     * untouched.
     */
    public Promise<Void, PhoneBookError, Void> savePhoneBook(PhoneBook
            phoneBook) {
        final Deferred<Void, PhoneBookError, Void> deferred = deferredFactory.create();
        if (phoneBook.isLocal()) {
            // The sync configuration is reset before the new book is stored, in both branches.
            syncConfigStorage.resetSyncConfig();
            phoneBookStorage.savePhoneBook(phoneBook.getId(), phoneBook);
            deferred.resolve(null);
        } else {
            apiClient
                    .setPhoneBook(phoneBook.getId())
                    .fold(error -> deferred.reject(toPhoneBookError(error)), success -> {
                        syncConfigStorage.resetSyncConfig();
                        phoneBookStorage.savePhoneBook(phoneBook.getId(), phoneBook);
                        return deferred.resolve(null);
                    });
        }
        return deferred;
    }

    public void storePhoneBookLocally(PhoneBook phoneBook) {
        phoneBookStorage.savePhoneBook(phoneBook.getId(), phoneBook);
    }

    /**
     * Only ConnectionApiError maps to NO_CONNECTION; every other ApiError subtype maps to UNKNOWN.
     */
    public final PhoneBookError toPhoneBookError(final ApiError error) {
        if (error instanceof ConnectionApiError) {
            return new PhoneBookError(PhoneBookError.Reason.NO_CONNECTION);
        }
        return new PhoneBookError(PhoneBookError.Reason.UNKNOWN);
    }
}
