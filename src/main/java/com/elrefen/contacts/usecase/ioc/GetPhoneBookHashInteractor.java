/*
 * Computes MD5 hex digests over contact data so phone books can be compared by hash.
 * getSelectedPhoneBookHash digests the app's stored contacts, but only when the stored phone book
 * exists and is local. execute digests the native device contacts via HashCalculator when the
 * contacts permission is granted, and returns a fixed signature string otherwise. Both paths sort
 * before hashing, so the result depends on the contact set, not on the order repositories return
 * it.
 */
package com.elrefen.contacts.usecase.ioc;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.contacts.domain.ContactsRepository;
import com.elrefen.contacts.pim.storage.AndroidNativeContactsRepository;
import com.elrefen.contacts.pim.utils.HashCalculator;
import com.elrefen.contacts.usecase.GetPhoneBookHash;
import com.elrefen.messenger.md5.util.MD5Hasher;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.phonebooks.domain.PhoneBook;
import com.elrefen.phonebooks.domain.PhoneBookRepository;

import javax.inject.Inject;


public class GetPhoneBookHashInteractor implements GetPhoneBookHash {

    public final ContactsPermissionsManager permissionsManager;
    public final AndroidNativeContactsRepository nativeContactsRepository;
    public final PhoneBookRepository phoneBookRepository;
    public final ContactsRepository contactsRepository;
    public final HashCalculator hashCalculator;

    @Inject
    public GetPhoneBookHashInteractor(
            ContactsPermissionsManager permissionsManager,
            AndroidNativeContactsRepository nativeContactsRepository,
            PhoneBookRepository phoneBookRepository,
            ContactsRepository contactsRepository,
            HashCalculator hashCalculator) {
        this.permissionsManager = permissionsManager;
        this.nativeContactsRepository = nativeContactsRepository;
        this.phoneBookRepository = phoneBookRepository;
        this.contactsRepository = contactsRepository;
        this.hashCalculator = hashCalculator;
    }

    @Override
    public String getSelectedPhoneBookHash() {
        Optional<PhoneBook> storedPhonebook = phoneBookRepository.getStoredPhoneBook();
        final MD5Hasher hasher = new MD5Hasher();
        // A missing or non-local stored phone book skips hashing, and the method returns the
        // digest of no input at all; an empty contact list gives the same value.
        if (storedPhonebook.isPresent() && storedPhonebook.get().isLocal()) {
            Stream.of(contactsRepository.getContacts())
                    .sortBy(StringCastFunction.INSTANCE)
                    .forEach(new Md5HashConsumer(hasher));
        }
        return hasher.digestHex();
    }

    @Override
    public String execute() {
        // Signature returned when the contacts permission is not granted
        String emptyPhoneBookSignature = "com.elrefen.emptyphonebooksignature/v1";
        if (permissionsManager.hasPermissions()) {
            final MD5Hasher hasher = new MD5Hasher();
            // Per-contact hashes from HashCalculator are sorted and then fed to the shared hasher,
            // so the final digest covers all native contacts in a stable order.
            Stream.of(hashCalculator.calculateHashes(nativeContactsRepository.fetchContacts().values()))
                    .sortBy(StringIdentityFunction.INSTANCE)
                    .forEach(new Md5HashAlternateConsumer(hasher));
            return hasher.digestHex();
        }
        return emptyPhoneBookSignature;
    }

}
