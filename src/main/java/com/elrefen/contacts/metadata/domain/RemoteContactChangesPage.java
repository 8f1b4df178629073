/*
 * Holds one page of remote contact changes: mapped contacts, two id collections and the next page
 * token, as filled by RemoteContactChangesPageToDomainMapper and returned from
 * ContactMetadataRepository.fetchRemoteContactChanges.
 */
package com.elrefen.contacts.metadata.domain;

import com.elrefen.contacts.domain.Contact;

import java.util.Collection;

public class RemoteContactChangesPage {
    public final Collection<Contact> contacts;

    /**
     * Filled from the response's deleted local ids, while deletedIds comes from its deleted cloud
     * ids.
     */
    public final Collection<String> changedIds;

    public final Collection<String> deletedIds;

    public final String nextPageToken;

    public RemoteContactChangesPage(Collection<Contact> contacts, Collection<String> changedIds,
                                    Collection<String> deletedIds, String nextPageToken) {
        this.contacts = contacts;
        this.changedIds = changedIds;
        this.deletedIds = deletedIds;
        this.nextPageToken = nextPageToken;
    }

    public Collection<Contact> getContacts() {
        return contacts;
    }

    public Collection<String> getChangedIds() {
        return changedIds;
    }

    public Collection<String> getDeletedIds() {
        return deletedIds;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }
}
