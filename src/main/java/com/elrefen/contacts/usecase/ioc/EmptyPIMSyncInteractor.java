/*
 * Performs a PIM sync that sends an empty contact diff and then commits, storing the phone book
 * returned by the commit. runSync saves the given SyncState on the instance, calls syncDiff with
 * an empty list, then syncCommit with the same sync id, device info and label. Each API step that
 * returns an error aborts with its own exception, so no commit is attempted after a failed diff
 * and nothing is stored after a failed commit.
 */
package com.elrefen.contacts.usecase.ioc;

import com.annimon.stream.function.Consumer;
import com.elrefen.commons.base.Either;
import com.elrefen.contacts.domain.SyncState;
import com.elrefen.contacts.log.FailReason;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.network.response.SyncCommitResponse;
import com.elrefen.contacts.usecase.GetDeviceInfo;
import com.elrefen.contacts.usecase.PIMSync;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.mapper.SyncCommitResponseToDomainMapper;

import java.util.Collections;

import javax.inject.Inject;

public class EmptyPIMSyncInteractor implements PIMSync {
    public final ContactsApiClient apiClient;
    public final GetDeviceInfo deviceInfo;
    public final PhoneBookRepository phoneBookRepository;
    public final SyncCommitResponseToDomainMapper responseMapper;
    /**
     * Last SyncState passed to runSync, overwritten on each call.
     */
    public SyncState syncState;

    @Inject
    public EmptyPIMSyncInteractor(ContactsApiClient apiClient,
                                  GetDeviceInfo deviceInfo,
                                  PhoneBookRepository phoneBookRepository,
                                  SyncCommitResponseToDomainMapper responseMapper) {
        this.apiClient = apiClient;
        this.deviceInfo = deviceInfo;
        this.phoneBookRepository = phoneBookRepository;
        this.responseMapper = responseMapper;
    }

    @Override
    public void runSync(SyncState syncState, int limit, int offset) throws SyncCommitException, SyncDiffException {
        this.syncState = syncState;
        // An empty diff is sent so that the backend phone book is emptied before committing
        if(apiClient.syncDiff(syncState.getSyncId().get(), Collections.emptyList()).isLeft()){
            throw new SyncDiffException("Error while doing PIMSync", FailReason.API_ERROR);
        }
        final Either<ApiError, SyncCommitResponse> syncCommitResponseEither = apiClient.syncCommit(syncState.getSyncId().get(), deviceInfo.execute(), syncState.getLabel().get());
        // An error result from the commit throws SyncCommitException with API_ERROR, leaving the
        // local phone book untouched.
        if(!syncCommitResponseEither.isRight()){
            throw new SyncCommitException("Error while doing PIMSync", FailReason.API_ERROR);
        }
        final SyncCommitResponse syncCommitResponse = syncCommitResponseEither.getRight();
        // Storing is skipped when the mapper yields an empty Optional, so a commit response that
        // maps to nothing succeeds silently.
        responseMapper.map(syncCommitResponse).ifPresent(phoneBookRepository::storePhoneBookLocally);
    }
}
