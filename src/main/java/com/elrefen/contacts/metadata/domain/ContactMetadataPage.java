/*
 * Groups one page of the contact metadata changes response: mapped metadata items, contacts built
 * from unknown contact items, deleted cloud ids and the token for the next page.
 * ContactMetadataPageResponseToDomainMapper fills it and
 * ContactMetadataRepository.fetchContactMetadataChanges returns it.
 */
package com.elrefen.contacts.metadata.domain;

import com.elrefen.contacts.domain.Contact;

import java.util.Collection;

public class ContactMetadataPage {

    public final Collection<ContactMetadata> metadata;
    public final Collection<Contact> contacts;
    public final Collection<String> deletedIds;
    /**
     * Holds the response's next page id exactly as received.
     */
    public final String nextPageToken;

    public ContactMetadataPage(Collection<ContactMetadata> metadata,
                               Collection<Contact> contacts,
                               Collection<String> deletedIds,
                               String nextPageToken) {
        this.metadata = metadata;
        this.contacts = contacts;
        this.deletedIds = deletedIds;
        this.nextPageToken = nextPageToken;
    }

    public Collection<ContactMetadata> getMetadata() {
        return metadata;
    }

    public Collection<String> getDeletedIds() {
        return deletedIds;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    public Collection<Contact> getContacts() {
        return contacts;
    }
}
