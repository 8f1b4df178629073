/*
 * Computes an MD5 hex signature for each PIMContact from its id, names, flags and phones. The
 * signature is stored on the contact, so a later call returns the stored value without rehashing.
 */
package com.elrefen.contacts.pim.utils;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.elrefen.contacts.pim.domain.PIMContact;
import com.elrefen.contacts.pim.domain.PIMPhone;
import com.elrefen.messenger.md5.util.MD5Hasher;

import java.nio.charset.Charset;
import java.util.Collection;

import javax.inject.Inject;

public class HashCalculator {

  public static final Charset UTF_8 = Charset.forName("UTF-8");

  @Inject
  public HashCalculator() {
  }

  public Collection<String> calculateHashes(Collection<PIMContact> contacts) {
    return Stream.of(contacts)
        .map(this::calculateHash)
        .collect(Collectors.toList());
  }

  public String calculateHash(PIMContact contact) {
    // Hashing happens only while the signature is unset, so changing a hashed field afterwards
    // leaves the old signature in place.
    if (contact.getSignature() == null) {
      MD5Hasher md5Hasher = new MD5Hasher();
      // WARNING: any changes on the following logic implies bump the version value
      int version = 2;
      md5Hasher.updateInt(version);
      md5Hasher.updateLong(contact.getId());
      updateHash(md5Hasher, contact.getNickname());
      updateHash(md5Hasher, contact.getName());
      updateHash(md5Hasher, contact.getSurname());
      md5Hasher.updateInt(contact.getStarred());
      md5Hasher.updateInt(contact.isVisible() ? 1 : 0);

      // Phones are sorted by number, with a null number sorted as an empty string, so the same
      // phones give the same hash in any arrival order; a phone with a null type adds no type
      // value.
      Stream.of(contact.getPhones())
          .sortBy(phone -> phone.getNumber() == null ? "" : phone.getNumber())
          .forEach(phone -> {
            updateHash(md5Hasher, phone.getLabel());
            updateHash(md5Hasher, phone.getNumber());
            if (phone.getType() != null) {
              md5Hasher.updateInt(phone.getType().toInteger());
            }
          });
      contact.setSignature(md5Hasher.digestHex());
    }
    return contact.getSignature();
  }

  /**
   * Null values add nothing to the digest and are not hashed as a marker.
   */
  public final void updateHash(MD5Hasher md5Hasher, String value) {
    if (value != null) {
      md5Hasher.updateString(value, UTF_8);
    }
  }

}
