package com.elrefen.contacts.util;

import android.text.TextUtils;

import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.domain.ContactPhone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.inject.Inject;

/**
 * Computes the columns contacts are listed and searched by: the full name, and all phone numbers in
 * one "|"-separated column.
 */
public class ContactNormalizer {

    @Inject public ContactNormalizer() {
    }

    /** First, middle and last name, the empty ones left out. */
    public String normalizeName(Contact contact) {
        List<String> names = new ArrayList<>();
        for (String name : new String[]{contact.getFirstName(), contact.getMiddleName(),
                contact.getLastName()}) {
            if (!TextUtils.isEmpty(name)) {
                names.add(name.trim());
            }
        }
        return TextUtils.join(" ", names);
    }

    public String normalizePhones(Collection<ContactPhone> phones) {
        List<String> numbers = new ArrayList<>();
        for (ContactPhone phone : phones) {
            numbers.add(phone.getNumber());
        }
        return TextUtils.join("|", numbers);
    }
}
