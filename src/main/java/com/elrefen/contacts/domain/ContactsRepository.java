package com.elrefen.contacts.domain;

/**
 * The contacts store (SyncContactsModule.provideContactsRepository). Only what the logout needs so far.
 */
public interface ContactsRepository {

  /** Drops every stored contact. */
  void clear();
}
