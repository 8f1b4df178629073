/*
 * Converts a domain Contact into its storage record, copying ids, names, work fields, hash,
 * visibility and update time. The normalized full name and normalized phones are derived through
 * ContactNormalizer. Phones are converted as a list by the injected
 * ContactPhoneToContactPhoneDOMapper, so the stored phone layout is decided there.
 */
package com.elrefen.contacts.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.contacts.util.ContactNormalizer;

import javax.inject.Inject;

public class ContactToContactDOMapper extends MapperAdapter<Contact, ContactDO> {

    public final ContactPhoneToContactPhoneDOMapper contactPhoneMapper;
    public final ContactNormalizer contactNormalizer;

    @Inject
    public ContactToContactDOMapper(ContactPhoneToContactPhoneDOMapper contactPhoneMapper,
                                    ContactNormalizer contactNormalizer) {
        this.contactPhoneMapper = contactPhoneMapper;
        this.contactNormalizer = contactNormalizer;
    }

    /**
     * The normalized values are recomputed from the Contact's names and phones on every call
     * instead of being copied from the Contact, so the stored search columns follow its current
     * data. Absent local or cloud ids are stored as null.
     */
    @Override public ContactDO map(Contact input) {
        ContactDO contactDO = new ContactDO();
        String id = input.getLocalId().orElse(null);
        String cloudId = input.getCloudId().orElse(null);
        contactDO
                .setLocalId(id)
                .setCloudId(cloudId)
                .setFirstName(input.getFirstName())
                .setMiddleName(input.getMiddleName())
                .setLastName(input.getLastName())
                .setNormalizedFullName(contactNormalizer.normalizeName(input))
                .setNormalizedPhones(contactNormalizer.normalizePhones(input.getPhones()))
                .setHash(input.getHash())
                .setCompany(input.getCompany())
                .setJobPosition(input.getJobPosition())
                .setVisible(input.isVisible())
                .setUpdated(input.getUpdated())
                .setPhones(contactPhoneMapper.mapList(input.getPhones()));
        return contactDO;
    }

}
