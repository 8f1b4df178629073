/*
 * Builds the network form of a Contact. The ContactDTO gets the local id, first name, normalized
 * full name, last name, company, job position, hash and phones. toContactPhoneDTO reduces each
 * phone to its raw number, type and MSISDN.
 */
package com.elrefen.contacts.mapper;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.domain.ContactPhone;
import com.elrefen.contacts.network.domain.ContactDTO;
import com.elrefen.contacts.network.domain.ContactPhoneDTO;

import javax.inject.Inject;

public class ContactToContactDTOMapper extends MapperAdapter<Contact, ContactDTO> {

    @Inject
    public ContactToContactDTOMapper() {
    }

    @Override public ContactDTO map(Contact input) {
        // An absent local id is sent as null, and phones keep their order from the Contact.
        String localId = input.getLocalId().orElse(null);
        return new ContactDTO(
                localId,
                input.getFirstName(),
                input.getNormalizedFullName(),
                input.getLastName(),
                input.getCompany(),
                input.getJobPosition(),
                input.getHash(),
                Stream.of(input.getPhones()).map(this::toContactPhoneDTO).collect(Collectors.toList()));
    }

    public final ContactPhoneDTO toContactPhoneDTO(ContactPhone contactPhone) {
        return new ContactPhoneDTO(contactPhone.getRawNumber(), contactPhone.getType(),
                contactPhone.getMsisdn());
    }

}
