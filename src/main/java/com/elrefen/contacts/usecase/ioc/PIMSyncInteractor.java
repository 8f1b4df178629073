/*
 * Runs one server-side contact sync session in three steps: diff, upload, commit. runSync sends
 * hashes of stored contacts that have a local id to the server in diff batches and collects the
 * ids the server returns. It then uploads those contacts in upload batches, commits the session
 * with device info and label, and stores any returned phone book locally. A failed diff, upload or
 * commit call throws its own exception and stops the run.
 */
package com.elrefen.contacts.usecase.ioc;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.commons.base.Either;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.domain.SyncState;
import com.elrefen.contacts.log.FailReason;
import com.elrefen.contacts.mapper.ContactToContactDTOMapper;
import com.elrefen.contacts.mapper.ContactToHashContactDTO;
import com.elrefen.contacts.network.ContactsApiClient;
import com.elrefen.contacts.network.domain.HashContactDTO;
import com.elrefen.contacts.network.response.SyncCommitResponse;
import com.elrefen.contacts.network.response.SyncDiffResponse;
import com.elrefen.contacts.usecase.GetDeviceInfo;
import com.elrefen.contacts.usecase.PIMSync;
import com.elrefen.contacts.util.BatchesCalculator;
import com.elrefen.neo.core.requestsender.ApiError;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookRepository;
import com.elrefen.phonebooks.mapper.SyncCommitResponseToDomainMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PIMSyncInteractor implements PIMSync {

    public final ContactsApiClient apiClient;
    public final ContactsRepository contactsRepository;
    public final ContactToHashContactDTO hashContactMapper;
    public final ContactToContactDTOMapper contactDTOMapper;
    public final GetDeviceInfo deviceInfo;
    public final BatchesCalculator batchesCalculator;
    public final PhoneBookRepository phoneBookRepository;
    public final SyncCommitResponseToDomainMapper commitResponseMapper;
    /**
     * uploadBatchSize, syncState and diffBatchSize are set on each runSync call. diffContacts
     * reads syncState, so it must run only after runSync has set it, and concurrent runs on one
     * instance would overwrite each other's values.
     */
    public int uploadBatchSize;
    public SyncState syncState;
    public int diffBatchSize;

    @Inject
    public PIMSyncInteractor(ContactsApiClient apiClient, ContactToHashContactDTO hashContactMapper, ContactToContactDTOMapper contactDTOMapper, ContactsRepository contactsRepository, GetDeviceInfo deviceInfo, BatchesCalculator batchesCalculator, PhoneBookRepository phoneBookRepository, SyncCommitResponseToDomainMapper commitResponseMapper) {
        this.apiClient = apiClient;
        this.hashContactMapper = hashContactMapper;
        this.contactDTOMapper = contactDTOMapper;
        this.contactsRepository = contactsRepository;
        this.deviceInfo = deviceInfo;
        this.batchesCalculator = batchesCalculator;
        this.phoneBookRepository = phoneBookRepository;
        this.commitResponseMapper = commitResponseMapper;
    }

    @Override
    public void runSync(SyncState syncState, int batchSize, int uploadBatchSize) throws PIMSyncException {
        this.diffBatchSize = batchSize;
        this.uploadBatchSize = uploadBatchSize;
        this.syncState = syncState;
        // Both the sync id and the label are required: the id is sent with every call and the
        // label with the commit.
        boolean existNecessaryParams = syncState.getSyncId().isPresent() && syncState.getLabel().isPresent();
        if (!existNecessaryParams) {
            throw new PIMSyncException("Missing params to executePIMSync", FailReason.MISSING_PARAMS);
        }
        List<String> duplicatedIdsFromDiff = new ArrayList<>();
        List<List<HashContactDTO>> contactChunks = batchesCalculator.calculateDiffBatches(Stream.of(contactsRepository.getContacts())
                .filter(contact -> contact.getLocalId().isPresent())
                .filter(contact -> contact.getPhones().size() <= uploadBatchSize).
                        map(hashContactMapper::map).collect(Collectors.toList()),
                batchSize);
        // When no batches come back, one diff with an empty list is still sent, so the session
        // always gets at least one diff call.
        if (contactChunks.isEmpty()) {
            duplicatedIdsFromDiff.addAll(diffContacts(Collections.emptyList()));
        } else {
            for (List<HashContactDTO> contactChunk : contactChunks) {
                duplicatedIdsFromDiff.addAll(diffContacts(contactChunk));
            }
        }

        // The returned ids are loaded from the repository and split into upload batches, and each
        // batch is mapped to DTOs.
        List<List> contactDTOChunks = (List) Stream.of(batchesCalculator
                .calculateUploadBatches(contactsRepository.getContactsByIds(duplicatedIdsFromDiff), uploadBatchSize))
                .map(list -> new ArrayList<>(contactDTOMapper.map(list)))
                .collect(Collectors.toList());

        for (final List contactsToUpload : contactDTOChunks) {
            final Either<ApiError, Void> uploadResult;
            uploadResult = apiClient.syncUpload(syncState.getSyncId().get(), contactsToUpload);
            // The first failed upload throws, so later batches are not sent and no commit happens.
            if (uploadResult.isLeft()) {
                throw new SyncUploadException("Error while doing PIMSync", FailReason.API_ERROR);
            }
        }

        Either<ApiError, SyncCommitResponse> commitResult;
        commitResult = apiClient.syncCommit(syncState.getSyncId().get(), deviceInfo.execute(), syncState.getLabel().get());

        if (commitResult.isRight()) {
            final SyncCommitResponse response = commitResult.getRight();
            // The mapper yields an Optional, so the phone book is stored only when the response
            // maps to one.
            commitResponseMapper.map(response).ifPresent(phoneBookRepository::storePhoneBookLocally);
        } else {
            throw new SyncCommitException("Error while doing PIMSync", FailReason.API_ERROR);
        }
    }

    /**
     * Sends one diff batch under the current sync id and returns the contact ids from the
     * response's diff; any error result throws SyncDiffException.
     */
    public final List<String> diffContacts(List<HashContactDTO> hashContacts) throws SyncDiffException {
        Either<ApiError, SyncDiffResponse> diffResult;
        diffResult = apiClient.syncDiff(syncState.getSyncId().get(), hashContacts);

        if (!diffResult.isRight()) {
            throw new SyncDiffException("Error while doing PIMSync", FailReason.API_ERROR);
        }

        return diffResult.getRight().getDiff().getContactIds();
    }
}
