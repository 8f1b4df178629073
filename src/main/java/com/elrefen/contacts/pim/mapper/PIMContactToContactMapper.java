/*
 * Maps one contact read from the device into a domain Contact that the sync stores and uploads.
 * Each call builds a new Contact around the shared SpecialMsisdnsProvider, then uses the injected
 * hash calculator, phone mapper and normalizer in a fixed order.
 */
package com.elrefen.contacts.pim.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.contacts.domain.Contact;
import com.elrefen.contacts.pim.domain.PIMContact;
import com.elrefen.contacts.pim.domain.PIMPhone;
import com.elrefen.contacts.pim.utils.HashCalculator;
import com.elrefen.contacts.util.ContactNormalizer;
import com.elrefen.contacts.util.SpecialMsisdnsProvider;

import javax.inject.Inject;

/**
 * Turns a contact read from the device's phone book into a domain Contact: its id becomes the
 * local id, its signature the sync hash, and the normalized name and phones are computed.
 */
public class PIMContactToContactMapper extends MapperAdapter<PIMContact, Contact> {

  public final SpecialMsisdnsProvider specialMsisdnsProvider;
  public final HashCalculator hashCalculator;
  public final PIMPhoneToContactPhoneMapper phoneMapper;
  public final ContactNormalizer contactNormalizer;

  @Inject
  public PIMContactToContactMapper(SpecialMsisdnsProvider specialMsisdnsProvider,
      HashCalculator hashCalculator, PIMPhoneToContactPhoneMapper phoneMapper,
      ContactNormalizer contactNormalizer) {
    this.specialMsisdnsProvider = specialMsisdnsProvider;
    this.hashCalculator = hashCalculator;
    this.phoneMapper = phoneMapper;
    this.contactNormalizer = contactNormalizer;
  }

  @Override public Contact map(PIMContact source) {
    // The nickname goes into the middle name and the version into updated, and the hash is
    // computed from the PIMContact itself rather than from the mapped Contact. A contact with id
    // 42 gets the local id "42".
    Contact contact = new Contact(specialMsisdnsProvider)
        .setLocalId(String.valueOf(source.getId()))
        .setFirstName(source.getName())
        .setMiddleName(source.getNickname())
        .setLastName(source.getSurname())
        .setHash(hashCalculator.calculateHash(source))
        .setVisible(source.isVisible())
        .setUpdated(source.getVersion());
    // Phones are added in the order the PIMContact holds them.
    for (PIMPhone phone : source.getPhones()) {
      contact.addPhone(phoneMapper.map(phone));
    }
    // Normalization runs last because normalizeName reads the contact just built and
    // normalizePhones needs every phone added; moved above the loop, it would normalize an empty
    // phone list.
    return contact.setNormalizedFullName(contactNormalizer.normalizeName(contact))
        .setNormalizedPhones(contactNormalizer.normalizePhones(contact.getPhones()));
  }
}
