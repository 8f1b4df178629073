/*
 * Pulls the server's contact changes for one sync id and mirrors them into the local store. Each
 * loop fetches a page by token, stops on a page with neither contacts nor deletions, writes
 * additions then deletions to ContactsRepository, posts the page's changes through
 * SyncContactsMonitor, and follows the page's next token.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.ContactChanges;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.domain.SyncContactsMonitor;
import com.elrefen.contacts.log.FailReason;
import com.elrefen.contacts.metadata.domain.ContactMetadataRepository;
import com.elrefen.contacts.metadata.domain.RemoteContactChangesException;
import com.elrefen.contacts.metadata.domain.RemoteContactChangesPage;
import com.elrefen.contacts.usecase.RemoteSync;

import java.util.HashSet;

import javax.inject.Inject;

/**
 * Applies the contact changes the server holds for a phone book sync id, page after page, until an
 * empty page arrives.
 */
public class RemoteSyncInteractor implements RemoteSync {

    public final ContactMetadataRepository metadataRepository;
    public final ContactsRepository contactsRepository;
    public final SyncContactsMonitor syncMonitor;

    @Inject
    public RemoteSyncInteractor(ContactMetadataRepository metadataRepository, ContactsRepository contactsRepository,
                                SyncContactsMonitor syncMonitor) {
        this.metadataRepository = metadataRepository;
        this.contactsRepository = contactsRepository;
        this.syncMonitor = syncMonitor;
    }

    @Override
    public void syncFromRemote(int syncId) throws RemoteSyncException {
        // The first fetch is made with a null page id.
        String pageId = null;
        while (true) {
            RemoteContactChangesPage page;
            try {
                page = metadataRepository.fetchRemoteContactChanges(syncId, pageId);
            } catch (RemoteContactChangesException exception) {
                // The repository's SyncError is dropped; every fetch failure becomes an API_ERROR
                // RemoteSyncException, which ends the loop with earlier pages already applied.
                throw new RemoteSyncException("Failed to retrieve remote contact changes: " + exception.getMessage(), FailReason.API_ERROR);
            }
            // The mapper puts the deleted cloud ids in the page's deletedIds field.
            if (page.getContacts().isEmpty() && page.deletedIds.isEmpty()) {
                return;
            }
            // A next token equal to the token just used would fetch the same page again and again,
            // so it fails with NEXT_PAGE_ID_LOOP_ERROR; fetching with "p2" and getting next "p2"
            // throws, while a null next token passes this check.
            if (page.getNextPageToken() != null && page.getNextPageToken().equals(pageId)) {
                throw new RemoteSyncException("RemoteSync failed! Current pageId is equals to nextPageId: " + pageId, FailReason.NEXT_PAGE_ID_LOOP_ERROR);
            }
            Logger.info("RemoteSyncInteractor", "Add " + page.getContacts().size() + " and delete " + page.deletedIds.size() + " remote Contacts");
            contactsRepository.addContacts(page.getContacts());
            contactsRepository.deleteContacts(page.deletedIds);
            // Listeners are told once per page, after the store is written, so each post reflects
            // data already saved.
            syncMonitor.notifyRemoteChanges(new ContactChanges().addContacts(page.getContacts())
                    .setDeletedIds(new HashSet<>(page.deletedIds)));
            pageId = page.getNextPageToken();
        }
    }
}
