/*
 * Pulls contact metadata changes from the server page by page and applies them to the contacts
 * repository. execute starts from the stored metadata token, while clearMetadata resumes from a
 * pending token saved after an earlier fetch failure. syncPage applies one page's metadata, new
 * contacts and deletions and notifies the sync monitor. It then calls itself with the page's next
 * token until an empty page arrives, and stores that page's next token for the next run.
 */
package com.elrefen.contacts.usecase.ioc;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.domain.ContactChanges;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.domain.SyncContactsMonitor;
import com.elrefen.contacts.domain.SyncError;
import com.elrefen.contacts.log.FailReason;
import com.elrefen.contacts.metadata.domain.ContactMetadata;
import com.elrefen.contacts.metadata.domain.ContactMetadataChangesException;
import com.elrefen.contacts.metadata.domain.ContactMetadataPage;
import com.elrefen.contacts.metadata.domain.ContactMetadataRepository;
import com.elrefen.contacts.usecase.MetadataSync;
import com.elrefen.phonebooks.usecase.ResetClientPhoneBook;

import java.util.Collection;

import javax.inject.Inject;

public class MetadataSyncInteractor implements MetadataSync {

    public final ContactsRepository contactsRepository;
    public final ContactMetadataRepository metadataRepository;
    public final SyncContactsMonitor syncMonitor;
    public final ResetClientPhoneBook resetPhoneBook;

    @Inject
    public MetadataSyncInteractor(ContactMetadataRepository metadataRepository, ContactsRepository contactsRepository,
                                  SyncContactsMonitor syncMonitor, ResetClientPhoneBook resetPhoneBook) {
        this.metadataRepository = metadataRepository;
        this.contactsRepository = contactsRepository;
        this.syncMonitor = syncMonitor;
        this.resetPhoneBook = resetPhoneBook;
    }

    @Override
    public void clearMetadata() {
        // A pending token is saved only when an earlier fetch failed with an error other than a
        // missing phone book.
        Optional<String> pendingPageId = metadataRepository.getRemoteChangesToken();
        if (pendingPageId.isPresent()) {
            String pageId = pendingPageId.get();
            Logger.debug("MetadataSyncInteractor", "Pending pageId: " + pageId);
            try {
                syncPage(pageId);
            } catch (Exception e) {
                Logger.error("MetadataSyncInteractor", "Error executing with page id", e);
            }
        } else {
            Logger.debug("MetadataSyncInteractor", "No pending pageId");
        }
    }

    @Override
    public void execute() throws MetadataSyncException {
        // With no stored token the sync starts from a null page id.
        String currentPageId = metadataRepository.getContactMetadataToken().orElse(null);
        Logger.debug("MetadataSyncInteractor", "Current pageId: " + currentPageId);
        syncPage(currentPageId);
    }

    public final void syncPage(String currentPageId) throws MetadataSyncException {
        ContactMetadataPage contactMetadataPage;
        Logger.debug("MetadataSyncInteractor", "Execute with pageId: " + currentPageId);
        try {
            contactMetadataPage = metadataRepository.fetchContactMetadataChanges(currentPageId);
        } catch (ContactMetadataChangesException exception) {
            Logger.error("MetadataSyncInteractor", "Failed retrieve contact metadata: " + exception.getMessage());
            // A missing phone book triggers a reset instead of saving the pending token; both
            // paths still end in a MetadataSyncException with API_ERROR.
            if (exception.getSyncError() == SyncError.PHONEBOOK_NOT_FOUND) {
                resetPhoneBook.execute();
            } else {
                Logger.debug("MetadataSyncInteractor", "Saved pending pageId: " + currentPageId);
                metadataRepository.saveRemoteChangesToken(currentPageId);
            }
            throw new MetadataSyncException("Failed to retrieve contact metadata: " + exception.getMessage(), FailReason.API_ERROR);
        }

        String nextPageId = contactMetadataPage.getNextPageToken();
        Logger.debug("MetadataSyncInteractor", "Next pageId: " + nextPageId);
        // An empty page counts as the end whatever its next token is, and that token becomes the
        // start of the next execute.
        boolean isLastPage = contactMetadataPage.getMetadata().isEmpty() && contactMetadataPage.getContacts().isEmpty()
                && contactMetadataPage.getDeletedIds().isEmpty();
        if (isLastPage) {
            Logger.debug("MetadataSyncInteractor", "Clear pending pageId");
            metadataRepository.clearRemoteChangesToken();

            Logger.debug("MetadataSyncInteractor", "Saved last pageId: " + nextPageId);
            metadataRepository.saveContactMetadataToken(nextPageId);
            return;
        }

        // Without this check, a repeated token would make the next call fetch the same page again;
        // this page's changes are not applied before the throw.
        if (nextPageId != null && nextPageId.equals(currentPageId)) {
            Logger.debug("MetadataSyncInteractor", "Clear pending pageId");
            metadataRepository.clearRemoteChangesToken();
            throw new MetadataSyncException("ContactsMetadataSync failed! Current pageId is equals to nextPageId: " + currentPageId, FailReason.NEXT_PAGE_ID_LOOP_ERROR);
        }

        Collection<ContactMetadata> metadatas = contactMetadataPage.getMetadata();
        if (!metadatas.isEmpty()) {
            Logger.info("MetadataSyncInteractor", "Update metadata of " + metadatas.size() + " Contacts");
            contactsRepository.updateMetadata(metadatas);
        }

        Collection<Contact> newContacts = contactMetadataPage.getContacts();
        if (!newContacts.isEmpty()) {
            Logger.info("MetadataSyncInteractor", "Add " + newContacts.size() + " new Unknown Contacts");
            contactsRepository.addContacts(newContacts);
        }

        Collection<String> deletedIds = contactMetadataPage.getDeletedIds();
        if (!deletedIds.isEmpty()) {
            Logger.info("MetadataSyncInteractor", "Delete " + deletedIds.size() + " Unknown Contacts");
            contactsRepository.deleteContacts(deletedIds);
        }

        Logger.info("MetadataSyncInteractor", "Deleted all local Unknown Contacts (if any)");
        // Runs after every non-empty page, not only the last, removing local unknown contacts each
        // time.
        contactsRepository.deleteLocalUnknownContacts();

        // The change set covers this page only, so the monitor is told once per non-empty page.
        ContactChanges changes = new ContactChanges()
                .addMetadata(metadatas)
                .addContacts(newContacts)
                .setDeletedIds(new java.util.HashSet<>(deletedIds));

        syncMonitor.notifyRemoteChanges(changes);

        // Each non-empty page adds one nested call, so a sync of n pages ends n calls deep; an
        // exception on any page leaves the earlier pages applied.
        syncPage(nextPageId);
    }
}
