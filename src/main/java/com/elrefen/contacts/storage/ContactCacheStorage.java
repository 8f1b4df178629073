/*
 * In-memory cache of Contact objects indexed four ways: a single contact by id, and contact lists
 * by user id, MSISDN and raw number. Each index is its own LruCache that evicts independently, so
 * a contact can stay in one index after it is evicted from another, and callers must put into and
 * remove from each index they rely on.
 */
package com.elrefen.contacts.storage;

import androidx.collection.LruCache;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.domain.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ContactCacheStorage {

  public enum Type {
    ID, USER_ID, MSISDN, RAW_NUMBER
  }

  private static final String TAG = "ContactCacheStorage";

  /**
   * LruCache counts entries by default, so 500 means 500 keys per index whatever the list lengths.
   */
  public LruCache<String, Contact> contactById = new LruCache<>(500);
  public LruCache<String, List<Contact>> contactsByUserId = new LruCache<>(500);
  public LruCache<String, List<Contact>> contactsByMsisdn = new LruCache<>(500);
  public LruCache<String, List<Contact>> contactsByRawNumber = new LruCache<>(500);

  @Inject public ContactCacheStorage() {

  }

  public List<Contact> getContacts(Type type, String key) {
    List<Contact> contacts = new ArrayList<>();
    switch (type) {
      case ID:
        // An id hit is added to the new list, and a miss leaves that list empty.
        Optional.ofNullable(contactById.get(key)).executeIfPresent(contacts::add);
        break;
      case MSISDN:
        // List indexes return the stored list itself, so a caller that changes it changes the
        // cached value; a miss yields null, which becomes an empty list below.
        contacts = contactsByMsisdn.get(key);
        break;
      case RAW_NUMBER:
        contacts = contactsByRawNumber.get(key);
        break;
      case USER_ID:
        contacts = contactsByUserId.get(key);
        break;
      default:
        Logger.error(TAG, "Called get() with unhandled type: " + type);
    }
    return contacts == null ? new ArrayList<>() : contacts;
  }

  /**
   * Size and max size report only the id index, not the three list indexes.
   */
  public int getMaxSize() {
    return contactById.maxSize();
  }

  public int getSize() {
    return contactById.size();
  }

  public void remove(Type type, String key) {
    switch (type) {
      case ID:
        contactById.remove(key);
        break;
      case MSISDN:
        contactsByMsisdn.remove(key);
        break;
      case RAW_NUMBER:
        contactsByRawNumber.remove(key);
        break;
      case USER_ID:
        contactsByUserId.remove(key);
        break;
      default:
        Logger.error(TAG, "Called remove() with unhandled type: " + type);
    }
  }

  public void putContact(Type type, String key, Contact contact) {
    putContacts(type, key, Collections.singletonList(contact));
  }

  /**
   * For ID only the first element is stored, so the list must not be empty; list indexes keep the
   * given list, which from putContact is an immutable single-element list.
   */
  public void putContacts(Type type, String key, List<Contact> contacts) {
    switch (type) {
      case ID:
        contactById.put(key, contacts.get(0));
        break;
      case MSISDN:
        contactsByMsisdn.put(key, contacts);
        break;
      case RAW_NUMBER:
        contactsByRawNumber.put(key, contacts);
        break;
      case USER_ID:
        contactsByUserId.put(key, contacts);
        break;
      default:
        Logger.error(TAG, "Called put() with unhandled type: " + type);
    }
  }

  /**
   * Evicts all four indexes, leaving every lookup empty.
   */
  public void clear() {
    contactById.evictAll();
    contactsByUserId.evictAll();
    contactsByMsisdn.evictAll();
    contactsByRawNumber.evictAll();
  }
}
