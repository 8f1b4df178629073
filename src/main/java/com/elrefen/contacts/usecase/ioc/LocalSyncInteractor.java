/*
 * Reconciles the app's contact store with the device's native contacts. execute reads the native
 * contacts, drops any whose hash repeats, and passes the rest to applyLocalChanges. That method
 * marks stored ids missing from the device as unknown contacts and adds contacts whose
 * id-plus-hash pair is not stored yet. Only when one of these steps changes something does it
 * rebuild the full-text index, notify the sync monitor and queue a background job that logs, per
 * account type, how many contacts were read and how many share a dialable number with an earlier
 * one.
 */
package com.elrefen.contacts.usecase.ioc;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.function.UnaryOperator;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.domain.ContactChanges;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.domain.SyncContactsMonitor;
import com.elrefen.contacts.pim.domain.PIMContact;
import com.elrefen.contacts.pim.domain.PIMPhone;
import com.elrefen.contacts.pim.mapper.PIMContactToContactMapper;
import com.elrefen.contacts.pim.storage.AndroidNativeContactsRepository;
import com.elrefen.contacts.pim.utils.HashCalculator;
import com.elrefen.contacts.storage.ContactFTSOrmLiteStorage;
import com.elrefen.contacts.usecase.LocalSync;
import com.elrefen.phone.PhoneUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance; execute is synchronized on it, so concurrent execute calls run one after
 * another.
 */
@Singleton
public class LocalSyncInteractor implements LocalSync {

    public final ContactFTSOrmLiteStorage ftsStorage;
    public final AndroidNativeContactsRepository nativeContactsRepository;
    public final ContactsRepository contactsRepository;
    public final HashCalculator hashCalculator;
    public final PIMContactToContactMapper contactMapper;
    public final SyncContactsMonitor syncMonitor;
    public final JobDispatcher jobDispatcher;

    @Inject
    public LocalSyncInteractor(ContactFTSOrmLiteStorage ftsStorage, AndroidNativeContactsRepository nativeContactsRepository,
                               ContactsRepository contactsRepository, HashCalculator hashCalculator,
                               PIMContactToContactMapper contactMapper, SyncContactsMonitor syncMonitor,
                               JobDispatcher jobDispatcher) {
        this.ftsStorage = ftsStorage;
        this.nativeContactsRepository = nativeContactsRepository;
        this.contactsRepository = contactsRepository;
        this.hashCalculator = hashCalculator;
        this.contactMapper = contactMapper;
        this.syncMonitor = syncMonitor;
        this.jobDispatcher = jobDispatcher;
    }

    public final void applyLocalChanges(Collection<PIMContact> pimContacts) {
        boolean changeDetected = false;
        // Ids are compared as strings, so a native id 42 matches a stored local id "42".
        Set<String> remoteIds = Stream.of(pimContacts)
                .map(contact -> String.valueOf(contact.getId())).collect(Collectors.toSet());
        Set<String> deletedLocalIds = contactsRepository.getLocalIds();
        // What remains are stored local ids absent from the current native list; e.g. stored
        // {1,2,3} minus native {1,3} leaves {2}.
        deletedLocalIds.removeAll(remoteIds);
        if (!deletedLocalIds.isEmpty()) {
            changeDetected = true;
            Logger.info("LocalSyncInteractor", "Mark " + deletedLocalIds.size() + " Contacts as local Unknown Contacts");
            contactsRepository.markAsUnknownContacts(deletedLocalIds);
        }

        // keyed by id + hash, so a changed native contact shows up as a new key
        Map<String, PIMContact> remotePimContacts = Stream.of(pimContacts)
                .collect(Collectors.toMap(contact -> contact.getId() + hashCalculator.calculateHash(contact), UnaryOperator.Util.identity()));

        // Stored entries are joined the same way as the native keys, local id then hash, so a
        // contact whose hash is unchanged gives an identical string on both sides.
        Set<String> localHashContacts = Stream.of(contactsRepository.getContactHashes())
                .map(entry -> (String) entry.getKey() + (String) entry.getValue())
                .collect(Collectors.toSet());

        Set<String> remoteAndHash = new HashSet<>(remotePimContacts.keySet());
        // Native keys with no stored twin are new or edited contacts; e.g. native id 7 with hash
        // h2 survives here when the store holds id 7 with hash h1.
        remoteAndHash.removeAll(localHashContacts);
        Collection<Contact> newContacts;
        if (remoteAndHash.isEmpty()) {
            newContacts = Collections.emptyList();
        } else {
            // retainAll on the key-set view removes the matching map entries, leaving only the new
            // or edited native contacts to be mapped.
            remotePimContacts.keySet().retainAll(remoteAndHash);
            newContacts = contactMapper.map(remotePimContacts.values());
        }

        // store new or changed native contacts
        if (!newContacts.isEmpty()) {
            changeDetected = true;
            Logger.info("LocalSyncInteractor", "Add " + newContacts.size() + " new Contacts");
            contactsRepository.addContacts(newContacts);
        }

        // if no change detected, do nothing, we are in sync
        if (changeDetected) {
            // The change set carries the same deleted-id set and mapped contacts that were just
            // written to the repository.
            ContactChanges changes = new ContactChanges()
                    .setDeletedIds(deletedLocalIds)
                    .addContacts(newContacts);
            // The index is rebuilt after the repository writes and before listeners are told, so
            // notification happens only once the rebuild call returns.
            ftsStorage.rebuildIndex();

            syncMonitor.notifyLocalChanges(changes);
            // The duplicate report runs on the job dispatcher and may read pimContacts after this
            // method has returned.
            jobDispatcher.submit(() -> {
                Map<String, Integer> numberOfContactsByKey = new HashMap<>();
                Map<String, Integer> numberOfDuplicates = new HashMap<>();
                Set<String> dialableNumbers = new HashSet<>();
                for (PIMContact contact : pimContacts) {
                    // A phone whose dialable form was already seen, from an earlier contact or
                    // this one, counts the contact once as a duplicate and stops the scan of its
                    // phones; e.g. if A and B both list 555-0100, A records it and B is counted.
                    for (PIMPhone phone : contact.getPhones()) {
                        String dialableNumber = PhoneUtils.stripNonDialable(phone.getNumber());
                        if (dialableNumbers.contains(dialableNumber)) {
                            countContactKeys(numberOfDuplicates, contact);
                            break;
                        }
                        dialableNumbers.add(dialableNumber);
                    }
                    countContactKeys(numberOfContactsByKey, contact);
                }
                // Null account types are left out of the log; a type with contacts but no
                // duplicates reports 0 duplicates.
                Stream.of(numberOfContactsByKey.keySet()).filter(key -> key != null).forEach(key -> {
                            int contactsFromKey = Optional.ofNullable(numberOfContactsByKey.get(key)).orElse(0);
                            int duplicatesFromKey = Optional.ofNullable(numberOfDuplicates.get(key)).orElse(0);
                            Logger.info("LocalSyncInteractor", "Found "
                                    + contactsFromKey
                                    + " Contacts from "
                                    + key
                                    + " => " + duplicatesFromKey + " duplicates");
                        }
                );
            }, JobConfig.DEFAULT);
        }
    }

    @Override
    public synchronized void execute() {
       applyLocalChanges(Stream.of(nativeContactsRepository.fetchContacts().values())
                .distinctBy(hashCalculator::calculateHash)
                .collect(Collectors.toList()));
    }

    /**
     * Adds one to the counter of each account type the contact lists, so a contact with two types
     * is counted under both.
     */
    public final void countContactKeys(Map<String, Integer> numberOfContactsByKey, PIMContact contact) {
        Stream.of(contact.getAccountTypes()).forEach(key -> {
                    int numberOfContacts = Optional.ofNullable(numberOfContactsByKey.get(key)).orElse(0);
                    numberOfContactsByKey.put(key, numberOfContacts + 1);
                }
        );
    }
}
