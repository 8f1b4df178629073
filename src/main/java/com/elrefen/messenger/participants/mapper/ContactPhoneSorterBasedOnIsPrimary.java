package com.elrefen.messenger.participants.mapper;

import com.elrefen.contacts.domain.ContactPhone;

import java.util.Comparator;

import javax.inject.Inject;

/**
 * Orders a contact's phones so the primary one comes first; the others keep their order.
 */
public class ContactPhoneSorterBasedOnIsPrimary implements Comparator<ContactPhone> {

  @Inject public ContactPhoneSorterBasedOnIsPrimary() {
  }

  @Override public int compare(ContactPhone first, ContactPhone second) {
    return Boolean.compare(second.getPhone().isPrimary(), first.getPhone().isPrimary());
  }
}
