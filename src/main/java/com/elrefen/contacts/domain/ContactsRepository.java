package com.elrefen.contacts.domain;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.search.ContactSearchResults;
import com.elrefen.contacts.domain.search.SearchOptions;
import com.elrefen.contacts.mapper.ContactDOToDomainMapper;
import com.elrefen.contacts.mapper.ContactToContactDOMapper;
import com.elrefen.contacts.metadata.domain.ContactMetadata;
import com.elrefen.contacts.metadata.mapper.ContactMetadataToContactDOMapper;
import com.elrefen.contacts.storage.ContactCacheStorage;
import com.elrefen.contacts.storage.ContactOrmLiteStorage;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.phone.PhoneUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stored contacts: reads go through the cache first, then the database; every write empties
 * the cache so no lookup returns a stale contact.
 */
public class ContactsRepository {

  private static final String TAG = "ContactsRepository";

  public final ContactOrmLiteStorage ormLiteStorage;
  public final ContactCacheStorage cacheStorage;
  public final ContactDOToDomainMapper contactDOToDomainMapper;
  public final ContactToContactDOMapper contactToContactDOMapper;
  public final ContactMetadataToContactDOMapper contactMetadataToContactDOMapper;
  public final BusQueue busQueue;

  public ContactsRepository(ContactOrmLiteStorage ormLiteStorage, ContactCacheStorage cacheStorage,
      ContactDOToDomainMapper contactDOToDomainMapper,
      ContactToContactDOMapper contactToContactDOMapper,
      ContactMetadataToContactDOMapper contactMetadataToContactDOMapper, BusQueue busQueue) {
    this.ormLiteStorage = ormLiteStorage;
    this.cacheStorage = cacheStorage;
    this.contactDOToDomainMapper = contactDOToDomainMapper;
    this.contactToContactDOMapper = contactToContactDOMapper;
    this.contactMetadataToContactDOMapper = contactMetadataToContactDOMapper;
    this.busQueue = busQueue;
  }

  public Collection<Contact> getContacts() {
    try {
      return contactDOToDomainMapper.map(ormLiteStorage.findAll());
    } catch (Exception exception) {
      Logger.error(TAG, "Error loading all contacts", exception);
      return new ArrayList<>();
    }
  }

  public List<Contact> getContactsByIds(Collection<String> contactIds) {
    return contactDOToDomainMapper.map(ormLiteStorage.findByIds(contactIds));
  }

  public List<Contact> getContactsByUserId(String userId) {
    List<Contact> contacts = cacheStorage.getContacts(ContactCacheStorage.Type.USER_ID, userId);
    if (contacts.isEmpty()) {
      contacts = contactDOToDomainMapper.map(ormLiteStorage.findByUserId(userId));
      if (!contacts.isEmpty()) {
        cacheStorage.putContacts(ContactCacheStorage.Type.USER_ID, userId, contacts);
      }
    }
    return contacts;
  }

  public List<Contact> getContactsWithMsisdn(String msisdn) {
    List<Contact> contacts = cacheStorage.getContacts(ContactCacheStorage.Type.MSISDN, msisdn);
    if (contacts.isEmpty()) {
      contacts = contactDOToDomainMapper.map(ormLiteStorage.findByMsisdn(msisdn));
      if (!contacts.isEmpty()) {
        cacheStorage.putContacts(ContactCacheStorage.Type.MSISDN, msisdn, contacts);
      }
    }
    return contacts;
  }

  public Optional<Contact> getContactByMsisdn(String msisdn) {
    return Stream.of(getContactsWithMsisdn(msisdn)).findFirst();
  }

  /** Contacts with a phone whose raw number, stripped of non-dialable characters, is this one's. */
  public List<Contact> getContactsWithPhoneNumber(String phoneNumber) {
    String strippedNumber = PhoneUtils.stripNonDialable(phoneNumber);
    List<Contact> contacts =
        cacheStorage.getContacts(ContactCacheStorage.Type.RAW_NUMBER, strippedNumber);
    if (contacts.isEmpty()) {
      contacts = contactDOToDomainMapper.map(ormLiteStorage.findByStrippedRawValue(strippedNumber));
      if (!contacts.isEmpty()) {
        cacheStorage.putContacts(ContactCacheStorage.Type.RAW_NUMBER, strippedNumber, contacts);
      }
    }
    return contacts;
  }

  /** A new, modifiable set of the stored local ids. */
  public Set<String> getLocalIds() {
    return ormLiteStorage.getAllLocalIds();
  }

  /** The stored sync hash of each contact, by local id. */
  public Map<String, String> getContactHashes() {
    Map<String, String> hashes = new HashMap<>();
    for (ContactDO contact : ormLiteStorage.findSyncHashes()) {
      hashes.put(contact.getLocalId().orElse(null), contact.getHash());
    }
    return hashes;
  }

  public ContactSearchResults search(String criteria, SearchOptions searchOptions) {
    return ormLiteStorage.search(criteria, searchOptions);
  }

  public void addContacts(Collection<Contact> contacts) {
    ormLiteStorage.addOrReplaceAll(contactToContactDOMapper.map(contacts));
    cacheStorage.clear();
  }

  public void updateMetadata(Collection<ContactMetadata> metadatas) {
    ormLiteStorage.updateMetadata(contactMetadataToContactDOMapper.map(metadatas));
    cacheStorage.clear();
  }

  /** Deletes the contacts with these cloud ids. */
  public void deleteContacts(Collection<String> cloudIds) {
    ormLiteStorage.removeByCloudIds(cloudIds);
    cacheStorage.clear();
  }

  /** Deletes the contacts that are neither on the device nor in the cloud any more. */
  public void deleteLocalUnknownContacts() {
    ormLiteStorage.cleanDirtyContacts();
    cacheStorage.clear();
  }

  /** The contacts with these local ids left the device: they stay as unknown contacts. */
  public void markAsUnknownContacts(Collection<String> localIds) {
    ormLiteStorage.markAsUnknown(localIds);
    cacheStorage.clear();
  }

  public void clearContacts() {
    ormLiteStorage.clear();
    cacheStorage.clear();
  }

  public void clear() {
    clearContacts();
  }
}
