/*
 * Wraps the contacts API for two sync streams: it fetches a page of contact metadata changes or of
 * remote contact changes, maps the response to a domain page, and keeps each stream's continuation
 * token in shared-preferences storage. Both fetch methods turn an API failure into a checked
 * exception carrying a SyncError: a DataApiError's code is first passed to the error handler and
 * then mapped to a SyncError, while any other failure becomes SyncError.UNKNOWN. The token methods
 * only delegate to storage, so which token to save after a page is up to the caller.
 */
package com.elrefen.contacts.metadata.domain;

import com.annimon.stream.Optional;
import com.elrefen.commons.base.Either;
import com.elrefen.contacts.domain.SyncError;
import com.elrefen.contacts.metadata.mapper.ContactMetadataPageResponseToDomainMapper;
import com.elrefen.contacts.metadata.mapper.RemoteContactChangesPageToDomainMapper;
import com.elrefen.contacts.metadata.storage.SharedPreferencesContactMetadataStorage;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.network.ContactsApiClientErrorHandler;
import com.elrefen.contacts.network.response.ContactMetadataPageResponse;
import com.elrefen.contacts.network.response.RemoteMetadataPageResponse;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.neo.core.requestsender.DataApiError;

import javax.inject.Inject;
import javax.inject.Provider;

public class ContactMetadataRepository {

    public final ContactsApiClient apiClient;

    public final ContactMetadataPageResponseToDomainMapper pageMapper;

    public final RemoteContactChangesPageToDomainMapper remoteChangesMapper;

    public final SharedPreferencesContactMetadataStorage storage;

    /**
     * Held as a Provider, so a handler is obtained only when a request fails with a DataApiError.
     */
    public final Provider<ContactsApiClientErrorHandler> errorHandler;


    @Inject
    public ContactMetadataRepository(ContactsApiClient apiClient,
                                     ContactMetadataPageResponseToDomainMapper pageMapper,
                                     RemoteContactChangesPageToDomainMapper remoteChangesMapper,
                                     SharedPreferencesContactMetadataStorage storage,
                                     Provider<ContactsApiClientErrorHandler> errorHandler) {
        this.apiClient = apiClient;
        this.pageMapper = pageMapper;
        this.remoteChangesMapper = remoteChangesMapper;
        this.storage = storage;
        this.errorHandler = errorHandler;
    }

    /**
     * Returns the mapped page on success; a failed request throws ContactMetadataChangesException
     * instead, so a failure never yields a page.
     */
    public ContactMetadataPage fetchContactMetadataChanges(String syncToken) throws ContactMetadataChangesException {
        Either<ApiError, ContactMetadataPageResponse> changesRequest = apiClient.getContactMetadataChanges(syncToken);
        if (changesRequest.isLeft()) {
            SyncError syncError = SyncError.UNKNOWN;
            // Only a DataApiError carries a numeric code; any other ApiError type skips the
            // handler and keeps UNKNOWN.
            if (changesRequest.getLeft() instanceof DataApiError) {
                int errorCode = ((DataApiError)changesRequest.getLeft()).getErrorCode();
                // The handler runs before the exception is built, so its effects happen even
                // though this method then throws.
                errorHandler.get().handleError(errorCode);
                syncError = SyncError.fromErrorCode(errorCode);
            }

            throw new ContactMetadataChangesException("Contacts_getContactMetadataChanges API request failed!", syncError);
        }
        return pageMapper.map(changesRequest.getRight());
    }

    public void saveContactMetadataToken(String token) {
        storage.saveContactMetadataToken(token);
    }

    public Optional<String> getContactMetadataToken() {
        return storage.getContactMetadataToken();
    }

    public Optional<String> getRemoteChangesToken() {
        return storage.getRemoteMetadataToken();
    }

    /**
     * Clears the metadata token first, then the remote changes token; the two calls are
     * independent of each other.
     */
    public void clearSyncTokens() {
        clearContactMetadataToken();
        clearRemoteChangesToken();
    }

    public void clearRemoteChangesToken() {
        storage.clearRemoteMetadataToken();
    }

    public void saveRemoteChangesToken(String remoteChangesToken) {
        storage.saveRemoteMetadataToken(remoteChangesToken);
    }

    /**
     * Same failure handling as fetchContactMetadataChanges, but the request also carries the phone
     * sync session id and the exception thrown is RemoteContactChangesException.
     */
    public RemoteContactChangesPage fetchRemoteContactChanges(int phoneSyncSessionId,
                                                              String contactSyncRemoteToken) throws RemoteContactChangesException {
        Either<ApiError, RemoteMetadataPageResponse> remoteMetadataChangesRequest =
                apiClient.getRemoteContactChanges(phoneSyncSessionId, contactSyncRemoteToken);
        if (remoteMetadataChangesRequest.isLeft()) {
            SyncError syncError = SyncError.UNKNOWN;
            if (remoteMetadataChangesRequest.getLeft() instanceof DataApiError) {
                int errorCode = ((DataApiError)remoteMetadataChangesRequest.getLeft()).getErrorCode();
                errorHandler.get().handleError(errorCode);
                syncError = SyncError.fromErrorCode(errorCode);
            }

            throw new RemoteContactChangesException("Contacts_getRemoteContactChanges API request failed!", syncError);
        }

        return remoteChangesMapper.map(remoteMetadataChangesRequest.getRight());
    }

    public void clearContactMetadataToken() {
        storage.clearContactMetadataToken();
    }
}
