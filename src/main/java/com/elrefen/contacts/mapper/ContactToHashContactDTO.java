/*
 * Reduces a Contact to a HashContactDTO holding only its local id, or null when it has none, and
 * its hash.
 */
package com.elrefen.contacts.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.network.domain.HashContactDTO;

import javax.inject.Inject;

public class ContactToHashContactDTO extends MapperAdapter<Contact, HashContactDTO> {

    @Inject
    public ContactToHashContactDTO() {
    }

    @Override public HashContactDTO map(Contact input) {
        String localId = input.getLocalId().orElse(null);
        return new HashContactDTO(localId, input.getHash());
    }

}
