/*
 * Accumulates the ids and phone numbers touched by a batch of contacts or contact metadata into
 * deduplicating hash sets, one set per kind. Both add methods return this, so they can be chained
 * or called repeatedly, and they only ever add to the sets. The selected and deleted id sets are
 * replaced wholesale by their setters instead.
 */
package com.elrefen.contacts.domain;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.elrefen.contacts.metadata.domain.ContactMetadata;
import com.elrefen.contacts.metadata.domain.PhoneMetadata;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Collects the ids affected by a set of contact changes.
 */
public class ContactChanges {
    public Set<String> localIds = new HashSet<>();
    public Set<String> cloudIds = new HashSet<>();
    public Set<String> phoneIds = new HashSet<>();
    public Set<String> msisdns = new HashSet<>();
    public Set<String> deletedIds = new HashSet<>();
    public Set<String> selectedIds = new HashSet<>();

    public ContactChanges addContacts(Collection<Contact> contacts) {

        // Local and cloud ids are added only when present; each phone contributes its display name
        // to phoneIds and its non-null getNumber() value to msisdns.
        Stream.of(contacts).forEach(contact -> {
            contact.getLocalId().ifPresent(localIds::add);
            contact.getCloudId().ifPresent(cloudIds::add);
            // flatMap(Optional::stream) drops phones whose display name is empty, so a contact
            // with no named phones adds nothing here.
            phoneIds.addAll(Stream.of(contact.getPhones())
                    .map(contactPhone -> contactPhone.getDisplayName())
                    .flatMap(Optional::stream)
                    .collect(Collectors.toList()));
            msisdns.addAll(Stream.of(contact.getPhones())
                    .map(ContactPhone::getNumber)
                    .filter(t -> t != null)
                    .collect(Collectors.toList()));
        });
        return this;
    }

    public ContactChanges addMetadata(Collection<ContactMetadata> contactMetadatas) {
        Stream.of(contactMetadatas).forEach(contactMetadata -> {
            // The contact key is added unconditionally, so a null key becomes a null element in
            // the set; metadata never contributes to cloudIds.
            localIds.add(contactMetadata.getContactKey());
            // Present timestamps are converted with String.valueOf, so 1700 becomes "1700", and
            // they share phoneIds with any display names added by addContacts.
            phoneIds.addAll(Stream.of(contactMetadata.getPhones())
                    .map(phoneMetadata -> phoneMetadata.getTimestamp())
                    .flatMap(Optional::stream)
                    .map(timestamp -> String.valueOf(timestamp))
                    .collect(Collectors.toList()));
            msisdns.addAll(Stream.of(contactMetadata.getPhones())
                    .map(PhoneMetadata::getMsisdn)
                    .filter(t -> t != null)
                    .collect(Collectors.toList()));
        });
        return this;
    }

    public Set<String> getLocalIds() {
        return localIds;
    }

    public Set<String> getMsisdns() {
        return msisdns;
    }

    public Set<String> getPhoneIds() {
        return phoneIds;
    }

    public Set<String> getDeletedIds() {
        return deletedIds;
    }

    public Set<String> getCloudIds() {
        return cloudIds;
    }

    public Set<String> getSelectedIds() {
        return selectedIds;
    }

    public ContactChanges setSelectedIds(Collection<String> selectedIds) {
        // Copies the input into a new HashSet, so later changes to the caller's collection do not
        // show here; setDeletedIds instead keeps the caller's own set.
        this.selectedIds = new HashSet<>(selectedIds);
        return this;
    }

    public ContactChanges setDeletedIds(Set<String> deletedIds) {
        this.deletedIds = deletedIds;
        return this;
    }
}
