/*
 * Carries one contact's key, its phone metadata and a modified time from the network mapper to the
 * storage mapper.
 */
package com.elrefen.contacts.metadata.domain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ContactMetadata {

    public final String contactKey;

    public final Collection<PhoneMetadata> phones;
    public final long modifiedTime;

    public ContactMetadata(String contactKey, Collection<PhoneMetadata> phones, long modifiedTime) {
        this.contactKey = contactKey;
        this.phones = phones;
        this.modifiedTime = modifiedTime;
    }

    public String getContactKey() {
        return contactKey;
    }

    /**
     * Copies phones into a new list on each call, so changes made to the result leave the field
     * itself untouched.
     */
    public List<PhoneMetadata> getPhones() {
        return new ArrayList<>(phones);
    }

    public long getModifiedTime() {
        return modifiedTime;
    }
}
